/*
 * Draws one sent-picture row of the chat list. executeBindings loads the message's media file into
 * contentImage and attaches the view model's long-click command to it. setMessageViewModel and
 * changes of the observed messageData field only set dirty bits and request a rebind; the views
 * are written later in executeBindings, which reads and clears those bits under the object's lock.
 * The message path is re-read whenever any bit is set. The long-click command is a plain field, so
 * it is re-read only when the view model is replaced or everything is invalidated.
 */
package sn.ai.brarodex.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import brarodex.chat.ChatItemViewModel;

import sn.ai.brarodex.R;

/**
 * Binds a sent picture: the message's media file into contentImage, and the long-press menu.
 * Bit 0 tracks the message field, bit 1 the ChatItemViewModel, and bit 2 a full rebind.
 */
public class ImChatRecyclerSendImgItemBindingImpl extends ImChatRecyclerSendImgItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // avatarImage has no binding expression, so it is found by its id and lands in slot 2 of
        // the mapped views; the root is slot 0 and contentImage is slot 1.
        sViewsWithIds.put(R.id.avatarImage, 2);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ImChatRecyclerSendImgItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ImChatRecyclerSendImgItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared because only messageData is observed.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.contentImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough: 0x4 falls inside both the 0x7 and 0x6
                // masks, so the next pass redoes the image and the command.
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
            // Only variable id 5 is accepted; any other id leaves the binding unchanged and
            // returns false.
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
            // Bit 0x2 is also in both masks, so a new view model reloads the image and re-attaches
            // its command.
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
    public final boolean messageChanged(androidx.databinding.ObservableField MessageViewModelmessage, int fieldId) {
        // Only fieldId 0, a change of the whole field value, marks bit 0; other field ids return
        // false.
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
            // Taking and clearing the flags under the lock means a change that arrives while the
            // views are written sets fresh bits and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String MessageViewModelmessageMediaFilePath = null;
        ChatItemViewModel messageViewModel = mMessageViewModel;
        androidx.databinding.ObservableField MessageViewModelmessage = null;
        sn.ai.libcoremodel.db.table.ChatMessage MessageViewModelmessageGet = null;
        sn.ai.libcoremodel.binding.command.BindingCommand MessageViewModelLongClickCommand = null;

        if ((dirtyFlags & 0x7L) != 0) {

                    if (messageViewModel != null) {
                        // read MessageViewModel.message
                        MessageViewModelmessage = messageViewModel.messageData;
                    }
                    // Points local field 0 at the current messageData, or detaches it when the
                    // view model is null, so later set() calls reach onFieldChange.
                    updateRegistration(0, MessageViewModelmessage);

                    if (MessageViewModelmessage != null) {
                        // read MessageViewModel.message.get()
                        MessageViewModelmessageGet = (sn.ai.libcoremodel.db.table.ChatMessage) MessageViewModelmessage.get();
                    }

                    if (MessageViewModelmessageGet != null) {
                        // read MessageViewModel.message.get().mediaFilePath
                        MessageViewModelmessageMediaFilePath = MessageViewModelmessageGet.getMediaFilePath();
                    }
        }
        // A change of messageData alone gives flags 0x1, and 0x1 & 0x6 is 0, so the command is
        // neither read nor re-attached.
        if ((dirtyFlags & 0x6L) != 0) {

                    if (messageViewModel != null) {
                        // read MessageViewModel.longClickCommand
                        MessageViewModelLongClickCommand = messageViewModel.longClickCommand;
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The path is null when the view model, its messageData or the stored message is null;
            // loadImage is still called with that null.
            sn.ai.libcoremodel.binding.viewadapter.ImageBindingAdapter.loadImage(this.contentImage, MessageViewModelmessageMediaFilePath, null, false, 10, R.drawable.ph_image);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            sn.ai.brarodex.viewadapter.TalkItemBindingAdapters.onLongClickViewCommand(this.contentImage, MessageViewModelLongClickCommand);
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
