/*
 * Hosts the membership purchase screen: it supplies the layout, binds VipViewModel to the layout's
 * viewModel variable, and creates it through the shared ViewModelFactory. initStatus sets the
 * navigation bar color and pads the toolbar below the status bar. Product selection, purchase and
 * agreement links are handled by the ViewModel's binding commands, so onDebouncingClick is empty.
 */
package sn.ai.brarodex.ui.activity.vip;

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
import sn.ai.brarodex.databinding.ActivityVipBinding;

public class VipActivity extends BaseActivity<ActivityVipBinding, VipViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_vip;
    }

    /**
     * The ViewModel's binding variable ID. The item layout in VipViewModel uses the same BR.viewModel.
     */
    @Override
    public int initVariableId() {
        //布局中ViewModel的变量ID
        return BR.viewModel;
    }

    @Override
    public VipViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        ViewModelFactory factory = ViewModelFactory.getInstance(Utils.getApp());
        // ViewModelProviders keeps one VipViewModel per activity across configuration changes, so
        // its loaded product list and selection persist.
        return ViewModelProviders.of(this, factory).get(VipViewModel.class);
    }

    @Override
    public void initStatus() {
        super.initStatus();
        // keyboardEnable lets the layout adjust when the soft keyboard opens.
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .navigationBarColor(R.color.color_background)
                .titleBar(binding.toolbar.toolbar).init();
    }

    @Override
    public void onDebouncingClick(@NonNull View view) {

    }
}
