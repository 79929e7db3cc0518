/*
 * Hosts the complaint form screen. It binds the activity_report layout to a ReportViewModel taken
 * from the shared factory, and it styles the status and navigation bars around the toolbar. It
 * also hides the soft keyboard when a touch starts outside the focused text field.
 */
package sn.ai.brarodex.ui.activity.suggestion;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.Utils;
import com.gyf.immersionbar.ImmersionBar;

import sn.ai.libcoremodel.utils.KeyboardUtils;

import sn.ai.libcoremodel.base.BaseActivity;
import sn.ai.libcoremodel.base.ViewModelFactory;
import sn.ai.brarodex.BR;
import sn.ai.brarodex.R;
import sn.ai.brarodex.databinding.ActivityReportBinding;

public class ReportActivity extends BaseActivity<ActivityReportBinding, ReportViewModel> {
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the initial press is checked, so a drag that ends outside the field does not hide
        // the keyboard a second time.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // 获得当前得到焦点的View，一般情况下就是EditText
            View view = getCurrentFocus();
            // getCurrentFocus may return null or a non-text view; isOutsideEditText then returns
            // false and the keyboard stays as it is.
            if (isOutsideEditText(view, ev)) {
                //如果点击的不是输入框就隐藏键盘
                KeyboardUtils.hideSoftInput(this);
            }
        }
        // The event is passed on even after the keyboard is hidden, so the tapped view still gets
        // its click.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_report;
    }

    @Override
    public void initStatus() {
        super.initStatus();
        // keyboardEnable lets the bar library adjust the layout when the keyboard opens, and
        // statusBarDarkFont(false) keeps status icons light.
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .keyboardEnable(true)
                .titleBar(binding.toolbar.toolbar)
                .statusBarColor(R.color.status_bar_background)
                .navigationBarColor(R.color.navigation_bar_background)
                .init();
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public ReportViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(Utils.getApp());
        return ViewModelProviders.of(this, factory).get(ReportViewModel.class);
    }

    /**
     * 判断是否在EditText外点击
     */
    public final boolean isOutsideEditText(View v, MotionEvent event) {
        // The bounds come from screen coordinates and are compared with the event's raw
        // coordinates. The comparisons are strict, so a touch exactly on an edge counts as
        // outside. For example, with the field at (40,300) and a size of 200x50, a touch at
        // (100,320) returns false and a touch at (100,360) returns true.
        if (v instanceof EditText) {
            int[] l = {0, 0};
            v.getLocationOnScreen(l);
            int left = l[0];
            int top = l[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getRawX() > left && event.getRawX() < right
                    && event.getRawY() > top && event.getRawY() < bottom);
        }
        return false;
    }

    /**
     * No clicks are handled here.
     */
    @Override
    public void onDebouncingClick(@NonNull View view) {
    }

}
