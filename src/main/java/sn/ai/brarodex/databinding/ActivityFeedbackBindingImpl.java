/*
 * Binds the feedback screen's layout to a FeedbackViewModel in both directions. Setting the view
 * model, invalidating, or a change in the observed touchWay or feedbackDesc fields or the included
 * toolbar sets bits in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits under the lock and pushes only the affected values into the views. Edits in the two
 * EditTexts travel back through the two InverseBindingListener fields into the same
 * ObservableFields, whose change callbacks reach onFieldChange and mark them dirty again. The
 * included toolbar binding shares the lifecycle owner, invalidation and pending-binding checks,
 * and its bindings are run at the end of every pass.
 */
package sn.ai.brarodex.databinding;

import android.view.View;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import sn.ai.brarodex.R;
import sn.ai.brarodex.ui.activity.feedback.FeedbackViewModel;

public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding {

    /**
     * Include table for 13 binding slots: the toolbar_layout include inside the root (slot 0) is
     * placed in slot 5.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {5},
            new int[] {R.layout.toolbar_layout});
        // Maps view ids that carry no binding expressions to slots 6 to 12 of the array that
        // mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.b, 6);
        sViewsWithIds.put(R.id.k0, 7);
        sViewsWithIds.put(R.id.n0, 8);
        sViewsWithIds.put(R.id.c, 9);
        sViewsWithIds.put(R.id.o0, 10);
        sViewsWithIds.put(R.id.p0, 11);
        sViewsWithIds.put(R.id.q0, 12);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView3 shows the length of the feedbackDesc text, and mboundView4 carries the submit
     * click command.
     */
    public final android.widget.TextView mboundView3;
    public final com.google.android.material.button.MaterialButton mboundView4;
    // Inverse Binding Event Handlers
    public InverseBindingListener feedbackDescWatcher = new InverseBindingListener() {
        // Called through the text watcher attached in executeBindings. A null view model or null
        // field drops the edit, so the view then holds text that the model does not.
        @Override
        public void onChange() {
            // write the edited text back into viewModel.feedbackDesc
            String text = TextViewBindingAdapter.getTextString(feedbackDescInput);
            FeedbackViewModel viewModel = ActivityFeedbackBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> feedbackDesc = viewModel.feedbackDesc;
                if (feedbackDesc != null) {
                    feedbackDesc.set(text);
                }
            }
        }
    };
    /**
     * Does the same write-back for touchWayInput. Setting the field fires onTouchWayChange, which
     * marks flag 0x2 and leads to a setText on the same view with the same text.
     */
    public InverseBindingListener touchWayWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back into viewModel.touchWay
            String text = TextViewBindingAdapter.getTextString(touchWayInput);
            FeedbackViewModel viewModel = ActivityFeedbackBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> touchWay = viewModel.touchWay;
                if (touchWay != null) {
                    touchWay.set(text);
                }
            }
        }
    };

    /**
     * Maps the 13 slots of the inflated root and hands them to the three-argument constructor.
     */
    public ActivityFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ActivityFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares three local field slots, 0 for the toolbar include, 1 for touchWay and 2 for
        // feedbackDesc, matching the cases in onFieldChange. bindings[2] and bindings[1] are the
        // feedbackDesc and touchWay inputs.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (sn.ai.brarodex.databinding.ToolbarLayoutBinding) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the tags left on the views that mapBindings located.
        this.feedbackDescInput.setTag(null);
        this.touchWayInput.setTag(null);
        // Makes the toolbar include a child binding of this one.
        setContainedBinding(this.toolbarLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.button.MaterialButton) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Schedules the first full pass; the initial all-ones mDirtyFlags is replaced by 0x10
        // there.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit. Every mask tested in executeBindings includes
                // it, so the next pass rereads and rebinds every value and also attaches the text
                // watchers.
                mDirtyFlags = 0x10L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work in the included toolbar, so one check covers both bindings.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is accepted; any other id returns false to show it was not applied.
        if (5 == variableId) {
            setViewModel((FeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(FeedbackViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Flag 0x8 is in masks 0x1a, 0x18 and 0x1c, so a new view model rereads touchWay,
            // feedbackDesc, toolbarViewModel and submitClick, but it does not reattach the text
            // watchers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Passes the same owner on to the toolbar include.
        toolbarLayout.setLifecycleOwner(owner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the toolbar, 1 for touchWay
        // and 2 for feedbackDesc. Any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onToolbarChange((sn.ai.brarodex.databinding.ToolbarLayoutBinding) object, fieldId);
            case 1 :
                return onTouchWayChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onFeedbackDescChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onToolbarChange(sn.ai.brarodex.databinding.ToolbarLayoutBinding ToolbarLayout, int fieldId) {
        // Only fieldId 0 marks the bit and returns true; any other id leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTouchWayChange(androidx.databinding.ObservableField<java.lang.String> touchWay, int fieldId) {
        // Sets flag 0x2, which selects the touchWay read and its setText in executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFeedbackDescChange(androidx.databinding.ObservableField<java.lang.String> feedbackDesc, int fieldId) {
        // Sets flag 0x4, which rereads feedbackDesc and refreshes both the input and the length
        // counter.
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
        // Takes and clears the flags in one locked step, so a change reported while this pass runs
        // sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        sn.ai.brarodex.ui.toolbar.ToolbarViewModel viewModelToolbarViewModel = null;
        java.lang.String charSfeedbackDescLength = null;
        java.lang.String viewModelTouchWayGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFeedbackDesc = null;
        java.lang.String viewModelFeedbackDescGet = null;
        sn.ai.brarodex.ui.activity.feedback.FeedbackViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTouchWay = null;
        sn.ai.libcoremodel.binding.command.BindingCommand viewModelSubmitClick = null;

        // 0x1e covers every bit except the toolbar bit 0x1. A change inside the toolbar alone
        // skips all reads and only reaches executeBindingsOn at the end.
        if ((dirtyFlags & 0x1eL) != 0) {



            if ((dirtyFlags & 0x1aL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.touchWay
                        viewModelTouchWay = viewModel.touchWay;
                    }
                    // Points slot 1 at the current touchWay field, so later sets on it call
                    // onTouchWayChange. With a null view model, the slot receives null.
                    updateRegistration(1, viewModelTouchWay);


                    if (viewModelTouchWay != null) {
                        // read viewModel.touchWay.get()
                        viewModelTouchWayGet = viewModelTouchWay.get();
                    }
            }
            if ((dirtyFlags & 0x18L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                        // read viewModel.submitClick
                        viewModelSubmitClick = viewModel.submitClick;
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.feedbackDesc
                        viewModelFeedbackDesc = viewModel.feedbackDesc;
                    }
                    // Points slot 2 at the current feedbackDesc field in the same way.
                    updateRegistration(2, viewModelFeedbackDesc);


                    if (viewModelFeedbackDesc != null) {
                        // read viewModel.feedbackDesc.get()
                        viewModelFeedbackDescGet = viewModelFeedbackDesc.get();
                    }


                    // read viewModel.feedbackDesc.get().length()
                    charSfeedbackDescLength = java.lang.String.valueOf((viewModelFeedbackDescGet != null) ? viewModelFeedbackDescGet.length() : 0);
            }
        }
        // Example: the user types hello, the watcher sets feedbackDesc, and onFeedbackDescChange
        // sets 0x4. This pass then finds 0x4 in 0x1c, rereads the text, and writes hello to the
        // input and "5" to mboundView3. A null text gives "0".
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feedbackDescInput, viewModelFeedbackDescGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, charSfeedbackDescLength);
        }
        // Text watchers are attached only on an invalidate-all pass, which the constructor
        // triggers, so they are in place from the first pass on.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.feedbackDescInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, feedbackDescWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.touchWayInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, touchWayWatcher);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.touchWayInput, viewModelTouchWayGet);
        }
        // The toolbar view model and the submit click command on mboundView4 change only with the
        // view model or with invalidation.
        if ((dirtyFlags & 0x18L) != 0) {

            this.toolbarLayout.setViewModel(viewModelToolbarViewModel);
            sn.ai.libcoremodel.binding.viewadapter.ViewBindingAdapters.onClickCommand(this.mboundView4, viewModelSubmitClick, false, false);
        }
        // Runs the toolbar's pending bindings after its view model has been set above.
        executeBindingsOn(toolbarLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarLayout
        flag 1 (0x2L): touchWay
        flag 2 (0x4L): feedbackDesc
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
