/*
 * Shows the collected-words list. It binds activity_word_book to a WordBookViewModel built by the
 * app's ViewModelFactory, sets the status bar style, and asks the ViewModel to reload the list
 * whenever the screen comes back to the front.
 */
package sn.ai.brarodex.ui.activity.word_book;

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
import sn.ai.brarodex.databinding.ActivityWordBookBinding;

/**
 * The collected words (/user/collect/page); a tap opens the word detail.
 */
public class WordBookActivity extends BaseActivity<ActivityWordBookBinding, WordBookViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_word_book;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public WordBookViewModel initViewModel() {
        // Built through ViewModelFactory so the ViewModel receives its DataRepository constructor
        // argument.
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(Utils.getApp())).get(WordBookViewModel.class);
    }

    /**
     * Left empty; taps in this screen go through the binding commands of the item rows.
     */
    @Override
    public void onDebouncingClick(@NonNull View view) {

    }

    @Override
    public void initStatus() {
        super.initStatus();
        // Uses dark status-bar icons, and titleBar keeps the toolbar clear of the status bar.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .titleBar(binding.toolbarBinding.toolbar)
                .navigationBarColor(R.color.bar_background)
                .init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every return, so a word uncollected in the detail leaves the list.
        viewModel.loadData();
    }
}
