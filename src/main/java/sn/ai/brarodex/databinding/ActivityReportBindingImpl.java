/*
 * Keeps a feedback form in step with a ReportViewModel in both directions. A spinner shows the
 * view model's classType list, two text inputs show touchWay and feedbackDesc, a counter shows the
 * description's length, and the submit button runs submitClick. Setting the view model, or any
 * change to a registered observable field, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits and updates only the views that the set bits
 * cover. Typed text flows back through the two inverse listeners into the matching fields, and
 * that change marks the views dirty again.
 */
package sn.ai.brarodex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import java.util.List;

import sn.ai.brarodex.viewadapter.SpinnerBindingAdapter;

import sn.ai.libcoremodel.binding.viewadapter.ViewBindingAdapters;

import sn.ai.libcoremodel.binding.command.BindingCommand;

import sn.ai.brarodex.ui.activity.suggestion.ReportViewModel;
import sn.ai.brarodex.ui.toolbar.ToolbarViewModel;

public class ActivityReportBindingImpl extends ActivityReportBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen binding slots. Slot 0 is the root, which includes toolbar_layout into slot 6,
        // and slots 1 to 5 hold the spinner, the two inputs, the counter and the submit button.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {6},
            new int[] {sn.ai.brarodex.R.layout.toolbar_layout});
        // Views with these ids land in slots 7 to 15, so the base class can expose them even
        // though executeBindings binds nothing to them.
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
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.EditText touchWayInput;
    @NonNull
    public final android.widget.TextView feedbackCountText;
    @NonNull
    public final com.google.android.material.button.MaterialButton submitButton;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener feedbackDescListener = new androidx.databinding.InverseBindingListener() {
        // Reads the current input text and stores it in viewModel.feedbackDesc.
        @Override
        public void onChange() {
            // Inverse of viewModel.feedbackDesc.get()
            //         is viewModel.feedbackDesc.set(textString)
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(feedbackDescInput);
            // localize variables for thread safety
            // viewModel
            sn.ai.brarodex.ui.activity.suggestion.ReportViewModel viewModel = mReportViewModel;
            // viewModel.feedbackDesc
            androidx.databinding.ObservableField<java.lang.String> viewModelFeedbackDesc = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.feedbackDesc != null
            boolean viewModelFeedbackDescJavaLangObjectNull = false;



            // The typed text is dropped when no view model is bound or its feedbackDesc field is
            // null. Otherwise set() reaches onChangeFeedbackDesc, which sets 0x8 and schedules a
            // pass that refreshes both the input and the counter.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelFeedbackDesc = viewModel.feedbackDesc;

                viewModelFeedbackDescJavaLangObjectNull = (viewModelFeedbackDesc) != (null);
                if (viewModelFeedbackDescJavaLangObjectNull) {




                    viewModelFeedbackDesc.set(((java.lang.String) (textString)));
                }
            }
        }
    };
    /**
     * Same write-back as feedbackDescListener, but for touchWayInput and viewModel.touchWay. It is
     * attached only in a pass carrying the 0x20 bit, and the constructor's invalidateAll provides
     * that bit for the first pass.
     */
    public androidx.databinding.InverseBindingListener touchWayListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.touchWay.get()
            //         is viewModel.touchWay.set(textString)
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(touchWayInput);
            // localize variables for thread safety
            // viewModel.touchWay
            androidx.databinding.ObservableField<java.lang.String> viewModelTouchWay = null;
            // viewModel
            sn.ai.brarodex.ui.activity.suggestion.ReportViewModel viewModel = mReportViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.touchWay != null
            boolean viewModelTouchWayJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTouchWay = viewModel.touchWay;

                viewModelTouchWayJavaLangObjectNull = (viewModelTouchWay) != (null);
                if (viewModelTouchWayJavaLangObjectNull) {




                    viewModelTouchWay.set(((java.lang.String) (textString)));
                }
            }
        }
    };
    // pending rebind flags
    public long mDirtyFlags = -1L;

    /**
     * Inflation entry point: mapBindings walks the root into a 16-slot array using sIncludes and
     * sViewsWithIds, and the array constructor then casts each slot.
     */
    public ActivityReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ActivityReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots this binding can register, matching local field ids
        // 0 to 3 in onFieldChange.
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
        // Tags used to locate the bound views during mapping are cleared once the views are held
        // in fields.
        this.feedbackDescInput.setTag(null);
        setContainedBinding(this.toolbar);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.touchWayInput = (android.widget.EditText) bindings[2];
        this.touchWayInput.setTag(null);
        this.feedbackCountText = (android.widget.TextView) bindings[4];
        this.feedbackCountText.setTag(null);
        this.submitButton = (com.google.android.material.button.MaterialButton) bindings[5];
        this.submitButton.setTag(null);
        this.classTypeSpinner.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass. With the flags at 0x20, every view is filled and both
        // text watchers are attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 classType, 0x2 toolbar, 0x4 touchWay, 0x8 feedbackDesc, 0x10 view
                // model, 0x20 full refresh. Assigning instead of OR-ing loses nothing, because
                // every mask tested in executeBindings includes 0x20.
                mDirtyFlags = 0x20L;
        }
        // The included toolbar binding keeps its own flags, so it has to be invalidated
        // separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Counts as pending if this binding has any dirty bit or the toolbar still has unrun work of
     * its own.
     */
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
        // Only variable id 5 is accepted, as the ReportViewModel. Any other id returns false and
        // changes nothing.
        if (5 == variableId) {
            setReportViewModel((sn.ai.brarodex.ui.activity.suggestion.ReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x10 so every view fed from the view model is refreshed. With null, the next pass
     * unregisters the old fields, hands null to each adapter and sets the counter to "0".
     */
    public void setReportViewModel(@Nullable sn.ai.brarodex.ui.activity.suggestion.ReportViewModel ReportViewModel) {
        this.mReportViewModel = ReportViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * The included toolbar binding gets the same owner as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 classType, 1 toolbar, 2
        // touchWay, 3 feedbackDesc. Each handler sets its bit only for fieldId 0 and returns true
        // so a rebind follows. Any other fieldId returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeClassType((ObservableField<List<String>>) object, fieldId);
            case 1 :
                return onChangeToolbar((ToolbarLayoutBinding) object, fieldId);
            case 2 :
                return onChangeTouchWay((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeFeedbackDesc((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * The 0x2 bit set here is in no mask of executeBindings. Toolbar updates come from
     * executeBindingsOn(toolbar) at the end of each pass.
     */
    public final boolean onChangeToolbar(ToolbarLayoutBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeClassType(ObservableField<List<String>> classType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFeedbackDesc(ObservableField<String> feedbackDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTouchWay(ObservableField<String> touchWay, int fieldId) {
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
        // The flags are copied and zeroed under the lock. A change that arrives while views are
        // being updated therefore sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        ReportViewModel viewModel = mReportViewModel;
        ToolbarViewModel viewModelToolbarViewModel = null;
        BindingCommand viewModelSubmitClick = null;
        String viewModelTouchWayGet = null;
        String viewModelFeedbackDescGet = null;
        String feedbackDescLength = null;
        List<String> viewModelClassTypeGet = null;
        BindingCommand viewModelOnItemSelectedCommand = null;

        // 0x3d joins every bit that needs a read from the view model (0x1, 0x4, 0x8, 0x10, 0x20).
        // Only the toolbar bit 0x2 skips it.
        if ((dirtyFlags & 0x3dL) != 0) {
            // classType and onItemSelectedCommand are read together because the spinner needs
            // both. 0x31 means a classType change, a new view model or a full refresh.
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableField<List<String>> viewModelClassType = null;
                if (viewModel != null) {
                    viewModelClassType = viewModel.classType;
                    viewModelOnItemSelectedCommand = viewModel.onItemSelectedCommand;
                }
                // Points slot 0 at the current classType field and drops any earlier registration.
                // With a null field the slot is just cleared, so changes on an old view model's
                // field stop reaching this binding.
                updateRegistration(0, viewModelClassType);
                if (viewModelClassType != null) {
                    viewModelClassTypeGet = viewModelClassType.get();
                }
            }
            // toolbarViewModel and submitClick are plain fields, read only when the view model
            // itself is replaced or everything is refreshed. Reassigning them inside the view
            // model later does not reach the views.
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                viewModelToolbarViewModel = viewModel.toolbarViewModel;
                viewModelSubmitClick = viewModel.submitClick;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableField<String> viewModelTouchWay = null;
                if (viewModel != null) {
                    viewModelTouchWay = viewModel.touchWay;
                }
                updateRegistration(2, viewModelTouchWay);
                if (viewModelTouchWay != null) {
                    viewModelTouchWayGet = viewModelTouchWay.get();
                }
            }
            // Example: a feedbackDesc of "hello" gives the input "hello" and the counter "5". A
            // null field or null value gives the counter "0".
            if ((dirtyFlags & 0x38L) != 0) {
                ObservableField<String> viewModelFeedbackDesc = null;
                if (viewModel != null) {
                    viewModelFeedbackDesc = viewModel.feedbackDesc;
                }
                updateRegistration(3, viewModelFeedbackDesc);
                if (viewModelFeedbackDesc != null) {
                    viewModelFeedbackDescGet = viewModelFeedbackDesc.get();
                }
                // character count of the description
                feedbackDescLength = String.valueOf(viewModelFeedbackDescGet != null ? viewModelFeedbackDescGet.length() : 0);
            }
        }

        // The input text is set here, before the watcher is attached in the 0x20 block below. On
        // the first pass, filling feedbackDescInput therefore does not run feedbackDescListener.
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.feedbackDescInput, viewModelFeedbackDescGet);
            TextViewBindingAdapter.setText(this.feedbackCountText, feedbackDescLength);
        }
        // Runs only on a full refresh. setTextWatcher replaces the watcher it added earlier
        // instead of stacking another one.
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.feedbackDescInput, null, null, null, feedbackDescListener);
            TextViewBindingAdapter.setTextWatcher(this.touchWayInput, null, null, null, touchWayListener);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.toolbar.setViewModel(viewModelToolbarViewModel);
            ViewBindingAdapters.onClickCommand(this.submitButton, viewModelSubmitClick, false, false);
        }
        // touchWayInput is filled after its watcher is attached, so this setText can run
        // touchWayListener, which writes the same text back into touchWay.
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.touchWayInput, viewModelTouchWayGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // bindSpinner receives the list and the selection command. The null and the two zeros
            // fill its remaining parameters.
            SpinnerBindingAdapter.bindSpinner(this.classTypeSpinner, viewModelClassTypeGet, null, 0, 0, viewModelOnItemSelectedCommand);
        }
        // Runs the included toolbar's own pending bindings on every pass, whether or not any bit
        // here was set.
        executeBindingsOn(toolbar);
    }
}
