/*
 * Binds a SexViewModel to a screen with two material buttons and an included toolbar.
 * setViewModel, invalidateAll and the observable callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings takes a snapshot of those bits, clears them and rebinds only
 * what they select: the toolbar model with the two click commands, the man button tint, and the
 * girl button tint. The toolbar binding is invalidated, given the lifecycle owner and executed
 * together with this one, and mDirtyFlags is guarded by synchronizing on this binding.
 */
package sn.ai.brarodex.databinding;

import android.view.View;

import sn.ai.brarodex.R;

public class ActivitySexBindingImpl extends ActivitySexBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 4 slots: the root is 0, the two buttons are 1 and 2, and the included toolbar is 3; with
        // no id-only views, sViewsWithIds stays null.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {3},
            new int[] {R.layout.toolbar_layout});
        sViewsWithIds = null;
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivitySexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local observable slots; the man button comes from slot 1 and the girl button from slot
        // 2.
        super(bindingComponent, root, 3
            , (sn.ai.brarodex.databinding.ToolbarLayoutBinding) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            );
        // Clears the lookup tags mapBindings used on these views.
        this.girlButton.setTag(null);
        this.manButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the toolbar a contained binding, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit and lies inside every mask (0x18, 0x19, 0x1c).
                mDirtyFlags = 0x10L;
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
        // With no bits of its own set, pending toolbar work still means a rebind is due.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 5 is the view model; any other id returns false.
        if (5 == variableId) {
            setViewModel((sn.ai.brarodex.ui.activity.user.sex.SexViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(sn.ai.brarodex.ui.activity.user.sex.SexViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 lies inside all three masks, so a new model rebinds both buttons and the
            // toolbar.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Here the toolbar uses slot 1 and the tints use slots 0 and 2, matching the
        // updateRegistration calls below.
        switch (localFieldId) {
            case 0 :
                return onManBackGroundTintChanged((androidx.databinding.ObservableField) object, fieldId);
            case 1 :
                return onToolbarChanged((sn.ai.brarodex.databinding.ToolbarLayoutBinding) object, fieldId);
            case 2 :
                return onGirlBackGroundTintChanged((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }
    public final boolean onManBackGroundTintChanged(androidx.databinding.ObservableField manBackGroundTint, int fieldId) {
        // Only fieldId 0 marks a change; other field ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onToolbarChanged(sn.ai.brarodex.databinding.ToolbarLayoutBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onGirlBackGroundTintChanged(androidx.databinding.ObservableField girlBackGroundTint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared under the lock so that ones set during binding are kept for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer manBackGroundTintGet = null;
        sn.ai.libcoremodel.binding.command.BindingCommand manClick = null;
        androidx.databinding.ObservableField<java.lang.Integer> manBackGroundTint = null;
        androidx.databinding.ObservableField<java.lang.Integer> girlBackGroundTint = null;
        java.lang.Integer girlBackGroundTintGet = null;
        sn.ai.brarodex.ui.activity.user.sex.SexViewModel viewModel = mViewModel;
        sn.ai.libcoremodel.binding.command.BindingCommand girlClick = null;
        sn.ai.brarodex.ui.toolbar.ToolbarViewModel toolbarViewModel = null;

        // 0x18 means a new model or a full rebind; the toolbar model and both commands are plain
        // fields.
        if ((dirtyFlags & 0x18L) != 0) {



                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    toolbarViewModel = viewModel.toolbarViewModel;
                    // read viewModel.manClick
                    manClick = viewModel.manClick;
                    // read viewModel.girlClick
                    girlClick = viewModel.girlClick;
                }
        }
        // 0x19 combines manBackGroundTint 0x1, viewModel 0x8 and the full rebind 0x10.
        if ((dirtyFlags & 0x19L) != 0) {


                if (viewModel != null) {
                    // read viewModel.manBackGroundTint
                    manBackGroundTint = viewModel.manBackGroundTint;
                }
                // Registering a null field drops the listener on the one read before.
                updateRegistration(0, manBackGroundTint);


                if (manBackGroundTint != null) {
                    // read viewModel.manBackGroundTint.get()
                    manBackGroundTintGet = manBackGroundTint.get();
                }
        }
        // 0x1c combines girlBackGroundTint 0x4, viewModel 0x8 and the full rebind 0x10.
        if ((dirtyFlags & 0x1cL) != 0) {


                if (viewModel != null) {
                    // read viewModel.girlBackGroundTint
                    girlBackGroundTint = viewModel.girlBackGroundTint;
                }
                updateRegistration(2, girlBackGroundTint);


                if (girlBackGroundTint != null) {
                    // read viewModel.girlBackGroundTint.get()
                    girlBackGroundTintGet = girlBackGroundTint.get();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.toolbar.setViewModel(toolbarViewModel);
            sn.ai.libcoremodel.binding.viewadapter.ViewBindingAdapters.onClickCommand(this.girlButton, girlClick, false, false);
            sn.ai.libcoremodel.binding.viewadapter.ViewBindingAdapters.onClickCommand(this.manButton, manClick, false, false);
        }
        // Each tint is applied only under its own mask: when just manBackGroundTint changes, flags
        // are 0x1, so 0x18 and 0x1c miss and only the man button is re-tinted.
        if ((dirtyFlags & 0x1cL) != 0) {

            // The Integer is passed as read, so a null tint reaches the adapter as null.
            sn.ai.brarodex.viewadapter.TintBindingAdapter.setBackgroundTint(this.girlButton, girlBackGroundTintGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            sn.ai.brarodex.viewadapter.TintBindingAdapter.setBackgroundTint(this.manButton, manBackGroundTintGet);
        }
        // The toolbar binds last, after its model was set above.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): manBackGroundTint
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): girlBackGroundTint
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
