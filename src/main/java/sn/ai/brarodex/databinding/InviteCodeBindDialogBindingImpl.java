/*
 * Binds the invite-code dialog to its view model in both directions. Outward, executeBindings
 * copies viewModel.inviteCode into the input and attaches the confirm, close and keyboard-action
 * commands. Inward, a text watcher calls inviteCodeinviteCodeAttrChanged on each edit, and that
 * listener writes the text back into inviteCode. The write fires the field's change callback,
 * which sets bit 0x1 and schedules another pass that sets the same text on the input again.
 */
package sn.ai.brarodex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import sn.ai.libcoremodel.binding.command.BindingCommand;

import sn.ai.brarodex.viewadapter.InviteCodeBindingAdapters;

import sn.ai.brarodex.R;

import sn.ai.libcoremodel.binding.viewadapter.ViewBindingAdapters;

public class InviteCodeBindDialogBindingImpl extends InviteCodeBindDialogBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The title has no binding expression, so it is found by id and stored at index 4 of the
        // mapBindings array.
        sViewsWithIds.put(R.id.title, 4);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    // Two-way binding: pushes the edited text back into viewModel.inviteCode
    public androidx.databinding.InverseBindingListener inviteCodeinviteCodeAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.inviteCode.get()
            //         is viewModel.inviteCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inviteCodeInput);
            // The view model is read when the edit happens, not captured earlier, so text goes to
            // whichever view model is set at that moment.
            sn.ai.brarodex.ui.dialog.invite_code.InviteCodeBindViewModel viewModel = mViewModel;
            // viewModel.inviteCode != null
            boolean viewModelInviteCodeJavaLangObjectNull = false;
            // viewModel.inviteCode
            androidx.databinding.ObservableField<java.lang.String> viewModelInviteCode = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            // If the view model or its inviteCode field is null, the edited text is dropped:
            // nothing is stored and no rebind is requested.
            if (viewModelJavaLangObjectNull) {


                viewModelInviteCode = viewModel.inviteCode;

                viewModelInviteCodeJavaLangObjectNull = (viewModelInviteCode) != (null);
                if (viewModelInviteCodeJavaLangObjectNull) {




                    // Setting the field notifies slot 0, so onChangeViewModelInviteCode sets 0x1
                    // and the next pass writes the same text back. TextViewBindingAdapter.setText
                    // leaves the view alone when the text is unchanged, which ends the round trip
                    // there.
                    viewModelInviteCode.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    // Dirty bits: 0x1 inviteCode, 0x2 viewModel, 0x4 full rebind
    public long mDirtyFlags = -1L;

    public InviteCodeBindDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five views are mapped: container 0, close button 1, input 2, confirm button 3 and the
        // id-mapped title 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public InviteCodeBindDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, is reserved for viewModel.inviteCode.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.confirmButton.setTag(null);
        this.inviteCodeInput.setTag(null);
        this.closeButton.setTag(null);
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        // The 0x4 set here also makes the first pass install the text watcher, which is attached
        // only under the full-rebind bit.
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
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only id 5 sets the view model; any other id returns false.
            if (5 == variableId) {
                setViewModel((sn.ai.brarodex.ui.dialog.invite_code.InviteCodeBindViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(sn.ai.brarodex.ui.dialog.invite_code.InviteCodeBindViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The 0x2 bit is included in both the 0x7 and 0x6 masks, so a new view model rebinds
            // the text and all three commands.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInviteCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelInviteCode(androidx.databinding.ObservableField<java.lang.String> ViewModelInviteCode, int fieldId) {
        if (fieldId == 0) {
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
            // The flags are taken and reset under the lock, so an edit that arrives mid-pass
            // schedules a fresh pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelInviteCodeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelInviteCode = null;
        BindingCommand viewModelConfirmClick = null;
        BindingCommand viewModelSendKeyBoardActionClick = null;
        sn.ai.brarodex.ui.dialog.invite_code.InviteCodeBindViewModel viewModel = mViewModel;
        BindingCommand viewModelCloseClick = null;

        if ((dirtyFlags & 0x7L) != 0) {





                if (viewModel != null) {
                    // read viewModel.inviteCode
                    viewModelInviteCode = viewModel.inviteCode;
                }
                // Slot 0 follows the current inviteCode field. When the view model or the field is
                // null, the slot is cleared and the input is set to null.
                updateRegistration(0, viewModelInviteCode);


                if (viewModelInviteCode != null) {
                    // read viewModel.inviteCode.get()
                    viewModelInviteCodeGet = viewModelInviteCode.get();
                }
        }
        // 0x6 leaves out 0x1. Typing sets only the inviteCode bit, so the commands are not
        // reattached on each keystroke, while 0x1 & 0x7 still refreshes the text.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.confirmClick
                    viewModelConfirmClick = viewModel.confirmClick;
                    // read viewModel.sendKeyBoardActionClick
                    viewModelSendKeyBoardActionClick = viewModel.sendKeyBoardActionClick;
                    // read viewModel.closeClick
                    viewModelCloseClick = viewModel.closeClick;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ViewBindingAdapters.onClickCommand(this.confirmButton, viewModelConfirmClick, false, false);
            // The keyboard-action command is attached through
            // InviteCodeBindingAdapters.onKeyboardAction rather than as a click.
            InviteCodeBindingAdapters.onKeyboardAction(this.inviteCodeInput, viewModelSendKeyBoardActionClick);
            ViewBindingAdapters.onClickCommand(this.closeButton, viewModelCloseClick, false, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inviteCodeInput, viewModelInviteCodeGet);
        }
        // In this class, 0x4 is set only by invalidateAll. The watcher feeding
        // inviteCodeinviteCodeAttrChanged is therefore attached on the first pass and after a full
        // invalidate, not when the view model changes.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inviteCodeInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inviteCodeinviteCodeAttrChanged);
        }
    }
}
