package sn.ai.libcoremodel.base;

import androidx.annotation.NonNull;

/**
 * Item of a list that holds rows of several kinds; the item type picks the row layout.
 */
public class MultiItemViewModel<VM extends BaseViewModel> {
    protected VM viewModel;
    protected Object multiType;

    public MultiItemViewModel(@NonNull VM viewModel) {
        this.viewModel = viewModel;
    }

    public Object getItemType() {
        return multiType;
    }

    public void multiItemType(@NonNull Object multiType) {
        this.multiType = multiType;
    }
}
