/*
 * Feedback form screen bound to FeedbackViewModel, which validates and submits the entries.
 * Besides the usual BaseActivity init hooks, it intercepts touches. On each ACTION_DOWN it checks
 * whether the focused view is an EditText and the touch falls outside it. If so, it hides the soft
 * keyboard before the event carries on normally.
 */
package sn.ai.brarodex.ui.activity.feedback;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.Utils;
import com.gyf.immersionbar.ImmersionBar;

import com.blankj.utilcode.util.KeyboardUtils;

import sn.ai.libcoremodel.base.BaseActivity;
import sn.ai.libcoremodel.base.ViewModelFactory;
import sn.ai.brarodex.BR;
import sn.ai.brarodex.R;
import sn.ai.brarodex.databinding.ActivityFeedbackBinding;

public class FeedbackActivity extends BaseActivity<ActivityFeedbackBinding, FeedbackViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_feedback;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initStatus() {
        super.initStatus();
        // Pads the toolbar under the status bar; keyboardEnable lets the layout resize when the
        // keyboard opens.
        ImmersionBar.with(this).titleBar(binding.toolbarLayout.toolbar)
                .keyboardEnable(true)
                .init();
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public FeedbackViewModel initViewModel() {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(Utils.getApp())).get(FeedbackViewModel.class);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        //获取当前得到焦点的View
        View view = getCurrentFocus();
        //根据坐标判断是否想要隐藏键盘
        if (event.getAction() ==  MotionEvent.ACTION_DOWN && isTouchOutsideEditText(view, event)) {
            KeyboardUtils.hideSoftInput(this);
        }
        // The event is always passed on, so the touch still reaches its target after KeyboardUtils.hideSoftInput runs.
        return super.dispatchTouchEvent(event);
    }


    /**
     * 判断触摸是否在输入框之外
     * */
    public final boolean isTouchOutsideEditText(View view, MotionEvent ev) {
        // Only a focused EditText can trigger hiding; a null focus or any other view gives false.
        if (view instanceof EditText) {
            int[] location = {0, 0};
            // The view's position is taken in screen coordinates to match getRawX/getRawY, so the
            // nesting depth of the layout does not affect the comparison.
            view.getLocationOnScreen(location);
            int left = location[0], top = location[1], bottom = top + view.getHeight(), right = left + view.getWidth();
            // Bounds are exclusive: for a field spanning x 100 to 300, a touch at exactly x=100
            // counts as outside and hides the keyboard.
            if (ev.getRawX() > left && ev.getRawX() < right && ev.getRawY() > top && ev.getRawY() < bottom) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onDebouncingClick(@NonNull View view) {

    }
}
