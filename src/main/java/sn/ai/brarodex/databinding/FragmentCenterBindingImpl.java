/*
 * Binds a CenterViewModel to a screen whose root is a SwipeRefreshLayout. Eight observable fields
 * feed four text views, the header image and the refresh adapter, and seven commands become click
 * handlers on layout rows. Each observable has its own registration slot n and dirty bit 1 << n
 * (0x1 to 0x80); 0x100 marks a new model and 0x200 a full invalidate. executeBindings reads and
 * re-registers only the groups whose bits are set, then applies each group's adapter under the
 * same mask, so one field change touches only the views that depend on it.
 */
package sn.ai.brarodex.databinding;

import android.view.View;

import sn.ai.libcoremodel.binding.viewadapter.ViewBindingAdapters;

import sn.ai.libcoremodel.binding.command.BindingCommand;

import sn.ai.libcoremodel.binding.viewadapter.ImageBindingAdapter;

import sn.ai.libcoremodel.binding.viewadapter.SwipeRefreshBindingAdapter;

import sn.ai.brarodex.R;

public class FragmentCenterBindingImpl extends FragmentCenterBinding {



    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slots 13 to 19 are found by these ids. Slots 0 to 12 come from binding tags and are the ones
     * whose tags the constructor clears.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {

        sViewsWithIds.put(R.id.statusBarView, 13);

        sViewsWithIds.put(R.id.vipIcon, 14);

        sViewsWithIds.put(R.id.inviteCodeIcon, 15);

        sViewsWithIds.put(R.id.inviteIcon, 16);

        sViewsWithIds.put(R.id.shareIcon, 17);

        sViewsWithIds.put(R.id.serviceIcon, 18);

        sViewsWithIds.put(R.id.settingIcon, 19);

    }

    // views

    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView0;

    /**
     * Kept here rather than in the base class. headerImage (slot 3) receives the loaded image, and
     * vipTimeText (slot 7) receives the vipTime string.
     */
    public final android.widget.ImageView headerImage;

    public final android.widget.TextView vipTimeText;



    /* flag mapping
        flag 0 (0x1L): viewModel.mobile
        flag 1 (0x2L): viewModel.isFreshEnable
        flag 2 (0x4L): viewModel.vipTime
        flag 3 (0x8L): viewModel.isImgCircle
        flag 4 (0x10L): viewModel.headerRes
        flag 5 (0x20L): viewModel.vipHint
        flag 6 (0x40L): viewModel.headerUrl
        flag 7 (0x80L): viewModel.monthStr
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): invalidate all
    flag mapping end*/

    public long mDirtyFlags = -1;



    public FragmentCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {

        // An array of 20 covers slots 0 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));

    }

    public FragmentCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root

