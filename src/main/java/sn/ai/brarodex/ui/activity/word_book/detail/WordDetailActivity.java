/*
 * Shows the detail of one collected word. It binds activity_word_detail to a WordDetailViewModel
 * built by ViewModelFactory. initData sets the title and passes the WordBean from the launching
 * intent to the ViewModel's setData. initStatus styles the status bar so it matches the word list
 * screen.
 */
package sn.ai.brarodex.ui.activity.word_book.detail;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.Utils;
import com.gyf.immersionbar.ImmersionBar;

import sn.ai.libcoremodel.base.BaseActivity;
import sn.ai.libcoremodel.base.BaseViewModel;
import sn.ai.libcoremodel.base.ViewModelFactory;
import sn.ai.libcoremodel.entity.WordBean;
import sn.ai.brarodex.BR;
import sn.ai.brarodex.R;
import sn.ai.brarodex.databinding.ActivityWordDetailBinding;

/**
 * One collected word: phonetics, audio, meaning, collect toggle and AI example sentences. The
 * WordBean comes in the BUNDLE extra.
 */
public class WordDetailActivity extends BaseActivity<ActivityWordDetailBinding, WordDetailViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_word_detail;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public WordDetailViewModel initViewModel() {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(Utils.getApp())).get(WordDetailViewModel.class);
    }

    @Override
    public void onDebouncingClick(@NonNull View view) {

    }

    @Override
    public void initData() {
        super.initData();
        viewModel.setTitleText(getString(R.string.title_word_detail));
        // Reads the same BUNDLE key that WordBookItemViewModel writes.
        WordBean wordBean = getIntent().getParcelableExtra(BaseViewModel.ParameterField.BUNDLE);
        // Without a bean, setData is never called and only the title gets filled.
        if (wordBean != null) {
            viewModel.setData(wordBean);
        }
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
}
