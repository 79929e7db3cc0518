/*
 * Wraps one interest-dictionary type as a tappable chip whose label comes from the type's name. A
 * tap marks the chip and hands its type and the row itself to SelfTagViewModel.setSelectTag, after
 * checking the parent's isOutSize limit. Nothing in this class clears selected again.
 */
package sn.ai.brarodex.ui.activity.user.self_tag;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.Utils;

import sn.ai.brarodex.R;
import sn.ai.libcoremodel.base.MultiItemViewModel;
import sn.ai.libcoremodel.binding.command.BindingCommand;
import sn.ai.libcoremodel.entity.DictData;

/**
 * One tag of the interest dictionary. A tap adds it to the chosen tags once, while fewer than
 * SelfTagViewModel.TAG_SIZE are chosen.
 */
public class InterestTagItemData extends MultiItemViewModel<SelfTagViewModel> {
    public ObservableField<String> name = new ObservableField<>();
    /**
     * A plain boolean, not an observable, so changing it does not redraw the chip by itself.
     */
    public boolean selected;
    private final DictData.Type type;

    public BindingCommand clickCommand = new BindingCommand(() -> {
        // A second tap on a chip that is already selected does nothing, so the same tag is not
        // handed over twice.
        if (selected) return;
        // The limit is checked before selected is set, so a rejected tap leaves the chip free to
        // be chosen later.
        if (viewModel.isOutSize()) {
            viewModel.toast(Utils.getApp().getString(R.string.tag_out_size, SelfTagViewModel.TAG_SIZE));
            return;
        }
        selected = true;
        viewModel.setSelectTag(getType(), InterestTagItemData.this);
    });

    public InterestTagItemData(@NonNull SelfTagViewModel viewModel, DictData.Type type) {
        super(viewModel);
        this.type = type;
        name.set(type.getName());
    }

    public DictData.Type getType() {
        return type;
    }
}
