/*
 * Hosts the self-introduction screen: it binds the activity_introduce layout to an
 * IntroduceViewModel, which the layout sees as its viewModel variable, and styles the system bars
 * around the included toolbar.
 */
package sn.ai.brarodex.ui.activity.user.introduce;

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
import sn.ai.brarodex.databinding.ActivityIntroduceBinding;

public class IntroduceActivity extends BaseActivity<ActivityIntroduceBinding, IntroduceViewModel> {

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_introduce;
    }

    @Override
    public IntroduceViewModel initViewModel() {
        // Scoping the provider to this activity keeps one view model across configuration changes;
        // the shared factory is used because the view model's constructor takes arguments.
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(Utils.getApp())).get(IntroduceViewModel.class);
    }

    /**
     * Left empty, so debounced clicks routed here do nothing.
     */
    @Override
    public void onDebouncingClick(@NonNull View view) {
    }

    @Override
    public void initStatus() {
        // The base setup runs first so these ImmersionBar settings, which pad the toolbar below
        // the status bar and let the layout move for the soft keyboard, are applied last.
        super.initStatus();
        // Status bar setup
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .keyboardEnable(true)
                .navigationBarDarkIcon(true)
                .titleBar(binding.toolbar.toolbar)
                .navigationBarColor(R.color.bar_background)
                .init();
    }

}
