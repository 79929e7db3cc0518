/*
 * Holds one explanation string for a row under the word that LookWordViewModel has selected.
 */
package sn.ai.brarodex.ui.activity.word;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import sn.ai.libcoremodel.base.MultiItemViewModel;

/**
 * One explanation row under the selected word.
 */
public class ExplainViewModel extends MultiItemViewModel<LookWordViewModel> {
    public ObservableField<String> explain = new ObservableField<>();

    public ExplainViewModel(@NonNull LookWordViewModel viewModel, String explain) {
        super(viewModel);
        // Set once here; nothing in this class changes it later.
        this.explain.set(explain);
    }
}
