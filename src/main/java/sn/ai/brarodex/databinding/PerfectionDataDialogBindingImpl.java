/*
 * Wires the profile dialog's cancel and confirm buttons to the view model's two click commands.
 * Nothing is observed, so only setViewModel or invalidateAll sets a dirty bit and schedules
 * executeBindings. That method copies and clears the bits under the lock, then re-attaches both
 * commands. This binding writes nothing to the title or content view.
 */
package sn.ai.brarodex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import sn.ai.libcoremodel.binding.command.BindingCommand;
import sn.ai.libcoremodel.binding.viewadapter.ViewBindingAdapters;

import sn.ai.brarodex.R;

/**
 * Binds the two buttons of the profile dialog to viewModel.cancelClick and
 * viewModel.perfectionClick.
 */
public class PerfectionDataDialogBindingImpl extends PerfectionDataDialogBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The texts have no binding expression, so they are located by id.
        sViewsWithIds.put(R.id.titleText, 3);
        sViewsWithIds.put(R.id.contentText, 4);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // Dirty bits: 0x1 viewModel, 0x2 full rebind
    public long mDirtyFlags = -1L;

    public PerfectionDataDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 slots: the root at 0, the buttons at 1 and 2 (by tag), the texts at 3 and 4 (by id).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public PerfectionDataDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable is registered, hence 0; bindings[3] and [4] are title and content, [1] and
        // [2] the cancel and confirm buttons.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Drops the tags by which mapBindings located the two buttons.
        this.cancelButton.setTag(null);
        this.confirmButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root so it can be looked up from the view.
        setRootTag(root);
        // Sets the full-rebind bit 0x2 in place of the initial -1, so the buttons receive their
        // commands on the first pass, or null ones while no model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
            // Only id 5 is handled; a value that is not a PerfectionDataViewModel throws
            // ClassCastException from the cast.
            if (5 == variableId) {
                setViewModel((sn.ai.brarodex.ui.dialog.perfection_data.PerfectionDataViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(sn.ai.brarodex.ui.dialog.perfection_data.PerfectionDataViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 alone suffices, since the 0x3 mask in executeBindings covers it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered field no change can arrive, so this always returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock leaves any bit set during the pass for the next one.
            mDirtyFlags = 0;
        }
        BindingCommand viewModelCancelClick = null;
        BindingCommand viewModelPerfectionClick = null;
        sn.ai.brarodex.ui.dialog.perfection_data.PerfectionDataViewModel viewModel = mViewModel;

        // The commands are plain fields, reloaded only on a new view model or a full rebind.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.cancelClick
                    viewModelCancelClick = viewModel.cancelClick;
                    // read viewModel.perfectionClick
                    viewModelPerfectionClick = viewModel.perfectionClick;
                }
            // Example: setViewModel(null) sets 0x1, the mask passes, both locals stay null and
            // each button is given a null command.
            ViewBindingAdapters.onClickCommand(this.cancelButton, viewModelCancelClick, false, false);
            ViewBindingAdapters.onClickCommand(this.confirmButton, viewModelPerfectionClick, false, false);
        }
    }
}
