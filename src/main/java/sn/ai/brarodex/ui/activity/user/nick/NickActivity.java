/*
 * Hosts the nickname editor. It binds the activity_nick layout to NickViewModel and styles the
 * system bars like the other user screens. Every touch is intercepted first: when a press lands
 * outside the focused EditText, the field loses focus and the soft keyboard is hidden before the
 * event is dispatched as usual.
 */
package sn.ai.brarodex.ui.activity.user.nick;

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
import sn.ai.brarodex.databinding.ActivityNickBinding;

public class NickActivity extends BaseActivity<ActivityNickBinding, NickViewModel> {
    // Hides the keyboard when a touch lands outside the focused EditText
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN is checked, so each gesture is tested once at its start.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (unfocusIfTouchedOutside(v, event)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        // The window gets the event first and a consumed event returns true; otherwise the
        // activity's default dispatch handles it.
        if (getWindow().superDispatchTouchEvent(event)) {
            return true;
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_nick;
    }

    @Override
    public NickViewModel initViewModel() {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(Utils.getApp())).get(NickViewModel.class);
    }

    @Override
    public void onDebouncingClick(@NonNull View v) {

    }

    @Override
    public void initStatus() {
        super.initStatus();
        // Status bar setup
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .keyboardEnable(true)
                .navigationBarDarkIcon(true)
                .titleBar(binding.toolbarBinding.toolbar)
                .navigationBarColor(R.color.bar_background)
                .init();
    }

    public final void hideKeyboard(IBinder token) {
        // A null token is skipped; in practice a missing focus view never reaches here, because
        // unfocusIfTouchedOutside returns false for null.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (im != null) {
                im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    public final boolean unfocusIfTouchedOutside(View v, MotionEvent event) {
        // Only an EditText is tested; any other focused view, or none, returns false.
        if (v instanceof EditText) {
            int[] location = {0, 0};
            v.getLocationInWindow(location);
            int left = location[0], top = location[1], bottom = top + v.getHeight(), right = left + v.getWidth();
            // The bounds are exclusive. A field at (40, 200) sized 300x100 counts a press as
            // inside only when 40 < x < 340 and 200 < y < 300, so a press exactly on an edge is
            // treated as outside.
            if (event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom) {
                return false;
            } else {
                // Turning focusable off drops the current focus, and turning
                // focusable-in-touch-mode back on lets a later tap focus the field again.
                v.setFocusable(false);
                v.setFocusableInTouchMode(true);
                return true;
            }
        }
        return false;
    }

}
