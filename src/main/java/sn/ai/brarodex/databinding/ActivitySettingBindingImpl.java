/*
 * Binds a SettingViewModel to the settings screen: several clickable row layouts, a logout text,
 * an update indicator, two version texts and an included toolbar. setViewModel, invalidateAll and
 * the observable callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * takes a snapshot of those bits and clears it, then reads, registers and applies only the groups
 * whose bits are set. There are three groups: click commands with the toolbar model, the
 * update-version flag, and the app version text. The toolbar binding is invalidated, given the
 * lifecycle owner and executed together with this one, and mDirtyFlags is guarded by synchronizing
 * on this binding.
 */
package sn.ai.brarodex.databinding;

import android.view.View;

import sn.ai.brarodex.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 24 slots in all: the included toolbar takes slot 10 and the id-only views below take
        // slots 11 to 23.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {10},
            new int[] {R.layout.toolbar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.F, 11);
        sViewsWithIds.put(R.id.C0, 12);
        sViewsWithIds.put(R.id.b, 13);
        sViewsWithIds.put(R.id.y, 14);
        sViewsWithIds.put(R.id.p1, 15);
        sViewsWithIds.put(R.id.w, 16);
        sViewsWithIds.put(R.id.m, 17);
        sViewsWithIds.put(R.id.x, 18);
        sViewsWithIds.put(R.id.h0, 19);
        sViewsWithIds.put(R.id.v, 20);
        sViewsWithIds.put(R.id.l, 21);
        sViewsWithIds.put(R.id.z, 22);
        sViewsWithIds.put(R.id.s1, 23);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public final android.widget.TextView mboundView9;

    public ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 24-element array by slot, which the second constructor casts view by
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local observable slots: toolbar 0, updateVersion 1 and appVersion 2, the ids
        // onFieldChange switches on.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[17]
            , (sn.ai.brarodex.databinding.ToolbarLayoutBinding) bindings[10]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[23]
            );
        // Clears the lookup tags mapBindings relied on for the bound views.
        this.complaintLayout.setTag(null);
        this.feedbackLayout.setTag(null);
        this.privacyLayout.setTag(null);
        this.versionLayout.setTag(null);
        this.writeOffLayout.setTag(null);
        // Makes the toolbar a contained binding, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.toolbar);
        this.updateSwitch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.appVersionText.setTag(null);
        this.versionText.setTag(null);
        // Stores this binding on the root view, then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit and lies inside every mask used in executeBindings
                // (0x18, 0x1a, 0x1c).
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
            setViewModel((sn.ai.brarodex.ui.activity.set.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(sn.ai.brarodex.ui.activity.set.SettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 also lies inside all three masks, so a new model rebinds every group.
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
        // Each slot id matches an updateRegistration call; a true result makes the library request
        // a rebind.
        switch (localFieldId) {
            case 0 :
                return onToolbarChanged((sn.ai.brarodex.databinding.ToolbarLayoutBinding) object, fieldId);
            case 1 :
                return onUpdateVersionChanged((androidx.databinding.ObservableField) object, fieldId);
            case 2 :
                return onAppVersionChanged((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }
    public final boolean onToolbarChanged(sn.ai.brarodex.databinding.ToolbarLayoutBinding Toolbar, int fieldId) {
        // Only fieldId 0 marks a change; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 selects only the update-indicator branch (mask 0x1a).
     */
    public final boolean onUpdateVersionChanged(androidx.databinding.ObservableField updateVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 selects only the version-text branch (mask 0x1c).
     */
    public final boolean onAppVersionChanged(androidx.databinding.ObservableField appVersion, int fieldId) {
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
        sn.ai.libcoremodel.binding.command.BindingCommand writeOffClick = null;
        java.lang.String appVersionGet = null;
        sn.ai.libcoremodel.binding.command.BindingCommand complaintClick = null;
        sn.ai.libcoremodel.binding.command.BindingCommand versionClick = null;
        androidx.databinding.ObservableField<java.lang.String> appVersion = null;
        sn.ai.libcoremodel.binding.command.BindingCommand privacyClick = null;
        sn.ai.libcoremodel.binding.command.BindingCommand logoutClick = null;
        java.lang.Boolean updateVersionGet = null;
        sn.ai.brarodex.ui.toolbar.ToolbarViewModel toolbarViewModel = null;
        sn.ai.libcoremodel.binding.command.BindingCommand feedbackClick = null;
        androidx.databinding.ObservableField<java.lang.Boolean> updateVersion = null;
        boolean updateVersionGetBoolean = false;
        sn.ai.brarodex.ui.activity.set.SettingViewModel viewModel = mViewModel;

        // 0x18 means a new model or a full rebind; the commands and the toolbar model are plain
        // fields, so observable changes never reach this branch.
        if ((dirtyFlags & 0x18L) != 0) {



                if (viewModel != null) {
                    // read viewModel.writeOffClick
                    writeOffClick = viewModel.writeOffClick;
                    // read viewModel.versionClick
                    versionClick = viewModel.versionClick;
                    // read viewModel.privacyClick
                    privacyClick = viewModel.privacyClick;
                    // read viewModel.logoutClick
                    logoutClick = viewModel.logoutClick;
                    // read viewModel.toolbarViewModel
                    toolbarViewModel = viewModel.toolbarViewModel;
                    // read viewModel.feedbackClick
                    feedbackClick = viewModel.feedbackClick;
                    // read viewModel.complaintClick
                    complaintClick = viewModel.complaintClick;
                }
        }
        // 0x1a combines updateVersion 0x2, viewModel 0x8 and the full rebind 0x10.
        if ((dirtyFlags & 0x1aL) != 0) {


                if (viewModel != null) {
                    // read viewModel.isUpdateVersion
                    updateVersion = viewModel.isUpdateVersion;
                }
                // Registering a null field drops the listener on the one read before.
                updateRegistration(1, updateVersion);


                // safeUnbox turns a null Boolean into false, so a missing model or an empty field
                // makes setVisible receive false.
                if (updateVersion != null) {
                    // read viewModel.isUpdateVersion.get()
                    updateVersionGet = updateVersion.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isUpdateVersion.get())
                updateVersionGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(updateVersionGet);
        }
        // 0x1c combines appVersion 0x4, viewModel 0x8 and the full rebind 0x10.
        if ((dirtyFlags & 0x1cL) != 0) {


                if (viewModel != null) {
                    // read viewModel.appVersion
                    appVersion = viewModel.appVersion;
                }
                // Slot 2 is registered so a change to the version field reaches
                // onAppVersionChanged.
                updateRegistration(2, appVersion);


                if (appVersion != null) {
                    // read viewModel.appVersion.get()
                    appVersionGet = appVersion.get();
                }
        }
        // Binds the click command for each row, the toolbar model and the logout command on
        // mboundView9.
        if ((dirtyFlags & 0x18L) != 0) {

            sn.ai.libcoremodel.binding.viewadapter.ViewBindingAdapters.onClickCommand(this.complaintLayout, complaintClick, false, false);
            sn.ai.libcoremodel.binding.viewadapter.ViewBindingAdapters.onClickCommand(this.feedbackLayout, feedbackClick, false, false);
            sn.ai.libcoremodel.binding.viewadapter.ViewBindingAdapters.onClickCommand(this.privacyLayout, privacyClick, false, false);
            sn.ai.libcoremodel.binding.viewadapter.ViewBindingAdapters.onClickCommand(this.versionLayout, versionClick, false, false);
            sn.ai.libcoremodel.binding.viewadapter.ViewBindingAdapters.onClickCommand(this.writeOffLayout, writeOffClick, false, false);
            this.toolbar.setViewModel(toolbarViewModel);
            sn.ai.libcoremodel.binding.viewadapter.ViewBindingAdapters.onClickCommand(this.mboundView9, logoutClick, false, false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Only the update indicator depends on updateVersion, so a change to that field
            // touches no other view.
            sn.ai.libcoremodel.binding.viewadapter.ViewBindingAdapters.setVisible(this.updateSwitch, updateVersionGetBoolean);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The same string is set on both appVersionText and versionText; a null value sets
            // both to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appVersionText, appVersionGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.versionText, appVersionGet);
        }
        // The toolbar binds last, after its model was set above.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): updateVersion
        flag 2 (0x4L): appVersion
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
