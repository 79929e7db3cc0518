/*
 * Screen for editing the user's school, bound to SchoolViewModel. On each touch-down, if the
 * focused view is an EditText and the touch lies outside it, the field loses focus and the soft
 * keyboard is hidden before the event is passed on. The base activity drives setup through the
 * layout, variable id, bar styling and view-model hooks below.
 */
package sn.ai.brarodex.ui.activity.user.school;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.Utils;
import com.gyf.immersionbar.ImmersionBar;

import sn.ai.libcoremodel.base.BaseActivity;
import sn.ai.libcoremodel.base.ViewModelFactory;
import sn.ai.brarodex.BR;
import sn.ai.brarodex.R;
import sn.ai.brarodex.databinding.ActivitySchoolBinding;

/**
 * 学校
 *
 */
public class SchoolActivity extends BaseActivity<ActivitySchoolBinding, SchoolViewModel> {


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the press that starts a gesture is checked, so a drag does not repeat the check.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            // With no focused view the check returns false, so getWindowToken is only reached on a
            // non-null EditText.
            if (clearFocusIfTouchedOutside(v, ev)) {
                hideKeyboard(v.getWindowToken());
            }
        }

        // Views in the window get the event first, and the activity's own handling runs only when
        // none of them consumes it.
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_school;
    }


    @Override
    public void initStatus() {
        super.initStatus();
        // Runs after the base setup and applies dark status-bar text and navigation icons,
        // keyboard handling, the toolbar as title bar and the navigation bar colour.
        ImmersionBar.with(this).statusBarDarkFont(true).keyboardEnable(true).navigationBarDarkIcon(true).titleBar(binding.toolbar.toolbar).navigationBarColor(R.color.bar_background).init();
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onDebouncingClick(@NonNull View v) {
    }

    public final void hideKeyboard(IBinder token) {
        if (token != null) {
            InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputManager != null) {
                inputManager.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    public final boolean clearFocusIfTouchedOutside(final View v, MotionEvent ev) {
        if ((v instanceof EditText)) {
            int[] scrcoords = new int[]{0, 0};
            v.getLocationInWindow(scrcoords);
            float x = ev.getX() + 0;
            float y = ev.getY() + 0;
            // Edges count as outside. For a view at x 100 with width 200, only 100 < x < 300
            // counts as inside.
            if ((x <= scrcoords[0]) || (x >= scrcoords[0] + v.getWidth()) || (y <= scrcoords[1]) || (y >= scrcoords[1] + v.getHeight())) {
                v.setFocusable(false);
                v.setFocusableInTouchMode(true);
                return true;
            }
        }

        return false;
    }

    @Override
    public SchoolViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(Utils.getApp());
        return ViewModelProviders.of(this, factory).get(SchoolViewModel.class);
    }
}
