/*
 * Builds one display line for a word in the preview list: the head word followed by every
 * translation, each as two spaces, part of speech, a dot and the Chinese meaning.
 */
package sn.ai.brarodex.ui.activity.recite_word.word;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import sn.ai.libcoremodel.base.MultiItemViewModel;
import sn.ai.libcoremodel.entity.GaoWord;

/**
 * One of today's words on the preview screen: the word and its first meaning.
 */
public class WordItemViewModel extends MultiItemViewModel<HotWordViewModel> {
    public ObservableField<String> text = new ObservableField<>();

    public WordItemViewModel(@NonNull HotWordViewModel viewModel, GaoWord word) {
        super(viewModel);
        StringBuilder builder = new StringBuilder(word.getHeadWord());
        for (GaoWord.ContentBeanX.WordBean.ContentBean.TransBean tran : word.getContent().getWord().getContent().getTrans()) {
            // E.g. head word "apple" with one translation of pos "n" gives "apple  n. 苹果"; no
            // translations leave just "apple".
            builder.append("  ").append(tran.getPos()).append(". ").append(tran.getTranCn());
        }
        text.set(builder.toString());
    }
}
