/*
 * Shows the end message of a chat item in its TextView. setMessageViewModel and the listener on
 * the model's messageData field set bits in mDirtyFlags and request a rebind. executeBindings
 * takes and clears the bits, and every bit selects its one block, so each pass re-reads the whole
 * chain.
 */
package sn.ai.brarodex.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import brarodex.chat.ChatItemViewModel;

public class ImChatRecyclerMessageBindingImpl extends ImChatRecyclerMessageBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is found by id alone, so every slot comes from a binding tag.
     */
    public static final android.util.SparseIntArray sViewsWithIds = null;
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ImChatRecyclerMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 2 view slots: the root at 0 and the message text at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ImChatRecyclerMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, 0, watches messageData.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full rebind and alone selects the update block.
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
            // Only id 5 is accepted; other ids return false.
            if (5 == variableId) {
                setMessageViewModel((ChatItemViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * A null model drops the slot 0 listener on the next pass and passes null to setText.
     */
    public void setMessageViewModel(ChatItemViewModel MessageViewModel) {
        this.mMessageViewModel = MessageViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return messageChanged((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to fieldId 0, a change of the whole field, by setting bit 0x1.
     */
    public final boolean messageChanged(androidx.databinding.ObservableField MessageViewModelmessage, int fieldId) {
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
            mDirtyFlags = 0;
        }
        java.lang.String MessageViewModelmessageEndMsg = null;
        ChatItemViewModel messageViewModel = mMessageViewModel;
        androidx.databinding.ObservableField MessageViewModelmessage = null;
        sn.ai.libcoremodel.db.table.ChatMessage MessageViewModelmessageGet = null;

        // 0x7 covers all three bits, so any change re-runs the whole chain.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (messageViewModel != null) {
                        // read MessageViewModel.message
                        MessageViewModelmessage = messageViewModel.messageData;
                    }
                    // Moves the slot 0 listener onto the current messageData field, or drops it
                    // when the field or model is null.
                    updateRegistration(0, MessageViewModelmessage);


                    if (MessageViewModelmessage != null) {
                        // read MessageViewModel.message.get()
                        MessageViewModelmessageGet = (sn.ai.libcoremodel.db.table.ChatMessage) MessageViewModelmessage.get();
                    }


                    // A null message leaves endMsg null, and that null goes to setText.
                    if (MessageViewModelmessageGet != null) {
                        // read MessageViewModel.message.get().endMsg
                        MessageViewModelmessageEndMsg = MessageViewModelmessageGet.getEndMsg();
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, MessageViewModelmessageEndMsg);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): messageViewModel.message
        flag 1 (0x2L): messageViewModel
        flag 2 (0x4L): full rebind
    flag mapping end*/
}
