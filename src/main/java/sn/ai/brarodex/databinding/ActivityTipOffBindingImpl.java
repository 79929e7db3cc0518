/*
 * Keeps a TipOffViewModel and its screen in sync in both directions. executeBindings writes
 * classType into the spinner, touchWay and feedbackDesc into the two edit fields, the feedback
 * length into feedbackCount, the toolbar model into toolbar, and submitClick into the button. Two
 * InverseBindingListeners copy user edits back into the same ObservableFields. Each such set fires
 * onFieldChange for that field and marks its bit, and the next pass re-applies the text and
 * recounts. Bits are 0x1 classType, 0x2 toolbar, 0x4 touchWay, 0x8 feedbackDesc, 0x10 new view
 * model and 0x20 full invalidation.
 */
package sn.ai.brarodex.databinding;

import android.view.View;

import androidx.databinding.InverseBindingListener;

/**
 * Binds the tip-off form: a category spinner, two text fields bound both ways, a character count,
 * a submit button and the toolbar held in toolbar.
 */
public class ActivityTipOffBindingImpl extends ActivityTipOffBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots; the root includes toolbar_layout into slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {6},
            new int[] {sn.ai.brarodex.R.layout.toolbar_layout});
        // Slots 7–15 are found by id and passed to the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(sn.ai.brarodex.R.id.j, 7);
        sViewsWithIds.put(sn.ai.brarodex.R.id.r0, 8);
        sViewsWithIds.put(sn.ai.brarodex.R.id.s0, 9);
        sViewsWithIds.put(sn.ai.brarodex.R.id.b, 10);
        sViewsWithIds.put(sn.ai.brarodex.R.id.k0, 11);
        sViewsWithIds.put(sn.ai.brarodex.R.id.n0, 12);
        sViewsWithIds.put(sn.ai.brarodex.R.id.o0, 13);
        sViewsWithIds.put(sn.ai.brarodex.R.id.p0, 14);
        sViewsWithIds.put(sn.ai.brarodex.R.id.q0, 15);
    }
    // Inverse Binding Event Handlers
    public InverseBindingListener feedbackListener = new InverseBindingListener() {
        // Called when feedbackInput's text changes. It reads the text with getTextString and
        // writes it into viewModel.feedbackDesc; if the view model or the field is null, it does
        // nothing.
        @Override
        public void onChange() {
            // Inverse of viewModel.feedbackDesc.get()
            //         is viewModel.feedbackDesc.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(feedbackInput);
            // One boolean is reused for both null checks: first the view model, then its
            // feedbackDesc field.
            boolean viewModelFeedbackDescJavaLangObjectNull = false;
            androidx.databinding.ObservableField<java.lang.String> viewModelFeedbackDesc = null;
            // Reads the binding's current view model at callback time, so a listener installed
            // once follows any later setViewModel.
            sn.ai.brarodex.ui.activity.tipoff.TipOffViewModel viewModel = ActivityTipOffBindingImpl.this.viewModel;

            // viewModel != null
            viewModelFeedbackDescJavaLangObjectNull = (viewModel) != (null);
            if (viewModelFeedbackDescJavaLangObjectNull) {
                // read viewModel.feedbackDesc
                viewModelFeedbackDesc = viewModel.feedbackDesc;

                viewModelFeedbackDescJavaLangObjectNull = (viewModelFeedbackDesc) != (null);
                if (viewModelFeedbackDescJavaLangObjectNull) {
                    viewModelFeedbackDesc.set(((java.lang.String) callbackArg0));
                }
            }
        }
    };
    public InverseBindingListener touchWayListener = new InverseBindingListener() {
        // Called when touchWayInput's text changes. It copies the text into viewModel.touchWay and
        // skips the write when the view model or the field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.touchWay.get()
            //         is viewModel.touchWay.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(touchWayInput);
            boolean viewModelTouchWayJavaLangObjectNull = false;
            androidx.databinding.ObservableField<java.lang.String> viewModelTouchWay = null;
            sn.ai.brarodex.ui.activity.tipoff.TipOffViewModel viewModel = ActivityTipOffBindingImpl.this.viewModel;

            // viewModel != null
            viewModelTouchWayJavaLangObjectNull = (viewModel) != (null);
            if (viewModelTouchWayJavaLangObjectNull) {
                // read viewModel.touchWay
                viewModelTouchWay = viewModel.touchWay;

                viewModelTouchWayJavaLangObjectNull = (viewModelTouchWay) != (null);
                if (viewModelTouchWayJavaLangObjectNull) {
                    viewModelTouchWay.set(((java.lang.String) callbackArg0));
                }
            }
        }
    };

    /**
     * Overwritten with 0x20 by the constructor's invalidateAll call.
     */
    public long mDirtyFlags = -1L;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slots 2, 4 and 5 are held here rather than in the superclass.
     */
    public final android.widget.EditText touchWayInput;
    public final android.widget.TextView feedbackCount;
    public final com.google.android.material.button.MaterialButton submitButton;

    public ActivityTipOffBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ActivityTipOffBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed local ids: 0 classType, 1 toolbar, 2 touchWay and 3 feedbackDesc. Slot 3
        // becomes feedbackInput and slot 1 becomes classSpinner.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (sn.ai.brarodex.databinding.ToolbarLayoutBinding) bindings[6]
            , (android.widget.Spinner) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.feedbackInput.setTag(null);
        // toolbar is the included toolbar binding from slot 6. Registering it makes it follow
        // this binding's lifecycle and invalidation.
        setContainedBinding(this.toolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.touchWayInput = (android.widget.EditText) bindings[2];
        this.touchWayInput.setTag(null);
        this.feedbackCount = (android.widget.TextView) bindings[4];
        this.feedbackCount.setTag(null);
        this.submitButton = (com.google.android.material.button.MaterialButton) bindings[5];
        this.submitButton.setTag(null);
        this.classSpinner.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Receives local field 1, the toolbar binding, and sets 0x2. That bit is outside every mask in
     * executeBindings, so only executeBindingsOn(toolbar) is affected.
     */
    public final boolean onChangeMboundView1(sn.ai.brarodex.databinding.ToolbarLayoutBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x1, which re-runs the 0x31 spinner block.
     */
    public final boolean onChangeViewModelClassType(androidx.databinding.ObservableField ViewModelClassType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8, which re-runs the 0x38 block and so refreshes both the text and the count.
     */
    public final boolean onChangeViewModelFeedbackDesc(androidx.databinding.ObservableField ViewModelFeedbackDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, which re-runs the 0x34 block that rewrites touchWayInput.
     */
    public final boolean onChangeViewModelTouchWay(androidx.databinding.ObservableField ViewModelTouchWay, int fieldId) {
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
        // The flags are copied and zeroed under the lock, so an edit made during this pass marks
        // its bit for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        sn.ai.brarodex.ui.activity.tipoff.TipOffViewModel viewModel = this.viewModel;
        java.lang.String viewModelFeedbackDescGet = null;
        java.lang.String viewModelFeedbackDescGetFeedbackDescGetIntegerToString = null;
        sn.ai.libcoremodel.binding.command.BindingCommand viewModelOnItemSelectedCommand = null;
        sn.ai.brarodex.ui.toolbar.ToolbarViewModel viewModelToolbarViewModel = null;
        java.lang.String viewModelTouchWayGet = null;
        sn.ai.libcoremodel.binding.command.BindingCommand viewModelSubmitClick = null;
        java.util.List<java.lang.String> viewModelClassTypeGet = null;

        // 0x3d leaves out 0x2, so a toolbar change alone reads nothing from the view model.
        if ((dirtyFlags & 0x3dL) != 0) {
            // onItemSelectedCommand is re-read along with classType, so a new class list is always
            // bound with the current command.
            if ((dirtyFlags & 0x31L) != 0) {
                androidx.databinding.ObservableField<java.util.List<java.lang.String>> viewModelClassType = null;
                if (viewModel != null) {
                    // read viewModel.classType
                    viewModelClassType = viewModel.classType;
                    // read viewModel.onItemSelectedCommand
                    viewModelOnItemSelectedCommand = viewModel.onItemSelectedCommand;
                }
                updateRegistration(0, viewModelClassType);
                if (viewModelClassType != null) {
                    // read viewModel.classType.get()
                    viewModelClassTypeGet = viewModelClassType.get();
                }
            }
            // toolbarViewModel and submitClick are plain fields, so only a new view model or a
            // full invalidation (0x30) re-reads them.
            if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    // read viewModel.submitClick
                    viewModelSubmitClick = viewModel.submitClick;
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelTouchWay = null;
                if (viewModel != null) {
                    // read viewModel.touchWay
                    viewModelTouchWay = viewModel.touchWay;
                }
                // Moves local field 2's listener to the current touchWay field, so user edits
                // written back through touchWayListener mark 0x4.
                updateRegistration(2, viewModelTouchWay);
                // read viewModel.touchWay != null ? viewModel.touchWay.get() : null
                viewModelTouchWayGet = viewModelTouchWay != null ? viewModelTouchWay.get() : null;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelFeedbackDesc = null;
                if (viewModel != null) {
                    // read viewModel.feedbackDesc
                    viewModelFeedbackDesc = viewModel.feedbackDesc;
                }
                // Moves local field 3's listener to the current feedbackDesc field.
                updateRegistration(3, viewModelFeedbackDesc);
                // read viewModel.feedbackDesc != null ? viewModel.feedbackDesc.get() : null
                viewModelFeedbackDescGet = viewModelFeedbackDesc != null ? viewModelFeedbackDesc.get() : null;
                // length of the feedback text, 0 when there is none
                viewModelFeedbackDescGetFeedbackDescGetIntegerToString = java.lang.String.valueOf(viewModelFeedbackDescGet != null ? viewModelFeedbackDescGet.length() : 0);
            }
        }
        // The count and the text are set together. For example, a feedbackDesc of "hello" shows
        // "5", and a null field or null text shows "0".
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feedbackCount, viewModelFeedbackDescGetFeedbackDescGetIntegerToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feedbackInput, viewModelFeedbackDescGet);
        }
        // 0x20 is set only by invalidateAll, so the text watchers are installed on a full
        // invalidation and not on each setViewModel.
        if ((dirtyFlags & 0x20L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.feedbackInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, feedbackListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.touchWayInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, touchWayListener);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // A null view model passes null to the toolbar and to the submit command.
            this.toolbar.setViewModel(viewModelToolbarViewModel);
            sn.ai.libcoremodel.binding.viewadapter.ViewBindingAdapters.onClickCommand(this.submitButton, viewModelSubmitClick, false, false);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.touchWayInput, viewModelTouchWayGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The spinner receives the current option list and the selection command read in the
            // 0x31 block.
            sn.ai.brarodex.viewadapter.SpinnerBindingAdapter.bindSpinner(this.classSpinner, viewModelClassTypeGet, null, 0, 0, viewModelOnItemSelectedCommand);
        }
        // Runs after the toolbar's view model is set above, so its pass sees the new value.
        executeBindingsOn(toolbar);
    }

    public void setViewModel(sn.ai.brarodex.ui.activity.tipoff.TipOffViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Sets 0x10, which is in every view-model mask but not in 0x20, so the text watchers
            // stay as they are.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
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
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every block's mask, so this single bit re-runs all reads and view
                // updates, including installing the watchers.
                mDirtyFlags = 0x20L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids outside 0–3 return false and request no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelClassType((androidx.databinding.ObservableField) object, fieldId);
            case 1 :
                return onChangeMboundView1((sn.ai.brarodex.databinding.ToolbarLayoutBinding) object, fieldId);
            case 2 :
                return onChangeViewModelTouchWay((androidx.databinding.ObservableField) object, fieldId);
            case 3 :
                return onChangeViewModelFeedbackDesc((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is accepted; other ids return false.
        if (5 == variableId) {
            setViewModel((sn.ai.brarodex.ui.activity.tipoff.TipOffViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.classType
        flag 1 (0x2L): mboundView1
        flag 2 (0x4L): viewModel.touchWay
        flag 3 (0x8L): viewModel.feedbackDesc
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
