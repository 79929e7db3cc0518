/*
 * Binds a HintDialogViewModel to the hint dialog: the modelName and modelArithmetic string fields
 * fill two text views, and yesClick becomes the yes button's click command. setViewModel and the
 * two field listeners only set bits in mDirtyFlags. executeBindings takes and clears those bits
 * and updates only the views whose bits are set. Every mask also holds the viewModel bit 0x4 and
 * the full-rebind bit 0x8, so a new model or a full rebind refreshes all three views.
 */
package sn.ai.brarodex.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import sn.ai.libcoremodel.binding.command.BindingCommand;

import sn.ai.brarodex.R;

import sn.ai.libcoremodel.binding.viewadapter.ViewBindingAdapters;

public class HintDialogBindingImpl extends HintDialogBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 4 to 6 are views found by id only; they go to the superclass but receive no data
        // here.
        sViewsWithIds.put(R.id.k0, 4);
        sViewsWithIds.put(R.id.Q0, 5);
        sViewsWithIds.put(R.id.S0, 6);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HintDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 7 is the number of view slots, 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public HintDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: 0 for modelName and 1 for modelArithmetic. Views follow the
        // superclass parameter order, so slot 4 becomes descriptionText, slot 2 arithmeticText and
        // slot 1 modelNameText.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the four views that carry bindings have their tag cleared.
        this.mboundView0.setTag(null);
        this.arithmeticText.setTag(null);
        this.modelNameText.setTag(null);
        this.yesButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit 0x8 alone selects every update block in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only id 5 is accepted; other ids return false and change nothing.
            if (5 == variableId) {
                setViewModel((sn.ai.brarodex.ui.dialog.hint.HintDialogViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(sn.ai.brarodex.ui.dialog.hint.HintDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in all three masks, so a new model re-reads both strings and the command.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return modelNameChanged((androidx.databinding.ObservableField) object, fieldId);
            case 1 :
                return modelArithmeticChanged((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-field change (fieldId 0) sets bit 0x1, which refreshes the model name text
     * alone.
     */
    public final boolean modelNameChanged(androidx.databinding.ObservableField ViewModelmodelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-field change (fieldId 0) sets bit 0x2, which refreshes the arithmetic text
     * alone.
     */
    public final boolean modelArithmeticChanged(androidx.databinding.ObservableField ViewModelmodelArithmetic, int fieldId) {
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
        // Snapshot and clear under the lock, so a change during the pass sets a bit for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelmodelNameGet = null;
        BindingCommand ViewModelyesClick = null;
        java.lang.String ViewModelmodelArithmeticGet = null;
        sn.ai.brarodex.ui.dialog.hint.HintDialogViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> ViewModelmodelName = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelmodelArithmetic = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // yesClick is a plain field, so it is re-read only on a new model or a full rebind
            // (mask 0xc).
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.yesClick
                        ViewModelyesClick = viewModel.yesClick;
                    }
            }
            // Mask 0xd is 0x1, 0x4 and 0x8 together. A null model or field leaves the text null,
            // and registering null drops the slot's listener.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.modelName
                        ViewModelmodelName = viewModel.modelName;
                    }
                    updateRegistration(0, ViewModelmodelName);


                    if (ViewModelmodelName != null) {
                        // read ViewModel.modelName.get()
                        ViewModelmodelNameGet = ViewModelmodelName.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.modelArithmetic
                        ViewModelmodelArithmetic = viewModel.modelArithmetic;
                    }
                    updateRegistration(1, ViewModelmodelArithmetic);


                    if (ViewModelmodelArithmetic != null) {
                        // read ViewModel.modelArithmetic.get()
                        ViewModelmodelArithmeticGet = ViewModelmodelArithmetic.get();
                    }
            }
        }
        // Example: a modelArithmetic change sets 0x2. That matches 0xe but neither 0xd nor 0xc, so
        // only arithmeticText is reset.
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.arithmeticText, ViewModelmodelArithmeticGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.modelNameText, ViewModelmodelNameGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ViewBindingAdapters.onClickCommand(this.yesButton, ViewModelyesClick, false, false);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.modelName
        flag 1 (0x2L): viewModel.modelArithmetic
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): full rebind
    flag mapping end*/
}
