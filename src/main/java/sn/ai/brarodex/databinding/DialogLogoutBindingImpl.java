/*
 * Wires the dialog's cancel and confirm buttons to the click commands of a LogoutViewModel. The
 * constructor maps the view tree and calls invalidateAll to mark a full rebind. setViewModel or
 * setVariable sets a dirty bit and requests a rebind. executeBindings later takes and clears the
 * flags under the lock and pushes the commands to the buttons. The title and content views are
 * only looked up by id and are never bound.
 */
package sn.ai.brarodex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import sn.ai.libcoremodel.binding.command.BindingCommand;
import sn.ai.libcoremodel.binding.viewadapter.ViewBindingAdapters;

import sn.ai.brarodex.R;
import sn.ai.brarodex.ui.dialog.logout.LogoutViewModel;

/**
 * Binds the cancel and confirm clicks of LogoutViewModel.
 */
public class DialogLogoutBindingImpl extends DialogLogoutBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The title and content views have ids but no bindings. They take slots 3 and 4, after the
        // root in slot 0 and the two buttons in slots 1 and 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logout_title, 3);
        sViewsWithIds.put(R.id.logout_content, 4);
    }
    public final android.widget.LinearLayout mboundView0;

    // Dirty bits: 0x1 viewModel, 0x2 full rebind
    public long mDirtyFlags = -1L;

    public DialogLogoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public DialogLogoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.cancelButton.setTag(null);
        this.confirmButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first executeBindings pass runs even if no view model is ever set. In that case both
        // buttons are given null commands.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x2 on its own already passes the 0x3
                // check in executeBindings.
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
        // Only variable id 5 is recognised. Any other id returns false and changes nothing. A
        // value that is not a LogoutViewModel fails the cast with a ClassCastException.
        if (5 == variableId) {
            setViewModel((LogoutViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(LogoutViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes zero local fields, so nothing observable is registered and this
        // never marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock. A setViewModel call made
            // during this pass therefore sets a fresh bit and gets its own rebind instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LogoutViewModel viewModel = mViewModel;
        BindingCommand viewModelCancelClick = null;
        BindingCommand viewModelConfirmClick = null;

        // 0x3 covers the view model bit and the full-rebind bit. With a null view model both
        // commands stay null and are passed as null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                viewModelCancelClick = viewModel.cancelClick;
                viewModelConfirmClick = viewModel.confirmClick;
            }
            ViewBindingAdapters.onClickCommand(this.cancelButton, viewModelCancelClick, false, false);
            ViewBindingAdapters.onClickCommand(this.confirmButton, viewModelConfirmClick, false, false);
        }
    }
}
