/*
 * Holds one explanation line for a row in the list that TranslateViewModel fills after a
 * translation. A tap hands the row's current text to the parent's copy method, which puts it on
 * the clipboard and shows a toast.
 */
package sn.ai.brarodex.ui.activity.translate;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import sn.ai.libcoremodel.base.MultiItemViewModel;
import sn.ai.libcoremodel.binding.command.BindingCommand;

/**
 * One explanation of the translated text; a tap copies it.
 */
public class TranslateExplainViewModel extends MultiItemViewModel<TranslateViewModel> {
    public ObservableField<String> text = new ObservableField<>();

    /**
     * The text is read when the tap happens, not when the row is built, so a later set on text
     * changes what gets copied.
     */
    public BindingCommand clickCommand = new BindingCommand(() -> viewModel.copy(text.get()));

    public TranslateExplainViewModel(@NonNull TranslateViewModel viewModel, String text) {
        super(viewModel);
        this.text.set(text);
    }
}
