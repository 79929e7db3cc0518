/*
 * Shows one chosen tag, named from its dictionary type. A tap passes the type and this row to
 * SelfTagViewModel.deleteTag, so the parent can find both the tag and its row.
 */
package sn.ai.brarodex.ui.activity.user.self_tag;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import sn.ai.libcoremodel.base.MultiItemViewModel;
import sn.ai.libcoremodel.binding.command.BindingCommand;
import sn.ai.libcoremodel.entity.DictData;

/**
 * One of the user's chosen tags; a tap removes it again.
 */
public class TagItemViewModel extends MultiItemViewModel<SelfTagViewModel> {
    public ObservableField<String> name = new ObservableField<>();
    private final DictData.Type type;

    /**
     * The row passes itself so the parent can remove this exact row from its list, not just any
     * row with the same type.
     */
    public BindingCommand clickCommand = new BindingCommand(() -> viewModel.deleteTag(getType(), TagItemViewModel.this));

    public TagItemViewModel(@NonNull SelfTagViewModel viewModel, DictData.Type type) {
        super(viewModel);
        this.type = type;
        name.set(type.getName());
    }

    public DictData.Type getType() {
        return type;
    }
}
