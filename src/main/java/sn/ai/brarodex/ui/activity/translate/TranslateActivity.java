/*
 * Hosts the translation screen: it inflates activity_translate, binds it to a TranslateViewModel
 * scoped to this activity through the shared factory, and styles the system bars.
 */
package sn.ai.brarodex.ui.activity.translate;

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
import sn.ai.brarodex.databinding.ActivityTranslateBinding;

/**
 * Translates free text between Chinese and one of the chat languages.
 */
public class TranslateActivity extends BaseActivity<ActivityTranslateBinding, TranslateViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_translate;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public TranslateViewModel initViewModel() {
        // ViewModelProviders scopes the model to this activity, so it survives a configuration
        // change such as rotation.
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(Utils.getApp())).get(TranslateViewModel.class);
    }

    @Override
    public void onDebouncingClick(@NonNull View view) {

    }

    @Override
    public void initStatus() {
        super.initStatus();
        // Dark status-bar text, keyboard-aware resizing, the toolbar padded below the status bar,
        // and the bar_background colour for the navigation bar.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .keyboardEnable(true)
                .titleBar(binding.toolbarBinding.toolbar)
                .navigationBarColor(R.color.bar_background)
                .init();
    }
}
