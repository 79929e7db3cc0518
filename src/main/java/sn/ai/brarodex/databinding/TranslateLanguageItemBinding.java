/*
 * Declares the language name view of one picker row and the row's LanguageItemViewModel, which a
 * concrete subclass stores in setItem.
 */
package sn.ai.brarodex.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Views of one row of the translate language picker.
 */
public abstract class TranslateLanguageItemBinding extends ViewDataBinding {

    public final android.widget.TextView languageText;
    /**
     * This field is null until setItem runs.
     */
    public sn.ai.brarodex.ui.dialog.language.LanguageItemViewModel item;

    public TranslateLanguageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView languageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.languageText = languageText;
    }

    public abstract void setItem(sn.ai.brarodex.ui.dialog.language.LanguageItemViewModel item);
}
