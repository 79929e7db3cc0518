/*
 * Wraps one SceneList.ListBean as a grid item whose click is forwarded to the parent
 * RoleViewModel, which opens a chat for that role.
 */
package sn.ai.brarodex.ui.fragment.role;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import sn.ai.libcoremodel.binding.command.BindingAction;
import sn.ai.libcoremodel.binding.command.BindingCommand;

import sn.ai.libcoremodel.base.MultiItemViewModel;
import sn.ai.libcoremodel.entity.SceneList;

public class RoleItemViewModel extends MultiItemViewModel<RoleViewModel> {
    public ObservableField titleField = new ObservableField<>();
    public ObservableField subtitleField = new ObservableField<>();
    /**
     * Starts at PER_PAGE, i.e. 10.
     */
    public ObservableField countField = new ObservableField<>(RoleViewModel.PER_PAGE);
    public SceneList.ListBean bean;
    public ObservableField beanField = new ObservableField<>();

    public BindingCommand clickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //点击角色的item
            int position = viewModel.observableList.indexOf(RoleItemViewModel.this);
            viewModel.setPosition(position, bean);
        }
    });

    public RoleItemViewModel(@NonNull RoleViewModel viewModel, SceneList.ListBean bean) {
        super(viewModel);
        bindBean(bean);
    }

    /**
     * Sets both the observable beanField for layout binding and the plain bean read by
     * clickCommand; being final, subclasses cannot override this call made from the constructor.
     */
    public final void bindBean(SceneList.ListBean b) {
        beanField.set(b);
        bean = b;
    }
}
