package sn.ai.brarodex.ui;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.blankj.utilcode.util.Utils;
import com.google.android.material.navigation.NavigationBarView;
import com.gyf.immersionbar.ImmersionBar;

import sn.ai.libcoremodel.base.BaseActivity;
import sn.ai.libcoremodel.base.ViewModelFactory;
import sn.ai.brarodex.BR;
import sn.ai.brarodex.R;
import sn.ai.brarodex.databinding.ActivityMainBinding;

public class MainActivity extends BaseActivity<ActivityMainBinding,MainViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main;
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
    public MainViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(Utils.getApp());
        return ViewModelProviders.of(this,factory).get(MainViewModel.class);
    }



    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        // chatFragment and homeFragment are both top-level destinations, so neither shows an Up
        // arrow.
        AppBarConfiguration configuration= new AppBarConfiguration.Builder(R.id.chatFragment, R.id.homeFragment)
                .build();
        NavController navController= Navigation.findNavController(this, R.id.nav_host_fragment_main);
        NavigationUI.setupActionBarWithNavController(this,navController,configuration);
        NavigationUI.setupWithNavController(binding.navView,navController);
        // A null tint list keeps the menu icons in their own colours.
        binding.navView.setItemIconTintList(null);
        // Opens the first menu item's destination at start-up.
        NavigationUI.onNavDestinationSelected(binding.navView.getMenu().getItem(0),navController);

        // This replaces the listener that setupWithNavController installed. Taps still navigate
        // to the selected item's destination.
        binding.navView.setOnItemSelectedListener(new NavigationBarView.OnItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                return NavigationUI.onNavDestinationSelected(item, navController);
            }
        });
    }

    @Override
    public void onDebouncingClick(@NonNull View view) {}

}
