package sn.ai.brarodex.ui.activity.home;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.gyf.immersionbar.ImmersionBar;

import sn.ai.libcoremodel.base.BaseActivity;
import sn.ai.libcoremodel.base.ViewModelFactory;
import sn.ai.brarodex.BR;
import sn.ai.brarodex.R;
import sn.ai.brarodex.databinding.ActivityHomeBinding;

import com.blankj.utilcode.util.SizeUtils;

public class HomeActivity extends BaseActivity<ActivityHomeBinding,HomeViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_home;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initStatus() {
        super.initStatus();
        ImmersionBar.with(this).statusBarDarkFont(false).keyboardEnable(true).statusBarColor(R.color.a).navigationBarColor(R.color.nav_bar_home).init();
    }

    @Override
    public HomeViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(com.blankj.utilcode.util.Utils.getApp());
        return ViewModelProviders.of(this,factory).get(HomeViewModel.class);
    }

    @Override
    public void initView() {
        super.initView();
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        // chatFragment and homeFragment are top-level destinations, so neither shows an Up arrow.
        AppBarConfiguration configuration= new AppBarConfiguration.Builder(R.id.chatFragment, R.id.homeFragment)
                .build();

        NavController navController= Navigation.findNavController(this, R.id.nav_host_fragment);
        NavigationUI.setupActionBarWithNavController(this,navController,configuration);
        // The default item listener stays in place here, so tapping an item navigates.
        NavigationUI.setupWithNavController(binding.navView,navController);

        // A null tint list keeps the menu icons in their own colours.
        binding.navView.setItemIconTintList(null);
        binding.navView.setItemIconSize(SizeUtils.dp2px(33));
        binding.navView.setItemPaddingTop(SizeUtils.dp2px(2));
    }

    @Override
    public void onDebouncingClick(@NonNull View view) {}

}
