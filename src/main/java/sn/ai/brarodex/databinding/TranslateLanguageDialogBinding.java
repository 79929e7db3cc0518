/*
 * Declares the three views of the translate language picker and the public viewModel that a
 * concrete subclass assigns in setViewModel.
 */
package sn.ai.brarodex.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the translate language picker.
 */
public abstract class TranslateLanguageDialogBinding extends ViewDataBinding {

    public final android.widget.TextView titleText;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.ImageView closeButton;
    /**
     * This field stays null until setViewModel runs. The subclass's executeBindings handles null
     * by passing null values on.
     */
    public sn.ai.brarodex.ui.dialog.language.TranslateLanguageDialogViewModel viewModel;

    /**
     * The views arrive in slot order 1 to 3; the root stays in ViewDataBinding.
     */
    public TranslateLanguageDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView titleText, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.ImageView closeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.closeButton = closeButton;
    }

    public abstract void setViewModel(sn.ai.brarodex.ui.dialog.language.TranslateLanguageDialogViewModel viewModel);
}
