package sn.ai.brarodex.ui.dialog.word;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import sn.ai.libcoremodel.base.BaseViewModel;
import sn.ai.libcoremodel.base.MultiItemViewModel;

/**
 * One explanation row of the word pop-up and of the word detail.
 */
public class ExplainItemViewModel extends MultiItemViewModel<BaseViewModel> {
    public ObservableField<String> explain = new ObservableField<>();

    public ExplainItemViewModel(@NonNull BaseViewModel viewModel, String explain) {
        super(viewModel);
        this.explain.set(explain);
    }
}
