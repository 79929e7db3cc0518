/*
 * Wires a RoleViewModel into the role screen: the talk button runs toTalkClick and the included
 * toolbar gets toolbarViewModel. No observable field of the view model is registered, so the views
 * change only when setRoleViewModel or invalidateAll sets a bit and executeBindings runs. The
 * mDirtyFlags bits are 0x1 toolbar change, 0x2 view model and 0x4 full refresh.
 */
package sn.ai.brarodex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ActivityRoleBindingImpl extends ActivityRoleBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 root, 1 talk button, 2 the included toolbar_layout, and 3 and 4 the views
        // with ids P and k0, passed to the base class as roleList and roleLabel.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_layout"},
            new int[] {2},
            new int[] {sn.ai.brarodex.R.layout.toolbar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(sn.ai.brarodex.R.id.P, 3);
        sViewsWithIds.put(sn.ai.brarodex.R.id.k0, 4);
    }
    // pending rebind flags
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityRoleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityRoleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single observable slot is used only by the toolbar, as local field 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (sn.ai.brarodex.databinding.ToolbarLayoutBinding) bindings[2]
            , (sn.ai.libcoremodel.view.discreteScrollView.DiscreteScrollView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.toTalkButton.setTag(null);
        setContainedBinding(this.toolbar);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The flags become 0x4, which lies inside the 0x6 mask, so the first pass binds both the
        // button and the toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 5 is accepted, as the RoleViewModel. Other ids return false.
        if (5 == variableId) {
            setRoleViewModel((sn.ai.brarodex.ui.activity.role.RoleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x2 and requests a rebind. With null, the next pass gives the button a null command and
     * the toolbar a null view model.
     */
    public void setRoleViewModel(@Nullable sn.ai.brarodex.ui.activity.role.RoleViewModel RoleViewModel) {
        this.mRoleViewModel = RoleViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((sn.ai.brarodex.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * The 0x1 bit is outside 0x6, so a toolbar change only makes hasPendingBindings true. The
     * toolbar's own refresh runs through executeBindingsOn.
     */
    public final boolean onChangeToolbar(sn.ai.brarodex.databinding.ToolbarLayoutBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so bits set during the pass are kept for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // roleViewModel.toTalkClick
        sn.ai.libcoremodel.binding.command.BindingCommand roleViewModelToTalkClick = null;
        // roleViewModel.toolbarViewModel
        sn.ai.brarodex.ui.toolbar.ToolbarViewModel roleViewModelToolbarViewModel = null;
        // roleViewModel
        sn.ai.brarodex.ui.activity.role.RoleViewModel roleViewModel = mRoleViewModel;


        // Both fields are read only when the view model was replaced or everything was
        // invalidated. Reassigning them inside the view model later is not seen.
        if ((dirtyFlags & 0x6L) != 0) {



                if (roleViewModel != null) {
                    // read roleViewModel.toTalkClick
                    roleViewModelToTalkClick = roleViewModel.toTalkClick;
                    // read roleViewModel.toolbarViewModel
                    roleViewModelToolbarViewModel = roleViewModel.toolbarViewModel;
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            sn.ai.libcoremodel.binding.viewadapter.ViewBindingAdapters.onClickCommand(this.toTalkButton, roleViewModelToTalkClick, false, false);
            this.toolbar.setViewModel(roleViewModelToolbarViewModel);
        }
        executeBindingsOn(toolbar);
    }
}
