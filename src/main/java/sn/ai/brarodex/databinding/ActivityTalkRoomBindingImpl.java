/*
 * Binds the talk room layout to a TalkRoomViewModel. The message RecyclerView gets the view
 * model's item binding and observable list. The back and send buttons and the header image get
 * click commands, and the header image is loaded from header, headerDrawable and isHeaderCircle.
 * The title text comes from title, and the included input box receives the same view model. Each
 * observable is registered under a local field id; a change arrives through onFieldChange and sets
 * a bit, and the next executeBindings recomputes only the blocks whose mask contains that bit.
 * Bits 0x40 (new view model) and 0x80 (full invalidation) are in the mask of each view-model
 * block, so either one re-runs all of them.
 */
package sn.ai.brarodex.databinding;

import android.view.View;

public class ActivityTalkRoomBindingImpl extends ActivityTalkRoomBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots in total; the root includes im_talk_inputbox into slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"im_talk_inputbox"},
            new int[] {6},
            new int[] {sn.ai.brarodex.R.layout.im_talk_inputbox});
        // Slot 7 becomes containerLayout and slot 8 becomes topView, as passed to the superclass
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(sn.ai.brarodex.R.id.q, 7);
        sViewsWithIds.put(sn.ai.brarodex.R.id.p, 8);
    }

    /**
     * Replaced by 0x80 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 2 is both the header image and the target of personLanguageClick, and slot 3 shows the
     * title; neither is exposed by the superclass.
     */
    public final android.widget.ImageView mboundView2;
    public final android.widget.TextView mboundView3;

    public ActivityTalkRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityTalkRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observed local ids, 0–5, matching the cases in onFieldChange. Slots 5, 1, 4 and 6
        // become messageList, backButton, sendButton and inputBox.
        super(bindingComponent, root, 6
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (sn.ai.brarodex.databinding.ImTalkInputboxBinding) bindings[6]
            );
        // Clears the binding tags left on the tagged views after mapping.
        this.messageList.setTag(null);
        this.backButton.setTag(null);
        this.sendButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Makes the included input box follow this binding's rebinds.
        setContainedBinding(this.inputBox);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * A whole-field change (fieldId 0) sets 0x1, which falls in the 0xd3 image block; any other
     * fieldId is ignored.
     */
    public final boolean onChangeViewModelHeader(androidx.databinding.ObservableField ViewModelHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, which also re-runs the 0xd3 image block.
     */
    public final boolean onChangeViewModelHeaderDrawable(androidx.databinding.ObservableField ViewModelHeaderDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x10, which is in 0xd3 as well. Any one of the three header fields therefore reloads
     * the image using all three current values.
     */
    public final boolean onChangeViewModelIsHeaderCircle(androidx.databinding.ObservableField ViewModelIsHeaderCircle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, which re-runs the 0xc4 block and hands the adapter the current list.
     */
    public final boolean onChangeViewModelMessages(androidx.databinding.ObservableList ViewModelMessages, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x20, which re-runs only the 0xe0 title block.
     */
    public final boolean onChangeViewModelTitle(androidx.databinding.ObservableField ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and zeroes the flags under the lock, so changes made during this pass are kept
        // for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        sn.ai.brarodex.ui.activity.talk.TalkRoomViewModel viewModel = this.viewModel;
        android.graphics.drawable.Drawable viewModelHeaderGet = null;
        java.lang.String viewModelHeaderDrawableGet = null;
        sn.ai.libcoremodel.binding.command.BindingCommand viewModelSetClick = null;
        boolean viewModelIsHeaderCircleGet = false;
        java.lang.String viewModelTitleGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBindingValue = null;
        sn.ai.libcoremodel.binding.command.BindingCommand viewModelBackLick = null;
        androidx.databinding.ObservableList<app.items.TalkItemViewModel> viewModelObservableList = null;
        sn.ai.libcoremodel.binding.command.BindingCommand viewModelPersonLanguageClick = null;

        // 0xf7 leaves out 0x8, so an input box change alone skips every view-model read and only
        // reaches executeBindingsOn(inputBox).
        if ((dirtyFlags & 0xf7L) != 0) {
            // The three commands are plain fields, so only a new view model or a full invalidation
            // (0xc0) re-reads them.
            if ((dirtyFlags & 0xc0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.setClick
                    viewModelSetClick = viewModel.setClick;
                    // read viewModel.personLanguageClick
                    viewModelPersonLanguageClick = viewModel.personLanguageClick;
                    // read viewModel.backLick
                    viewModelBackLick = viewModel.backLick;
                }
            }
            // Example: if only the list changed, dirtyFlags is 0x4, and 0x4 & 0xc4 is non-zero, so
            // both itemBinding and observableList are read again.
            if ((dirtyFlags & 0xc4L) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBindingValue = viewModel.itemBinding;
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.observableList;
                }
                // Moves local field 2's listener to the current list, or drops it when the list is
                // null, so later edits to that list set bit 0x4.
                updateRegistration(2, viewModelObservableList);
            }
            // Example: if only isHeaderCircle changed, dirtyFlags is 0x10, and 0x10 & 0xd3 is
            // non-zero, so all three header fields are re-read and re-registered under ids 0, 1
            // and 4.
            if ((dirtyFlags & 0xd3L) != 0) {
                androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelHeader = null;
                androidx.databinding.ObservableField<java.lang.String> viewModelHeaderDrawable = null;
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsHeaderCircle = null;
                if (viewModel != null) {
                    // read viewModel.header
                    viewModelHeader = viewModel.header;
                    // read viewModel.headerDrawable
                    viewModelHeaderDrawable = viewModel.headerDrawable;
                    // read viewModel.isHeaderCircle
                    viewModelIsHeaderCircle = viewModel.isHeaderCircle;
                }
                updateRegistration(0, viewModelHeader);
                updateRegistration(1, viewModelHeaderDrawable);
                updateRegistration(4, viewModelIsHeaderCircle);
                viewModelHeaderGet = viewModelHeader != null ? viewModelHeader.get() : null;
                viewModelHeaderDrawableGet = viewModelHeaderDrawable != null ? viewModelHeaderDrawable.get() : null;
                // safeUnbox turns a missing field or a null value into false.
                viewModelIsHeaderCircleGet = safeUnbox(viewModelIsHeaderCircle != null ? viewModelIsHeaderCircle.get() : null);
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                updateRegistration(5, viewModelTitle);
                // A null title field leaves the text null.
                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
        }
        // Bit 0x80 is set only by invalidateAll. This block clears the adapter and installs a
        // linear layout manager, and it runs before the 0xc4 block, which installs the
        // item-binding adapter in the same pass.
        if ((dirtyFlags & 0x80L) != 0) {
            sn.ai.brarodex.viewadapter.recyclerview.ViewAdapter.setAdapter(this.messageList, null);
            sn.ai.brarodex.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.messageList, sn.ai.brarodex.viewadapter.recyclerview.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.messageList, viewModelItemBindingValue, viewModelObservableList, null, null, null, null);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            sn.ai.libcoremodel.binding.viewadapter.ViewBindingAdapters.onClickCommand(this.backButton, viewModelBackLick, false, false);
            sn.ai.libcoremodel.binding.viewadapter.ViewBindingAdapters.onClickCommand(this.sendButton, viewModelSetClick, false, false);
            sn.ai.libcoremodel.binding.viewadapter.ViewBindingAdapters.onClickCommand(this.mboundView2, viewModelPersonLanguageClick, false, false);
            // The input box is handed the same TalkRoomViewModel, and only when the view model or
            // everything was invalidated.
            this.inputBox.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xd3L) != 0) {
            // The header image is reloaded with all three current values, whichever of them
            // changed.
            sn.ai.libcoremodel.binding.viewadapter.ImageBindingAdapter.loadImage(this.mboundView2, viewModelHeaderDrawableGet, viewModelHeaderGet, viewModelIsHeaderCircleGet, 0, 0);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTitleGet);
        }
        // Runs after inputBox.setViewModel above, so the input box's pass sees the new model.
        executeBindingsOn(inputBox);
    }

    /**
     * Sets 0x8, which no view-model block tests; the resulting pass only forwards to the input
     * box.
     */
    public final boolean onChangeInputBox(sn.ai.brarodex.databinding.ImTalkInputboxBinding InputBox, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x40, which every view-model mask contains, then notifies variable 5 and schedules a
     * rebind.
     */
    public void setViewModel(sn.ai.brarodex.ui.activity.talk.TalkRoomViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (inputBox.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 alone is enough because every block's mask contains it; it is also the only
                // bit that resets the adapter and the layout manager.
                mDirtyFlags = 0x80L;
        }
        inputBox.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes each local id to the handler that sets its bit; ids outside 0–5 return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHeader((androidx.databinding.ObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelHeaderDrawable((androidx.databinding.ObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelMessages((androidx.databinding.ObservableList) object, fieldId);
            case 3 :
                return onChangeInputBox((sn.ai.brarodex.databinding.ImTalkInputboxBinding) object, fieldId);
            case 4 :
                return onChangeViewModelIsHeaderCircle((androidx.databinding.ObservableField) object, fieldId);
            case 5 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        inputBox.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is accepted; any other id returns false and changes nothing.
        if (5 == variableId) {
            setViewModel((sn.ai.brarodex.ui.activity.talk.TalkRoomViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.header
        flag 1 (0x2L): viewModel.headerDrawable
        flag 2 (0x4L): viewModel.observableList
        flag 3 (0x8L): inputBox
        flag 4 (0x10L): viewModel.isHeaderCircle
        flag 5 (0x20L): viewModel.title
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
