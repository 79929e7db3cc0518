/*
 * Hosts the settings screen by giving the BaseActivity base its layout, the binding variable id
 * and a SettingViewModel. The view model handles every click, so the debounced click hook stays
 * empty. The only screen-specific work here is the system-bar styling in initStatus.
 */
package sn.ai.brarodex.ui.activity.set;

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
import sn.ai.brarodex.databinding.ActivitySettingBinding;

public class SettingActivity extends BaseActivity<ActivitySettingBinding, SettingViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_setting;
    }

    @Override
    public int initVariableId() {
        // binding variable id of the view model
        return BR.viewModel;
    }

    @Override
    public SettingViewModel initViewModel() {
        // The shared ViewModelFactory, built on the application context, has to be able to
        // construct SettingViewModel, whose constructor needs an Application and a DataRepository.
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(Utils.getApp())).get(SettingViewModel.class);
    }

    @Override
    public void initStatus() {
        // The base styling runs first, so the ImmersionBar settings below take effect over it.
        super.initStatus();
        // This reads the toolbar from binding, so binding must already be inflated when it runs.
        // titleBar lets ImmersionBar keep the toolbar clear of the status bar, and
        // keyboardEnable(true) lets it adjust the layout when the soft keyboard opens.
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .keyboardEnable(true)
                .titleBar(binding.toolbar.toolbar)
                .statusBarColor(R.color.status_bar)
                .navigationBarColor(R.color.navigation_bar)
                .init();
    }

    /**
     * Clicks on this screen go through the view model's BindingCommands.
     */
    @Override
    public void onDebouncingClick(@NonNull View v) {

    }

}
