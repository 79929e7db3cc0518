/*
 * Wraps one WordBean as a list row that shows the word as its title, with the collected icon as
 * the default cover. A tap sends the whole bean to WordDetailActivity.
 */
package sn.ai.brarodex.ui.activity.word_book;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.Utils;

import sn.ai.libcoremodel.base.BaseViewModel;
import sn.ai.libcoremodel.base.MultiItemViewModel;
import sn.ai.libcoremodel.binding.command.BindingCommand;
import sn.ai.libcoremodel.entity.WordBean;
import sn.ai.brarodex.R;
import sn.ai.brarodex.ui.activity.word_book.detail.WordDetailActivity;

/**
 * One collected word; a tap opens its detail.
 */
public class WordBookItemViewModel extends MultiItemViewModel<WordBookViewModel> {
    public ObservableField<String> title = new ObservableField<>();
    /**
     * Every row starts with the collected icon; this class never changes it.
     */
    public ObservableField<Drawable> cover = new ObservableField<>(Utils.getApp().getDrawable(R.drawable.ic_word_collected));
    private WordBean wordBean;

    public BindingCommand clickCommand = new BindingCommand(() -> {
        Bundle bundle = new Bundle();
        // Stored under BaseViewModel.ParameterField.BUNDLE, the same key that
        // WordDetailActivity.initData reads.
        bundle.putParcelable(BaseViewModel.ParameterField.BUNDLE, wordBean);
        viewModel.startActivity(WordDetailActivity.class, bundle);
    });

    public WordBookItemViewModel(@NonNull WordBookViewModel viewModel, WordBean wordBean) {
        super(viewModel);
        this.wordBean = wordBean;
        title.set(wordBean.getWord());
    }
}
