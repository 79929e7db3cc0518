/*
 * Hosts the about screen: it inflates activity_about, binds AboutViewModel to the layout's
 * viewModel variable and styles the system bars around the toolbar, while the visible content
 * comes from the view model's bindings.
 */
package sn.ai.brarodex.ui.activity.about;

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
import sn.ai.brarodex.databinding.ActivityAboutBinding;

/**
 * 关于页
 */
public class AboutActivity extends BaseActivity<ActivityAboutBinding, AboutViewModel> {
    @Override
    public void initStatus() {
        super.initStatus();
        // Light status-bar text is used, and titleBar offsets the toolbar below the status bar so
        // the two do not overlap.
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .keyboardEnable(true)
                .titleBar(binding.toolbarLayout.toolbar)
                .navigationBarColor(R.color.bg_color)
                .init();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_about;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public AboutViewModel initViewModel() {
        // The view model is scoped to this activity and built by the shared factory from the
        // application, so it is kept across configuration changes.
        AboutViewModel viewModel = ViewModelProviders.of(this, ViewModelFactory.getInstance(Utils.getApp())).get(AboutViewModel.class);
        return viewModel;
    }

    @Override
    public void onDebouncingClick(@NonNull View v) {

    }
}
