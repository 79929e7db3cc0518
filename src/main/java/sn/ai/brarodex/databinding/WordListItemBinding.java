/*
 * Abstract binding for a word list row; it only holds the WordItemViewModel in item, which the
 * generated subclass sets and reads.
 */
package sn.ai.brarodex.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import sn.ai.brarodex.ui.activity.recite_word.word.WordItemViewModel;

public abstract class WordListItemBinding extends ViewDataBinding {

    public WordItemViewModel item;

    public WordListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
