/*
 * Holds the views of the word pop-up (the word, its explanation list and the close, collect and
 * voice icons) together with its WordViewModel; the subclass supplies the views to the constructor
 * and implements setViewModel.
 */
package sn.ai.brarodex.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the word pop-up, in the order WordDialogBindingImpl passes them.
 */
public abstract class WordDialogBinding extends ViewDataBinding {

    public final androidx.recyclerview.widget.RecyclerView explainList;
    public final android.widget.ImageView closeIcon;
    public final android.widget.ImageView collectIcon;
    public final android.widget.ImageView voiceIcon;
    public final android.widget.TextView wordText;
    public sn.ai.brarodex.ui.dialog.word.WordViewModel viewModel;

    /**
     * Views arrive by position, so the argument order must match the assignments below: list,
     * close, collect, voice, then word text.
     */
    public WordDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.recyclerview.widget.RecyclerView explainList, android.widget.ImageView closeIcon, android.widget.ImageView collectIcon, android.widget.ImageView voiceIcon, android.widget.TextView wordText) {
        // Hands the binding component, root view and count of observable local fields to
        // ViewDataBinding before the view fields are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.explainList = explainList;
        this.closeIcon = closeIcon;
        this.collectIcon = collectIcon;
        this.voiceIcon = voiceIcon;
        this.wordText = wordText;
    }

    public abstract void setViewModel(sn.ai.brarodex.ui.dialog.word.WordViewModel viewModel);
}
