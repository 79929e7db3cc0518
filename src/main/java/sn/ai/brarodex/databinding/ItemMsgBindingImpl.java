/*
 * Binds one message-list row to a TalkItemViewModel: nine observable fields of the view model
 * drive the avatar, the status icon, the text views and the row's click handler. Each observable
 * gets a local slot 0–8 with a matching dirty bit from 0x1 to 0x100. Bit 0x200 marks a new view
 * model and 0x400 a full invalidation. setViewModel and the change handlers only set bits and ask
 * for a rebind. executeBindings later takes and clears the bits, re-reads only the fields whose
 * mask is hit, re-registers their listeners and writes the values into the views.
 */
package sn.ai.brarodex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemMsgBindingImpl extends ItemMsgBinding {

    /**
     * Both are null: the layout has no included bindings and no id-only views for mapBindings to
     * collect.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Root layout at bindings[0]; executeBindings attaches the row's click command to it.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * View at bindings[4]; its visibility follows viewModel.selected.
     */
    public final android.widget.TextView mboundView4;
    /**
     * View at bindings[5]; it shows the viewModel.updateTime text.
     */
    public final android.widget.TextView mboundView5;

    /**
     * Collects the eight bound views of the inflated row into an array, indices 0–7, and passes it
     * to the array constructor.
     */
    public ItemMsgBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each array slot to its view type. The five views passed up become superclass fields,
     * and nine is the number of observable slots, matching cases 0–8 in onFieldChange.
     */
    public ItemMsgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the layout-time binding tag that mapBindings used to find each view.
        this.avatar.setTag(null);
        this.statusIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.nameView.setTag(null);
        this.timeView.setTag(null);
        this.contentView.setTag(null);
        // Links the root view back to this binding. invalidateAll then replaces the all-ones
        // initial flags with 0x400 and schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x400 only. Every mask in executeBindings contains that bit, so
     * the next pass reads and applies every field.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is, between a change and the next executeBindings
     * pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 5 is handled, and its value must be a TalkItemViewModel or the cast throws
     * ClassCastException. Any other id returns false so the caller knows it was not handled.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setViewModel((sn.ai.brarodex.ui.activity.msg.TalkItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model in mItem, which executeBindings reads, and sets 0x200. That bit is in every
     * mask, so swapping the model rebinds every view. notifyPropertyChanged(5) informs observers
     * of this binding, and requestRebind schedules the pass.
     */
    public void setViewModel(sn.ai.brarodex.ui.activity.msg.TalkItemViewModel ViewModel) {
        this.mItem = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateRegistration in executeBindings, so the case
     * number, not the handler's name, decides which bit is set. For example, slot 0 is registered
     * with viewModel.hasUnread, so a hasUnread change reaches onChangeViewModelChecked and sets
     * 0x1. Unknown slots return false and trigger nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChecked((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTag((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelInfo((androidx.databinding.ObservableField<sn.ai.libcoremodel.entity.TalkInfo>) object, fieldId);
            case 4 :
                return onChangeViewModelIcon((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 5 :
                return onChangeViewModelEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelHighlighted((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-value change an ObservableField reports from set(). Only that case
     * sets the bit and returns true, which makes the base class request a rebind. The handlers
     * below follow the same pattern with bits 0x2 through 0x100.
     */
    public final boolean onChangeViewModelChecked(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTag(androidx.databinding.ObservableField<java.lang.String> ViewModelTag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds viewModel.talk; bit 0x8 refreshes both the avatar URL and the nickname text.
     */
    public final boolean onChangeViewModelInfo(androidx.databinding.ObservableField<sn.ai.libcoremodel.entity.TalkInfo> ViewModelInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIcon(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelEnabled(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelHighlighted(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHighlighted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSubtitle(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 holds viewModel.selected; bit 0x100 affects only mboundView4's visibility.
     */
    public final boolean onChangeViewModelVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * The dirty bits are taken and cleared under the lock, so a change arriving during the pass
     * sets fresh bits for another pass instead of being lost. For each group whose mask overlaps
     * the snapshot, the observable is re-read from mItem, re-registered and unwrapped. The view
     * writes at the end use the same masks as the reads that feed them.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<sn.ai.libcoremodel.entity.TalkInfo> viewModelInfo = null;
        java.lang.String viewModelInfoNickName = null;
        sn.ai.libcoremodel.entity.TalkInfo viewModelInfoGet = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelIcon = null;
        sn.ai.libcoremodel.binding.command.BindingCommand viewModelClickCommand = null;
        java.lang.String viewModelUpdateTimeGet = null;
        // mItem may be null. Every read below is guarded, so a missing model binds null text and
        // false flags instead of throwing.
        sn.ai.brarodex.ui.activity.msg.TalkItemViewModel viewModel = this.mItem;
        android.graphics.drawable.Drawable viewModelIconGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUpdateTime = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelVisible = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsVip = null;
        java.lang.String viewModelLastMessageGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLastMessage = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUnreadCount = null;
        boolean viewModelIsVipGet = false;
        boolean viewModelSelectedGet = false;
        java.lang.String viewModelUnreadCountGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelHasUnread = null;
        boolean viewModelHasUnreadGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelSelected = null;
        java.lang.String viewModelInfoInfoAvatarUrl = null;
        boolean viewModelVisibleGet = false;


        // 0x7ff covers all eleven bits; with none set, nothing is read or written.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x601 is the hasUnread bit 0x1 plus the model bit 0x200 and the invalidate bit
            // 0x400. Each mask below is built the same way from its own field bits.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasUnread
                        viewModelHasUnread = viewModel.hasUnread;
                    }
                    // Listens for hasUnread changes on slot 0; passing a null field drops the
                    // listener left by a previous model.
                    updateRegistration(0, viewModelHasUnread);


                    // safeUnbox turns a null Boolean into false, so an unset hasUnread hides
                    // contentView.
                    if (viewModelHasUnread != null) {
                        // read viewModel.hasUnread.get()
                        viewModelHasUnreadGet = ViewDataBinding.safeUnbox(viewModelHasUnread.get());
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.updateTime
                        viewModelUpdateTime = viewModel.updateTime;
                    }
                    updateRegistration(1, viewModelUpdateTime);


                    if (viewModelUpdateTime != null) {
                        // read viewModel.updateTime.get()
                        viewModelUpdateTimeGet = viewModelUpdateTime.get();
                    }
            }
            // The click command is a plain field, not an observable, so it is re-read only on a
            // model change or invalidation (0x600).
            if ((dirtyFlags & 0x600L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clickCommand
                        viewModelClickCommand = viewModel.clickCommand;
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.unreadCount
                        viewModelUnreadCount = viewModel.unreadCount;
                    }
                    updateRegistration(2, viewModelUnreadCount);


                    if (viewModelUnreadCount != null) {
                        // read viewModel.unreadCount.get()
                        viewModelUnreadCountGet = viewModelUnreadCount.get();
                    }
            }
            // 0x658 joins talk (0x8), avatarDrawable (0x10) and visible (0x40) because all three
            // feed one loadImage call. A change to any of them re-reads all three, so the call
            // gets a consistent set.
            if ((dirtyFlags & 0x658L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.talk
                        viewModelInfo = viewModel.talk;
                        // read viewModel.avatarDrawable
                        viewModelIcon = viewModel.avatarDrawable;
                        // read viewModel.visible
                        viewModelVisible = viewModel.visible;
                    }
                    updateRegistration(3, viewModelInfo);
                    updateRegistration(4, viewModelIcon);
                    updateRegistration(6, viewModelVisible);


                    if (viewModelInfo != null) {
                        // read viewModel.talk.get()
                        viewModelInfoGet = viewModelInfo.get();
                    }
                    if (viewModelIcon != null) {
                        // read viewModel.avatarDrawable.get()
                        viewModelIconGet = viewModelIcon.get();
                    }
                    if (viewModelVisible != null) {
                        // read viewModel.visible.get()
                        viewModelVisibleGet = ViewDataBinding.safeUnbox(viewModelVisible.get());
                    }


                    // The avatar URL comes from the current TalkInfo; a null TalkInfo leaves it
                    // null.
                    if (viewModelInfoGet != null) {
                        // read viewModel.talk.get().avatarUrl
                        viewModelInfoInfoAvatarUrl = viewModelInfoGet.getAvatarUrl();
                    }
            }
            // This block uses viewModelInfoGet, which only the 0x658 block fills. Every bit of
            // 0x608 is also in 0x658, so that block has always run when this one does. Changing
            // either mask would break this.
            if ((dirtyFlags & 0x608L) != 0) {


                    if (viewModelInfoGet != null) {
                        // read viewModel.talk.get().nickName
                        viewModelInfoNickName = viewModelInfoGet.getNickName();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isVip
                        viewModelIsVip = viewModel.isVip;
                    }
                    updateRegistration(5, viewModelIsVip);


                    if (viewModelIsVip != null) {
                        // read viewModel.isVip.get()
                        viewModelIsVipGet = ViewDataBinding.safeUnbox(viewModelIsVip.get());
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lastMessage
                        viewModelLastMessage = viewModel.lastMessage;
                    }
                    updateRegistration(7, viewModelLastMessage);


                    if (viewModelLastMessage != null) {
                        // read viewModel.lastMessage.get()
                        viewModelLastMessageGet = viewModelLastMessage.get();
                    }
            }
            // 0x700 is the selected bit 0x100 plus the model and invalidate bits.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selected
                        viewModelSelected = viewModel.selected;
                    }
                    updateRegistration(8, viewModelSelected);


                    if (viewModelSelected != null) {
                        // read viewModel.selected.get()
                        viewModelSelectedGet = ViewDataBinding.safeUnbox(viewModelSelected.get());
                    }
            }
        }
        // The URL, the drawable and the visible flag go together into one adapter call, with zeros
        // in the last two places. It uses the same 0x658 mask as the reads.
        if ((dirtyFlags & 0x658L) != 0) {

            sn.ai.libcoremodel.binding.viewadapter.ImageBindingAdapter.loadImage(this.avatar, viewModelInfoInfoAvatarUrl, viewModelIconGet, viewModelVisibleGet, 0, 0);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            sn.ai.libcoremodel.binding.viewadapter.ViewBindingAdapters.setVisible(this.statusIcon, viewModelIsVipGet);
        }
        // Attaches the model's click command to the whole row; with a null model the adapter
        // receives a null command.
        if ((dirtyFlags & 0x600L) != 0) {

            sn.ai.libcoremodel.binding.viewadapter.ViewBindingAdapters.onClickCommand(this.mboundView0, viewModelClickCommand, false, false);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            sn.ai.libcoremodel.binding.viewadapter.ViewBindingAdapters.setVisible(this.mboundView4, viewModelSelectedGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelUpdateTimeGet);
        }
        // nameView is filled from lastMessage, and timeView below is filled from the TalkInfo
        // nickname.
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, viewModelLastMessageGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, viewModelInfoNickName);
        }
        // contentView is written twice: visibility from hasUnread (0x601) and text from
        // unreadCount (0x604). The masks differ, so either write can run alone.
        if ((dirtyFlags & 0x601L) != 0) {

            sn.ai.libcoremodel.binding.viewadapter.ViewBindingAdapters.setVisible(this.contentView, viewModelHasUnreadGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, viewModelUnreadCountGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
