/*
 * Screen for picking the user's interest tags, bound to SelfTagViewModel. It only supplies the
 * layout, binding variable, bar styling and view model to the base activity.
 */
package sn.ai.brarodex.ui.activity.user.self_tag;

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
import sn.ai.brarodex.databinding.ActivitySelfTagBinding;

/**
 * 我的标签
 *
 */
public class SelfTagActivity extends BaseActivity<ActivitySelfTagBinding, SelfTagViewModel> {


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_self_tag;
    }


    /**
     * Base status setup runs first; the bar chain is anchored on the toolbar.
     */
    @Override
    public void initStatus() {
        super.initStatus();
        ImmersionBar.with(this).statusBarDarkFont(true).keyboardEnable(true).navigationBarDarkIcon(true).titleBar( binding.toolbar.toolbar).navigationBarColor(R.color.bar_background).init();
    }

    @Override
    public int initVariableId() {
        // The view model is bound to the layout under this variable id.
        return BR.viewModel;
    }

    @Override
    public void onDebouncingClick(@NonNull View v) {
    }

    @Override
    public SelfTagViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(Utils.getApp());
        // The view model comes from the app-wide factory, and the provider keeps one instance for
        // this activity across configuration changes.
        return ViewModelProviders.of(this, factory).get(SelfTagViewModel.class);
    }
}
