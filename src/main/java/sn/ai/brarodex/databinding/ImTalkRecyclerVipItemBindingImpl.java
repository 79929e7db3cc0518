/*
 * Keeps the VIP notice row in step with its TalkItemViewModel. setViewModel, and any change to the
 * observed vipTipText field, set bits in mDirtyFlags and ask for a rebind. executeBindings later
 * takes and clears those bits and writes the text and the click command to tipText. The text is
 * rewritten on any dirty bit, but the click command is set only when a new view model or a full
 * rebind is pending.
 */
package sn.ai.brarodex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import sn.ai.libcoremodel.binding.command.BindingCommand;
import sn.ai.libcoremodel.binding.viewadapter.ViewBindingAdapters;

/**
 * Shows viewModel.vipTipText; a tap runs viewModel.onVipClick.
 */
public class ImTalkRecyclerVipItemBindingImpl extends ImTalkRecyclerVipItemBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // Dirty bits: 0x1 vipTipText, 0x2 viewModel, 0x4 full rebind
    public long mDirtyFlags = -1L;

    public ImTalkRecyclerVipItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the layout for 2 bound views, the root at slot 0 and tipText at slot
        // 1. Both static tables are null, so no included layouts or id-only views are looked up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ImTalkRecyclerVipItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.tipText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starting with only the full-rebind bit makes the first executeBindings fill every view,
        // even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
            // Only variable id 5 is accepted, and a value of another type throws
            // ClassCastException. Any other id returns false.
            if (5 == variableId) {
                setViewModel((app.items.TalkItemViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(app.items.TalkItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the registered vipTipText. An ObservableField reports field id 0 when
        // set, so only that case marks the text dirty.
        if (localFieldId == 0 && fieldId == 0) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are taken and cleared under the lock, so a change that arrives during this
            // pass sets bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        app.items.TalkItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelVipTipText = null;
        java.lang.String viewModelVipTipTextGet = null;
        BindingCommand viewModelOnVipClick = null;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.vipTipText
                    viewModelVipTipText = viewModel.vipTipText;
                }
                // Registers a listener on the current vipTipText so that its next set reaches
                // onFieldChange. With a null field (no view model), the old listener is dropped
                // and the text is cleared.
                updateRegistration(0, viewModelVipTipText);
                if (viewModelVipTipText != null) {
                    viewModelVipTipTextGet = viewModelVipTipText.get();
                }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipText, viewModelVipTipTextGet);
        }
        // Example: vipTipText.set(...) leaves only 0x1, which passes the 0x7 test above but fails
        // 0x6, so only the text is rewritten and the click handler stays.
        if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.onVipClick
                    viewModelOnVipClick = viewModel.onVipClick;
                }
            ViewBindingAdapters.onClickCommand(this.tipText, viewModelOnVipClick, false, false);
        }
    }
}
