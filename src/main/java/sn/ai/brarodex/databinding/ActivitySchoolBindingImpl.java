/*
 * Binds a SchoolViewModel to a one-field form: schoolInput shows viewModel.school and writes typed
 * text back to it, saveButton runs saveClick, and the included toolbar gets toolbarViewModel.
 * Changes set bits in mDirtyFlags (0x1 toolbar, 0x2 school, 0x4 view model, 0x8 full refresh) and
 * request a rebind. executeBindings takes and clears those bits and refreshes only the views they
 * cover. Only the toolbar and the school field are registered as observables.
 */
package sn.ai.brarodex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ActivitySchoolBindingImpl extends ActivitySchoolBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 root, 1 schoolInput, 2 saveButton, 3 the included toolbar_layout. No views
        // are mapped by id alone, so sViewsWithIds stays null.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_layout"},
            new int[] {3},
            new int[] {sn.ai.brarodex.R.layout.toolbar_layout});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.EditText schoolInput;
    @NonNull
    public final com.google.android.material.button.MaterialButton saveButton;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener schoolInputListener = new androidx.databinding.InverseBindingListener() {
        // Copies schoolInput's text into viewModel.school. With no view model or a null school
        // field, the edit is not stored. set() reaches onChangeSchool, which sets 0x2 for a
        // refresh pass.
        @Override
        public void onChange() {
            // Inverse of viewModel.school.get()
            //         is viewModel.school.set(textString)
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(schoolInput);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.school != null
            boolean viewModelSchoolJavaLangObjectNull = false;
            // viewModel.school
            androidx.databinding.ObservableField<java.lang.String> viewModelSchool = null;
            // viewModel
            sn.ai.brarodex.ui.activity.user.school.SchoolViewModel viewModel = mSchoolViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSchool = viewModel.school;

                viewModelSchoolJavaLangObjectNull = (viewModelSchool) != (null);
                if (viewModelSchoolJavaLangObjectNull) {




                    viewModelSchool.set(((java.lang.String) (textString)));
                }
            }
        }
    };
    // pending rebind flags
    public long mDirtyFlags = -1L;

    public ActivitySchoolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivitySchoolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the toolbar and 1 for school.
        super(bindingComponent, root, 2
            , (sn.ai.brarodex.databinding.ToolbarLayoutBinding) bindings[3]
            );
        setContainedBinding(this.toolbar);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.schoolInput = (android.widget.EditText) bindings[1];
        this.schoolInput.setTag(null);
        this.saveButton = (com.google.android.material.button.MaterialButton) bindings[2];
        this.saveButton.setTag(null);
        setRootTag(root);
        // Starts the first pass with the full-refresh bit, which fills every view and attaches the
        // text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 instead of OR-ing loses nothing, because every mask in
                // executeBindings (0xe, 0xc, 0x8) contains 0x8.
                mDirtyFlags = 0x8L;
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
        // Only id 5 is accepted, as the SchoolViewModel. Other ids return false.
        if (5 == variableId) {
            setSchoolViewModel((sn.ai.brarodex.ui.activity.user.school.SchoolViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x4 and requests a rebind. With null, the next pass unregisters the old school field
     * and hands null to the input, button and toolbar.
     */
    public void setSchoolViewModel(@Nullable sn.ai.brarodex.ui.activity.user.school.SchoolViewModel SchoolViewModel) {
        this.mSchoolViewModel = SchoolViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
            case 1 :
                return onChangeSchool((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeToolbar(sn.ai.brarodex.databinding.ToolbarLayoutBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only fieldId 0 sets 0x2 and returns true. Other ids leave the flags alone and return false.
     */
    public final boolean onChangeSchool(androidx.databinding.ObservableField<java.lang.String> School, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so bits set mid-pass survive for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.toolbarViewModel
        sn.ai.brarodex.ui.toolbar.ToolbarViewModel viewModelToolbarViewModel = null;
        // viewModel.saveClick
        sn.ai.libcoremodel.binding.command.BindingCommand viewModelSaveClick = null;
        // viewModel.school.get()
        java.lang.String viewModelSchoolGet = null;
        // viewModel.school
        androidx.databinding.ObservableField<java.lang.String> viewModelSchool = null;
        // viewModel
        sn.ai.brarodex.ui.activity.user.school.SchoolViewModel viewModel = mSchoolViewModel;


        // 0xe covers the school field, the view model and a full refresh. The toolbar bit 0x1
        // alone skips every read here.
        if ((dirtyFlags & 0xeL) != 0) {

            if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    // read viewModel.saveClick
                    viewModelSaveClick = viewModel.saveClick;
                }
            }


                // school is re-read and re-registered in slot 1 whenever any bit in 0xe is set. A
                // new view model moves the registration to its field, and a null view model clears
                // it.
                if (viewModel != null) {
                    // read viewModel.school
                    viewModelSchool = viewModel.school;
                }
                updateRegistration(1, viewModelSchool);


                if (viewModelSchool != null) {
                    // read viewModel.school.get()
                    viewModelSchoolGet = viewModelSchool.get();
                }
        }

        // toolbarViewModel and saveClick follow only 0xc. Reassigning those fields inside the view
        // model is not picked up until the view model is set again or everything is invalidated.
        if ((dirtyFlags & 0xcL) != 0) {
            this.toolbar.setViewModel(viewModelToolbarViewModel);
            sn.ai.libcoremodel.binding.viewadapter.ViewBindingAdapters.onClickCommand(this.saveButton, viewModelSaveClick, false, false);
        }
        // The text is set before the watcher is attached below, so the first pass fills
        // schoolInput without running schoolInputListener.
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.schoolInput, viewModelSchoolGet);
        }
        // The watcher is attached only on a full refresh, and it replaces any watcher added
        // earlier.
        if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.schoolInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, schoolInputListener);
        }
        // The toolbar's own bindings run at the end of every pass.
        executeBindingsOn(toolbar);
    }
}
