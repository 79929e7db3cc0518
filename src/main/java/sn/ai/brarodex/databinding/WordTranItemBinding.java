/*
 * Holds the two text views of a word-and-translation item and the WordItem shown in them; a
 * subclass supplies the views from the inflated layout and fills them.
 */
package sn.ai.brarodex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class WordTranItemBinding extends ViewDataBinding {

    public final TextView wordView;
    public final TextView translationView;
    public sn.ai.brarodex.ui.activity.recite_word.word_paraphrase.WordItem model;

    public WordTranItemBinding(Object _bindingComponent, View _root,
                                  int _localFieldCount, TextView wordView, TextView translationView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.wordView = wordView;
        this.translationView = translationView;
    }
}
