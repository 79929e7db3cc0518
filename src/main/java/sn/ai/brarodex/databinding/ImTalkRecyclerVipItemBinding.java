package sn.ai.brarodex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.items.TalkItemViewModel;

/**
 * Base binding for the VIP notice of a talk room (layout type 3). mViewModel is the row's
 * TalkItemViewModel.
 */
public abstract class ImTalkRecyclerVipItemBinding extends ViewDataBinding {

    public final TextView tipText;

    public TalkItemViewModel mViewModel;

    public ImTalkRecyclerVipItemBinding(Object bindingComponent, View root, int localFieldCount, TextView tipText) {
        super(bindingComponent, root, localFieldCount);
        this.tipText = tipText;
    }

    public abstract void setViewModel(TalkItemViewModel viewModel);
}
