/*
 * Hosts the share screen by giving the BaseActivity base its layout, binding variable id and a
 * ShareViewModel, and it styles the system bars. All click handling lives in the view model's
 * BindingCommands.
 */
package sn.ai.brarodex.ui.activity.share;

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
import sn.ai.brarodex.databinding.ActivityShareBinding;

public class ShareActivity extends BaseActivity<ActivityShareBinding, ShareViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_share;
    }

    @Override
    public int initVariableId() {
        // binding variable id of the view model
        return BR.viewModel;
    }

    @Override
    public ShareViewModel initViewModel() {
        // The shared factory must be able to build ShareViewModel from an Application and a
        // DataRepository.
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(Utils.getApp())).get(ShareViewModel.class);
    }

    @Override
    public void initStatus() {
        super.initStatus();
        // binding must already exist when this runs, because the toolbar passed to titleBar is
        // read from it.
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .keyboardEnable(true)
                .titleBar(binding.toolbar.toolbar)
                .statusBarColor(R.color.status_bar)
                .navigationBarColor(R.color.navigation_bar)
                .init();
    }
    /**
     * Clicks are routed through the view model's shareClick command instead.
     */
    @Override
    public void onDebouncingClick(@NonNull View v) {

    }

}
