/*
 * Shows the row offering VIP once free messages are gone. executeBindings writes the observed
 * vipHint string into contentText and attaches vipCommand as the click handler of vipButton.
 * setMessageViewModel and changes of vipHint only raise dirty bits and request a rebind. The view
 * writes happen in executeBindings after it takes and clears those bits under the lock.
 */
package sn.ai.brarodex.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import brarodex.chat.ChatItemViewModel;

/**
 * Binds the "free messages used up" row: the hint text and the button that opens the VIP page.
 * Bit 0 tracks vipHint, bit 1 the ChatItemViewModel, and bit 2 a full rebind.
 */
public class ImChatRecyclerVipItemBindingImpl extends ImChatRecyclerVipItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is looked up by id; all three slots are found through binding tags.
     */
    public static final android.util.SparseIntArray sViewsWithIds = null;
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ImChatRecyclerVipItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ImChatRecyclerVipItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only vipHint is observed, hence one local field; bindings[1] is the hint text and
        // bindings[2] the button.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.contentText.setTag(null);
        this.vipButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is inside both the 0x7 and 0x6 masks, so a full rebind rewrites the text and
                // re-attaches the command.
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
            // Only variable id 5 is handled; other ids return false.
            if (5 == variableId) {
                setMessageViewModel((ChatItemViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setMessageViewModel(ChatItemViewModel MessageViewModel) {
        this.mMessageViewModel = MessageViewModel;
        synchronized(this) {
            // 0x2 is also inside both masks, so a new view model refreshes the hint and the
            // button's command.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return vipHintChanged((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }
    public final boolean vipHintChanged(androidx.databinding.ObservableField MessageViewModelVipHint, int fieldId) {
        // Only fieldId 0, a new value set on vipHint, raises bit 0.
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
            // Snapshot and clear happen together under the lock, so changes made during the pass
            // raise fresh bits for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String MessageViewModelVipHintGet = null;
        ChatItemViewModel messageViewModel = mMessageViewModel;
        androidx.databinding.ObservableField MessageViewModelVipHint = null;
        sn.ai.libcoremodel.binding.command.BindingCommand MessageViewModelVipCommand = null;

        if ((dirtyFlags & 0x7L) != 0) {

                    if (messageViewModel != null) {
                        // read MessageViewModel.vipHint
                        MessageViewModelVipHint = messageViewModel.vipHint;
                    }
                    // Re-points local field 0 at the current vipHint, or detaches it when the view
                    // model is null, so set() on vipHint reaches onFieldChange.
                    updateRegistration(0, MessageViewModelVipHint);

                    if (MessageViewModelVipHint != null) {
                        // read MessageViewModel.vipHint.get()
                        MessageViewModelVipHintGet = (java.lang.String) MessageViewModelVipHint.get();
                    }
        }
        // A vipHint change alone gives 0x1, and 0x1 & 0x6 is 0, so the command is not re-read;
        // vipCommand is a plain field.
        if ((dirtyFlags & 0x6L) != 0) {

                    if (messageViewModel != null) {
                        // read MessageViewModel.vipCommand
                        MessageViewModelVipCommand = messageViewModel.vipCommand;
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null view model or a null vipHint passes null, which leaves contentText empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, MessageViewModelVipHintGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            sn.ai.libcoremodel.binding.viewadapter.ViewBindingAdapters.onClickCommand(this.vipButton, MessageViewModelVipCommand, false, false);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): messageViewModel.vipHint
        flag 1 (0x2L): messageViewModel
        flag 2 (0x4L): full rebind
    flag mapping end*/
}
