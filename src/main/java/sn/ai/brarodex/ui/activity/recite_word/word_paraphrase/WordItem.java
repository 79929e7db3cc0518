/*
 * Wraps one translation of a word for the meaning list: word holds the part of speech, not the
 * head word, and tran keeps the whole translation bean.
 */
package sn.ai.brarodex.ui.activity.recite_word.word_paraphrase;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import sn.ai.libcoremodel.base.MultiItemViewModel;
import sn.ai.libcoremodel.entity.GaoWord;

/**
 * One meaning row of the word panel: part of speech and Chinese meaning.
 */
public class WordItem extends MultiItemViewModel<WordParaphraseViewModel> {
    public ObservableField<String> word = new ObservableField<>();
    public ObservableField<GaoWord.ContentBeanX.WordBean.ContentBean.TransBean> tran = new ObservableField<>();

    public WordItem(@NonNull WordParaphraseViewModel viewModel, GaoWord.ContentBeanX.WordBean.ContentBean.TransBean tran) {
        super(viewModel);
        // E.g. a noun translation sets word to its pos value, such as "n".
        this.word.set(tran.getPos());
        this.tran.set(tran);
    }
}
