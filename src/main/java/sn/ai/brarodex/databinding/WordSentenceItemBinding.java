/*
 * Abstract binding for an example-sentence row, holding the SentenceItem variable plus the icon,
 * word-selection text view and sentence text view that a subclass supplies.
 */
package sn.ai.brarodex.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import sn.ai.brarodex.ui.activity.recite_word.word_paraphrase.SentenceItem;

public abstract class WordSentenceItemBinding extends ViewDataBinding {

    public SentenceItem sentenceItem;
    public final android.widget.ImageView sentenceIcon;
    public final sn.ai.libcoremodel.view.word_select.GetWordTextView wordText;
    public final android.widget.TextView sentenceText;

    /**
     * Views are stored exactly as passed; nothing here reads them or assigns sentenceItem.
     */
    public WordSentenceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   android.widget.ImageView sentenceIcon, sn.ai.libcoremodel.view.word_select.GetWordTextView wordText, android.widget.TextView sentenceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sentenceIcon = sentenceIcon;
        this.wordText = wordText;
        this.sentenceText = sentenceText;
    }
}