        , Object[] bindings) {

        // 8 registration slots, one for each observable field that executeBindings registers
        // (slots 0 to 7).
        super(bindingComponent, root, 8

            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]

            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]

            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]

            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]

            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]

            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]

            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]

            , (android.widget.ImageView) bindings[15]

            , (android.widget.ImageView) bindings[14]

            , (android.widget.ImageView) bindings[16]

            , (android.widget.ImageView) bindings[18]

            , (android.widget.ImageView) bindings[19]

            , (android.widget.ImageView) bindings[17]

            , (android.widget.TextView) bindings[6]

            , (android.widget.TextView) bindings[1]

            , (android.widget.TextView) bindings[4]

            , (android.view.View) bindings[13]

            );

        // Tags are cleared on every tag-located view, slots 0 to 12. The id-located views at 13 to
        // 19 keep theirs.
        this.inviteCodeLayout.setTag(null);

        this.inviteLayout.setTag(null);

        this.mboundView0 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0];

        this.mboundView0.setTag(null);

        this.monthText.setTag(null);

        this.serviceLayout.setTag(null);

        this.setLayout.setTag(null);

        this.shareLayout.setTag(null);

        this.userInfoLayout.setTag(null);

        this.vipHintText.setTag(null);

        this.vipLayout.setTag(null);

        this.mobileText.setTag(null);

        this.headerImage = (android.widget.ImageView) bindings[3];

        this.headerImage.setTag(null);

        this.vipTimeText = (android.widget.TextView) bindings[7];

        this.vipTimeText.setTag(null);

        setRootTag(root);

        invalidateAll();

    }



    @Override

    public void invalidateAll() {

        synchronized(this) {

                // 512 is 0x200, the invalidate-all bit. Every mask tested in executeBindings
                // includes it, so this value alone refreshes every view and re-registers every
                // field.
                mDirtyFlags = 512L;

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

        // Id 5 routes to setViewModel, and any other id returns false.
        if (5 == variableId) {

            setViewModel((sn.ai.brarodex.ui.fragment.center.CenterViewModel) variable);

        }

        else {

            variableSet = false;

        }

            return variableSet;

    }



    public final boolean onChangeViewModelMobile(androidx.databinding.ObservableField<java.lang.String> ViewModelMobile, int fieldId) {

        // Each onChangeViewModel handler works the same way: on field id 0, the whole-value change
        // an ObservableField reports when set, it ORs in its own bit and returns true so the base
        // class schedules a rebind. Any other id returns false.
        if (fieldId == 0) {

            synchronized(this) {

                    mDirtyFlags |= 0x1L;

            }

            return true;

        }

        return false;

    }

    /**
     * Bit 0x2 selects the 0x302 group, which also re-reads refreshCommand because the swipe
     * adapter takes both values.
     */
    public final boolean onChangeViewModelIsFreshEnable(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsFreshEnable, int fieldId) {

        if (fieldId == 0) {

            synchronized(this) {

                    mDirtyFlags |= 0x2L;

            }

            return true;

        }

        return false;

    }

    /**
     * Bit 0x4 selects the 0x304 group, which rewrites only vipTimeText.
     */
    public final boolean onChangeViewModelVipTime(androidx.databinding.ObservableField<java.lang.String> ViewModelVipTime, int fieldId) {

        if (fieldId == 0) {

            synchronized(this) {

                    mDirtyFlags |= 0x4L;

            }

            return true;

        }

        return false;

    }

    /**
     * Bit 0x8 is one of three bits in the 0x358 image group, so a change here reloads the header
     * image.
     */
    public final boolean onChangeViewModelIsImgCircle(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsImgCircle, int fieldId) {

        if (fieldId == 0) {

            synchronized(this) {

                    mDirtyFlags |= 0x8L;

            }

            return true;

        }

        return false;

    }

    /**
     * Bit 0x10 is in the same image group as isImgCircle and headerUrl.
     */
    public final boolean onChangeViewModelHeaderRes(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelHeaderRes, int fieldId) {

        if (fieldId == 0) {

            synchronized(this) {

                    mDirtyFlags |= 0x10L;

            }

            return true;

        }

        return false;

    }

    /**
     * Bit 0x20 selects the 0x320 group, which rewrites only vipHintText.
     */
    public final boolean onChangeViewModelVipHint(androidx.databinding.ObservableField<java.lang.String> ViewModelVipHint, int fieldId) {

        if (fieldId == 0) {

            synchronized(this) {

                    mDirtyFlags |= 0x20L;

            }

            return true;

        }

        return false;

    }

    /**
     * Bit 0x40 is the third image-group bit.
     */
    public final boolean onChangeViewModelHeaderUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelHeaderUrl, int fieldId) {

        if (fieldId == 0) {

            synchronized(this) {

                    mDirtyFlags |= 0x40L;

            }

            return true;

        }

        return false;

    }

    /**
     * Bit 0x80 selects the 0x380 group, which rewrites only monthText.
     */
    public final boolean onChangeViewModelMonthStr(androidx.databinding.ObservableField<java.lang.String> ViewModelMonthStr, int fieldId) {

        if (fieldId == 0) {

            synchronized(this) {

                    mDirtyFlags |= 0x80L;

            }

            return true;

        }

        return false;

    }



    @Override

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // Cases are the slots passed to updateRegistration, 0 to 7. Slot n goes to the handler
        // that sets bit 1 << n, e.g. slot 6, headerUrl, sets 0x40.
        switch (localFieldId) {

            case 0 :

                return onChangeViewModelMobile((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);

            case 1 :

                return onChangeViewModelIsFreshEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);

            case 2 :

                return onChangeViewModelVipTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);

            case 3 :

                return onChangeViewModelIsImgCircle((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);

            case 4 :

                return onChangeViewModelHeaderRes((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);

            case 5 :

                return onChangeViewModelVipHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);

            case 6 :

                return onChangeViewModelHeaderUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);

            case 7 :

                return onChangeViewModelMonthStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);

        }

        return false;

    }



    public void setViewModel(sn.ai.brarodex.ui.fragment.center.CenterViewModel ViewModel) {

        this.viewModel = ViewModel;

        synchronized(this) {

            // 0x100 appears in every group mask. A new model therefore re-reads and re-registers
            // every field and rebinds all click commands under 0x300.
            mDirtyFlags |= 0x100L;

        }

        notifyPropertyChanged(5);

        super.requestRebind();

    }



    @Override

    public void executeBindings() {

        long dirtyFlags = 0;

        synchronized(this) {

            // Snapshot and clear under the lock, so changes arriving during the pass set new bits
            // for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;

            mDirtyFlags = 0;

        }

        // Locals stay null or false for groups whose bits are clear. Each apply step below uses
        // the same mask as its read, so those defaults are never written to a view.
        BindingCommand viewModelUserInfoClick = null;

        boolean viewModelIsFreshEnableGet = false;

        BindingCommand viewModelShareClick = null;

        java.lang.String viewModelVipTimeGet = null;

        java.lang.String viewModelVipHintGet = null;

        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsFreshEnable = null;

        BindingCommand viewModelInviteCodeClick = null;

        java.lang.String viewModelMobileGet = null;

        java.lang.String viewModelMonthStrGet = null;

        androidx.databinding.ObservableField<java.lang.String> viewModelVipHint = null;

        boolean viewModelIsImgCircleGet = false;

        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelHeaderRes = null;

        BindingCommand viewModelVipClick = null;

        BindingCommand viewModelSetClick = null;

        androidx.databinding.ObservableField<java.lang.String> viewModelMobile = null;

        androidx.databinding.ObservableField<java.lang.String> viewModelHeaderUrl = null;

        java.lang.String viewModelHeaderUrlGet = null;

        androidx.databinding.ObservableField<java.lang.String> viewModelVipTime = null;

        sn.ai.brarodex.ui.fragment.center.CenterViewModel viewModel = this.viewModel;

        BindingCommand viewModelInviteClick = null;

        androidx.databinding.ObservableField<java.lang.String> viewModelMonthStr = null;

        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsImgCircle = null;

        BindingCommand viewModelRefreshCommand = null;

        android.graphics.drawable.Drawable viewModelHeaderResGet = null;

        BindingCommand viewModelServiceClick = null;


        // 0x3ff covers all ten bits, so this outer test passes whenever anything is pending.
        if ((dirtyFlags & 0x3ffL) != 0) {


                // Mask 0x301 is the field's own bit 0x1 plus the model bit 0x100 and the
                // invalidate bit 0x200. Each group below follows this form.
                if ((dirtyFlags & 0x301L) != 0) {

                        if (viewModel != null) {

                            // read viewModel.mobile

                            viewModelMobile = viewModel.mobile;

                        }

                        // Re-registers slot 0 with the current mobile field, or drops the listener
                        // when the model or the field is null.
                        updateRegistration(0, viewModelMobile);

                if (viewModelMobile != null) {

                    // read viewModel.mobile.get()

                    viewModelMobileGet = viewModelMobile.get();

                }

                }

                // refreshCommand has no bit of its own, so a new command object is picked up only
                // through 0x100 or 0x200.
                if ((dirtyFlags & 0x302L) != 0) {

                        if (viewModel != null) {

                            // read viewModel.isFreshEnable

                            viewModelIsFreshEnable = viewModel.isFreshEnable;

                            // read viewModel.refreshCommand

                            viewModelRefreshCommand = viewModel.refreshCommand;

                        }

                        updateRegistration(1, viewModelIsFreshEnable);

                // safeUnbox turns a null Boolean into false, so an unset field passes false rather
                // than throwing.
                if (viewModelIsFreshEnable != null) {

                    // read viewModel.isFreshEnable.get()

                    viewModelIsFreshEnableGet = safeUnbox(viewModelIsFreshEnable.get());

                }

                }

                if ((dirtyFlags & 0x304L) != 0) {

                        if (viewModel != null) {

                            // read viewModel.vipTime

                            viewModelVipTime = viewModel.vipTime;

                        }

                        updateRegistration(2, viewModelVipTime);

                if (viewModelVipTime != null) {

                    // read viewModel.vipTime.get()

                    viewModelVipTimeGet = viewModelVipTime.get();

                }

                }

                // 0x358 = 0x300 + 0x40 + 0x10 + 0x8. A change to any of isImgCircle, headerRes or
                // headerUrl re-reads all three, since loadImage takes them together. Example:
                // setting headerUrl marks 0x40; 0x40 & 0x358 = 0x40, so this group runs, while
                // 0x40 & 0x304 = 0 leaves vipTime alone.
                if ((dirtyFlags & 0x358L) != 0) {

                        if (viewModel != null) {

                            // read viewModel.isImgCircle

                            viewModelIsImgCircle = viewModel.isImgCircle;

                            // read viewModel.headerRes

                            viewModelHeaderRes = viewModel.headerRes;

                            // read viewModel.headerUrl

                            viewModelHeaderUrl = viewModel.headerUrl;

                        }

                        updateRegistration(3, viewModelIsImgCircle);

                        updateRegistration(4, viewModelHeaderRes);

                        updateRegistration(6, viewModelHeaderUrl);

                if (viewModelIsImgCircle != null) {

                    // read viewModel.isImgCircle.get()

                    viewModelIsImgCircleGet = safeUnbox(viewModelIsImgCircle.get());

                }

                if (viewModelHeaderRes != null) {

                    // read viewModel.headerRes.get()

                    viewModelHeaderResGet = viewModelHeaderRes.get();

                }

                if (viewModelHeaderUrl != null) {

                    // read viewModel.headerUrl.get()

                    viewModelHeaderUrlGet = viewModelHeaderUrl.get();

                }

                }

                // The seven commands have no observable bits, so they are re-read only for a new
                // model or a full invalidate (0x300).
                if ((dirtyFlags & 0x300L) != 0) {

                        if (viewModel != null) {

                            // read viewModel.shareClick

                            viewModelShareClick = viewModel.shareClick;

                            // read viewModel.userInfoClick

                            viewModelUserInfoClick = viewModel.userInfoClick;

                            // read viewModel.inviteCodeClick

                            viewModelInviteCodeClick = viewModel.inviteCodeClick;

                            // read viewModel.inviteClick

                            viewModelInviteClick = viewModel.inviteClick;

                            // read viewModel.vipClick

                            viewModelVipClick = viewModel.vipClick;

                            // read viewModel.serviceClick

                            viewModelServiceClick = viewModel.serviceClick;

                            // read viewModel.setClick

                            viewModelSetClick = viewModel.setClick;

                        }

                }

                // 0x320 is vipHint's bit 0x20 plus the shared model and invalidate bits.
                if ((dirtyFlags & 0x320L) != 0) {

                        if (viewModel != null) {

                            // read viewModel.vipHint

                            viewModelVipHint = viewModel.vipHint;

                        }

                        updateRegistration(5, viewModelVipHint);

                if (viewModelVipHint != null) {

                    // read viewModel.vipHint.get()

                    viewModelVipHintGet = viewModelVipHint.get();

                }

                }

                if ((dirtyFlags & 0x380L) != 0) {

                        if (viewModel != null) {

                            // read viewModel.monthStr

                            viewModelMonthStr = viewModel.monthStr;

                        }

                        updateRegistration(7, viewModelMonthStr);

                if (viewModelMonthStr != null) {

                    // read viewModel.monthStr.get()

                    viewModelMonthStrGet = viewModelMonthStr.get();

                }

                }

        }

        // All seven click commands are attached in one block. With a null model, each layout
        // receives a null command.
        if ((dirtyFlags & 0x300L) != 0) {

            ViewBindingAdapters.onClickCommand(this.inviteCodeLayout, viewModelInviteCodeClick, false, false);

            ViewBindingAdapters.onClickCommand(this.inviteLayout, viewModelInviteClick, false, false);

            ViewBindingAdapters.onClickCommand(this.serviceLayout, viewModelServiceClick, false, false);

            ViewBindingAdapters.onClickCommand(this.setLayout, viewModelSetClick, false, false);

            ViewBindingAdapters.onClickCommand(this.shareLayout, viewModelShareClick, false, false);

            ViewBindingAdapters.onClickCommand(this.userInfoLayout, viewModelUserInfoClick, false, false);

            ViewBindingAdapters.onClickCommand(this.vipLayout, viewModelVipClick, false, false);

        }

        if ((dirtyFlags & 0x302L) != 0) {

            // The root SwipeRefreshLayout at slot 0 gets the refresh command and the unboxed flag;
            // with a null model these are null and false.
            SwipeRefreshBindingAdapter.onRefreshCommand(this.mboundView0, viewModelRefreshCommand, viewModelIsFreshEnableGet);

        }

        if ((dirtyFlags & 0x358L) != 0) {

            // The URL, drawable and circle flag passed here all come from one read in the same
            // pass.
            ImageBindingAdapter.loadImage(this.headerImage, viewModelHeaderUrlGet, viewModelHeaderResGet, viewModelIsImgCircleGet, 0, 0);

        }

        if ((dirtyFlags & 0x304L) != 0) {

            // Each text view below is written only when its own bit, the model bit or the
            // invalidate bit is set. For example, a vipTime change (0x4) reaches only this call.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vipTimeText, viewModelVipTimeGet);

        }

        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vipHintText, viewModelVipHintGet);

        }

        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.monthText, viewModelMonthStrGet);

        }

        if ((dirtyFlags & 0x301L) != 0) {

            // With a null model or a null field value, null is passed as the mobile text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobileText, viewModelMobileGet);

        }

    }
}
