/*
 * Hosts the user profile screen. BaseActivity receives the layout, the binding variable id and a
 * UserInfoViewModel built through the shared ViewModelFactory. initStatus then styles the status
 * and navigation bars around the toolbar in the inflated layout.
 */
package sn.ai.brarodex.ui.activity.user;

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
import sn.ai.brarodex.databinding.ActivityUserInfoBinding;

public class UserInfoActivity extends BaseActivity<ActivityUserInfoBinding, UserInfoViewModel> {

    @Override
    public int initVariableId() {
        // data binding variable id of the view model
        return BR.viewModel;
    }

    @Override
    public UserInfoViewModel initViewModel() {
        // The factory is needed because UserInfoViewModel has no no-argument constructor. The
        // provider scopes the instance to this activity, so a configuration change gets the same
        // view model back.
        UserInfoViewModel viewModel = ViewModelProviders.of(this, ViewModelFactory.getInstance(Utils.getApp())).get(UserInfoViewModel.class);
        return viewModel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_user_info;
    }

    @Override
    public void initStatus() {
        super.initStatus();
        // binding.toolbarBinding.toolbar must already be inflated when initStatus runs.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .keyboardEnable(true)
                .navigationBarDarkIcon(true)
                .titleBar(binding.toolbarBinding.toolbar)
                .navigationBarColor(R.color.bar_background)
                .init();
    }

    @Override
    public void onDebouncingClick(@NonNull View view) {

    }
}
