/*
 * Hosts the gender-selection screen: it supplies the layout, binds SexViewModel to the layout's
 * viewModel variable, and builds that ViewModel through the shared ViewModelFactory so it gets the
 * application and repository. initStatus styles the system bars around the toolbar. Clicks go
 * through the ViewModel's binding commands, so onDebouncingClick has nothing to do.
 */
package sn.ai.brarodex.ui.activity.user.sex;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.Utils;
import com.gyf.immersionbar.ImmersionBar;

import sn.ai.libcoremodel.base.BaseActivity;
import sn.ai.libcoremodel.base.ViewModelFactory;
import sn.ai.brarodex.BR;
import sn.ai.brarodex.R;
import sn.ai.brarodex.databinding.ActivitySexBinding;

public class SexActivity extends BaseActivity<ActivitySexBinding, SexViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_sex;
    }

    @Override
    public int initVariableId() {
        //布局中ViewModel的变量ID
        return BR.viewModel;
    }

    @Override
    public SexViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        ViewModelFactory factory = ViewModelFactory.getInstance(Utils.getApp());
        // ViewModelProviders scopes the instance to this activity, so the same ViewModel survives
        // configuration changes.
        return ViewModelProviders.of(this, factory).get(SexViewModel.class);
    }

    @Override
    public void initStatus() {
        // The base class status setup runs first, and the bar settings below are applied after it.
        super.initStatus();
        // Sets dark status-bar text and navigation icons, pads the toolbar below the status bar,
        // and lets the layout adjust when the soft keyboard opens.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .keyboardEnable(true)
                .navigationBarDarkIcon(true)
                .titleBar(binding.toolbar.toolbar)
                .navigationBarColor(R.color.color_background).init();
    }

    @Override
    public void onDebouncingClick(@NonNull View view) {

    }
}
