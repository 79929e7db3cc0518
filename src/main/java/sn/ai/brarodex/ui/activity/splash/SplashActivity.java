/*
 * Hosts the splash screen. It supplies its layout, binding id and SplashViewModel to the
 * BaseActivity base and hides the navigation bar. The view model decides where to go next and
 * closes this screen, so the activity has no logic of its own.
 */
package sn.ai.brarodex.ui.activity.splash;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.Utils;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;

import sn.ai.libcoremodel.base.BaseActivity;
import sn.ai.libcoremodel.base.ViewModelFactory;
import sn.ai.brarodex.BR;
import sn.ai.brarodex.R;
import sn.ai.brarodex.databinding.ActicitySplashBinding;

public class SplashActivity extends BaseActivity<ActicitySplashBinding, SplashViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.acticity_splash;
    }

    @Override
    public int initVariableId() {
        // binding variable id of the view model
        return BR.viewModel;
    }

    @Override
    public SplashViewModel initViewModel() {
        // The view model comes from the shared factory, which must build SplashViewModel from an
        // Application and a DataRepository.
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(Utils.getApp())).get(SplashViewModel.class);
    }

    @Override
    public void initView() {
        super.initView();
        // Unlike the other screens, the bars are styled in initView. The navigation bar is hidden
        // and keyboard adjustment is off, since this screen takes no input.
        ImmersionBar.with(this).statusBarDarkFont(false).keyboardEnable(false)
                .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                .navigationBarColor(R.color.navigation_bar)
                .init();
    }

    @Override
    public void initData() {
        // This override only delegates to the base class.
        super.initData();
    }

    @Override
    public void onDebouncingClick(@NonNull View v) {

    }
}
