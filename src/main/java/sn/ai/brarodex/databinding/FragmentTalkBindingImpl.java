/*
 * Binds the talk screen's header to a TalkViewModel: the month text, an unread label whose
 * visibility and text both come from the view model, and a click command on the message button.
 * Three ObservableFields are watched as local fields 0 to 2: the red-dot flag, the month string
 * and the unread count. Each sets its own bit in mDirtyFlags, while setViewModel and invalidateAll
 * set broader bits. executeBindings snapshots and clears the bits, re-reads only the fields whose
 * masks match, re-registers their observers, then applies each value to its view.
 */
package sn.ai.brarodex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import sn.ai.brarodex.R;

public class FragmentTalkBindingImpl extends FragmentTalkBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray sparseIntArray;
    static {
        sparseIntArray = new SparseIntArray();
        sparseIntArray.put(R.id.redDot, 4);
        sparseIntArray.put(R.id.magicIndicator, 5);
        sparseIntArray.put(R.id.viewPager, 6);
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // mDirtyFlags
    public long mDirtyFlags = -1L;

    public FragmentTalkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, sparseIntArray));
    }
    public FragmentTalkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the ConstraintLayout root, 1 the month text, 2 the message button and 3 the
        // unread label. The 3 passed up is the observed-field count.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[2]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            , (android.view.View) bindings[4]
            );
        this.messageButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.monthText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 5 is the only one accepted; anything else returns false without changing
        // state.
        if (5 == variableId) {
            setViewModel((sn.ai.brarodex.ui.fragment.talk.TalkViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable sn.ai.brarodex.ui.fragment.talk.TalkViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in every mask, so a new or null view model re-reads all three fields and the
            // click command.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids match the updateRegistration calls in executeBindings: 0 red-dot flag, 1
        // month, 2 unread count.
        switch (localFieldId) {
            case 0 :
                return onRedDotChange((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onMonthChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onUnReadCountChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onRedDotChange(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsVisibleRed, int fieldId) {
        // Only field id 0 sets the bit; other ids return false and request no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onMonthChange(androidx.databinding.ObservableField<java.lang.String> ViewModelMonthStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onUnReadCountChange(androidx.databinding.ObservableField<java.lang.String> ViewModelUnReadCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            // The snapshot is cleared under the lock, so changes made during the pass are kept for
            // the next one.
            mDirtyFlags = 0;
        }
        sn.ai.libcoremodel.binding.command.BindingCommand viewModelMsgClick = null;
        // This defaults to false, so a null view model or a null flag value passes false to
        // setVisible.
        boolean viewModelIsVisibleRedGet = false;
        java.lang.String viewModelMonthStrGet = null;
        java.lang.String viewModelUnReadCountGet = null;
        sn.ai.brarodex.ui.fragment.talk.TalkViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelUnReadCount = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMonthStr = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsVisibleRed = null;

        // 0x1f covers every bit, so this outer test only skips the reads when nothing is pending.
        // Each inner mask adds one field's own bit to 0x18 (view model plus full refresh).
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: the red-dot field changes and onRedDotChange sets 0x1. Since 0x1 & 0x19 is
            // non-zero, the flag is re-read and setVisible re-applied. Since 0x1 & 0x1a and 0x1 &
            // 0x1c are both zero, neither text is touched.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isVisibleRed
                        viewModelIsVisibleRed = viewModel.isVisibleRed;
                    }
                    // Registration runs even with a null field, so the observer on a previous view
                    // model's field is released.
                    updateRegistration(0, viewModelIsVisibleRed);


                    if (viewModelIsVisibleRed != null) {
                        // read viewModel.isVisibleRed.get()
                        viewModelIsVisibleRedGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsVisibleRed.get());
                    }
            }
            // msgClick is not observed, so only a view-model change or a full refresh (0x18)
            // re-reads it.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.msgClick
                        viewModelMsgClick = viewModel.msgClick;
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.monthStr
                        viewModelMonthStr = viewModel.monthStr;
                    }
                    updateRegistration(1, viewModelMonthStr);


                    if (viewModelMonthStr != null) {
                        // read viewModel.monthStr.get()
                        viewModelMonthStrGet = viewModelMonthStr.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.unReadCount
                        viewModelUnReadCount = viewModel.unReadCount;
                    }
                    updateRegistration(2, viewModelUnReadCount);


                    if (viewModelUnReadCount != null) {
                        // read viewModel.unReadCount.get()
                        viewModelUnReadCountGet = viewModelUnReadCount.get();
                    }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            sn.ai.libcoremodel.binding.viewadapter.ViewBindingAdapters.onClickCommand(this.messageButton, viewModelMsgClick, false, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The same label gets its visibility from the red-dot flag here and its text from the
            // unread count below. The separate masks let either one change alone.
            sn.ai.libcoremodel.binding.viewadapter.ViewBindingAdapters.setVisible(this.mboundView3, viewModelIsVisibleRedGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelUnReadCountGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.monthText, viewModelMonthStrGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isVisibleRed
        flag 1 (0x2L): viewModel.monthStr
        flag 2 (0x4L): viewModel.unReadCount
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
