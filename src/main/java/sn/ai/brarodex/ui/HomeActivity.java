/*
 * Hosts the home screen, where a bottom navigation bar switches between the destinations of a
 * navigation host. The base activity receives the layout, the data binding variable and the view
 * model through the init methods. initStatus styles the system bars, and initView links the
 * NavController to both the action bar and the bottom bar.
 */
package sn.ai.brarodex.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.blankj.utilcode.util.Utils;
import com.gyf.immersionbar.ImmersionBar;

import com.blankj.utilcode.util.SizeUtils;

import sn.ai.libcoremodel.base.BaseActivity;
import sn.ai.libcoremodel.base.ViewModelFactory;
import sn.ai.brarodex.BR;
import sn.ai.brarodex.R;
import sn.ai.brarodex.databinding.ActivityHomeBinding;

public class HomeActivity extends BaseActivity<ActivityHomeBinding, HomeViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_home;
    }

    @Override
    public int initVariableId() {
        // data binding variable id of the view model
        return BR.viewModel;
    }

    @Override
    public void initStatus() {
        super.initStatus();
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .keyboardEnable(true)
                .statusBarColor(R.color.a)
                .navigationBarColor(R.color.p)
                .init();
    }

    @Override
    public void initView() {
        super.initView();
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        // Both ids are top-level destinations, so moving between them shows no Up arrow on the
        // action bar.
        AppBarConfiguration appBarConfiguration = new AppBarConfiguration.Builder(
                R.id.d0, R.id.c0)
                .build();
        NavController navController = Navigation.findNavController(this,
                R.id.a0);
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration);
        NavigationUI.setupWithNavController(binding.bottomNav, navController);
        // A null tint list keeps each menu icon's own colors instead of recoloring it for the
        // checked state.
        binding.bottomNav.setItemIconTintList(null);
        // Sizes are converted from dp by screen density, e.g. 33 dp on a density of 3 gives 99 px.
        binding.bottomNav.setItemIconSize(SizeUtils.dp2px(33));
        binding.bottomNav.setItemPaddingTop(SizeUtils.dp2px(2));
    }

    /**
     * ViewModelProviders returns the same HomeViewModel for this activity across configuration
     * changes, creating it only once through the factory.
     */
    @Override
    public HomeViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        ViewModelFactory factory = ViewModelFactory.getInstance(Utils.getApp());
        return ViewModelProviders.of(this,factory).get(HomeViewModel.class);
    }

    @Override
    public void onDebouncingClick(@NonNull View view) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
