/*
 * Exposes the word text view of a chip and its WordItemViewModel; the generated subclass stores
 * the model through setItem and binds its text, background, colour and tap.
 */
package sn.ai.brarodex.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Views of one word chip of the look-up screen.
 */
public abstract class ItemWordLookBinding extends ViewDataBinding {

    public final android.widget.TextView wordText;
    public sn.ai.brarodex.ui.activity.word.WordItemViewModel item;

    public ItemWordLookBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView wordText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.wordText = wordText;
    }

    public abstract void setItem(sn.ai.brarodex.ui.activity.word.WordItemViewModel item);
}
