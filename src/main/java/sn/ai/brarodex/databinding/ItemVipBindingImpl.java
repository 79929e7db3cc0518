/*
 * Keeps a VIP plan row in step with a GoodItemViewModel. Each of its six observable fields has its
 * own dirty bit and listener slot, so executeBindings re-reads and rewrites only the views whose
 * field, the view model or a full rebind is marked. clickCommand is a plain field and is refreshed
 * only in the last two cases. setVip and the six onChange callbacks only set bits and request a
 * rebind, and the listeners are attached during executeBindings.
 */
package sn.ai.brarodex.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import sn.ai.libcoremodel.binding.command.BindingCommand;

import sn.ai.brarodex.R;

import sn.ai.brarodex.viewadapter.PhaseTextBindingAdapter;

import sn.ai.brarodex.ui.activity.vip.GoodItemViewModel;

import sn.ai.libcoremodel.binding.viewadapter.ViewBindingAdapters;

/**
 * Binds a GoodItemViewModel to a plan row: five observable texts and a level go to text views, and
 * a background and a click command go to the root.
 */
public class ItemVipBindingImpl extends ItemVipBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * R.id.bg has no binding expression; it is mapped to slot 5 so the constructor can pass it to
     * the base class as badgeView, and it is neither tagged nor written to here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
        static {
            sViewsWithIds.put(R.id.bg, 5);
        }
    public final ConstraintLayout mboundView0;

    // 0x1: vip.name, 0x2: vip.subtitle, 0x4: vip.level, 0x8: vip.background,
    // 0x10: vip.days, 0x20: vip.remark, 0x40: vip, 0x80: full rebind
    public long mDirtyFlags = -1L;

    public ItemVipBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six views are mapped: the root and five text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ItemVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are 1 name, 2 description, 3 date, 4 price and 5 the bg view as the badge; the 6
        // passed up is the number of tracked observable fields.
        super(bindingComponent, root, 6
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameView.setTag(null);
        this.priceView.setTag(null);
        this.dateView.setTag(null);
        this.descView.setTag(null);

        setRootTag(root);
        // Replaces the initial -1 with the full-rebind bit 0x80 only.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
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
        // Only variable id 5 is accepted; any other id returns false.
        if (5 == variableId) {
            setVip((GoodItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Marks bit 0x40, which is in every group mask below, so all six fields and the click command
     * are re-read. A null view model leaves every value null or 0.
     */
    public void setVip(GoodItemViewModel Vip) {
        this.vip = Vip;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateRegistration order in executeBindings: 0 name, 1 subtitle, 2
        // level, 3 background, 4 days, 5 remark.
        switch (localFieldId) {
            case 0 :
                return onChangeVipName((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeVipSubtitle((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeVipLevel((ObservableField<Integer>) object, fieldId);
            case 3 :
                return onChangeVipBackground((ObservableField<Drawable>) object, fieldId);
            case 4 :
                return onChangeVipDays((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeVipRemark((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVipName(ObservableField<String> VipName, int fieldId) {
        // In each callback only fieldId 0 sets the field's bit; other ids return false and cause
        // no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVipSubtitle(ObservableField<String> VipSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVipLevel(ObservableField<Integer> VipLevel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVipBackground(ObservableField<Drawable> VipBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVipDays(ObservableField<String> VipDays, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVipRemark(ObservableField<String> VipRemark, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and cleared under the lock, so bits set during this pass survive for
            // the next one.
            mDirtyFlags = 0;
        }
        String vipName = null;
        GoodItemViewModel vip = this.vip;
        String vipDays = null;
        int vipLevel = 0;
        BindingCommand vipClickCommand = null;
        String vipRemark = null;
        Drawable vipBackground = null;
        String vipSubtitle = null;
        ObservableField<String> vipName1 = null;
        ObservableField<String> vipDays1 = null;
        ObservableField<Drawable> vipBackground1 = null;
        ObservableField<String> vipSubtitle1 = null;
        ObservableField<Integer> vipLevel1 = null;
        ObservableField<String> vipRemark1 = null;

        if ((dirtyFlags & 0xffL) != 0) {

                // Each group mask is its own bit plus 0xc0 for view model or full rebind. A
                // subtitle change gives 0x2: 0x2 & 0xc1 = 0, so name is skipped, while 0x2 & 0xc2
                // = 0x2, so subtitle is re-read.
                if ((dirtyFlags & 0xc1L) != 0) {

                        if (vip != null) {
                            // read vip.name
                            vipName1 = vip.name;
                        }
                        updateRegistration(0, vipName1);


                        if (vipName1 != null) {
                            // read vip.name.get()
                            vipName = vipName1.get();
                        }
                }
                if ((dirtyFlags & 0xc2L) != 0) {

                        if (vip != null) {
                            // read vip.subtitle
                            vipSubtitle1 = vip.subtitle;
                        }
                        updateRegistration(1, vipSubtitle1);


                        if (vipSubtitle1 != null) {
                            // read vip.subtitle.get()
                            vipSubtitle = vipSubtitle1.get();
                        }
                }
                // clickCommand has no listener, so only bits 0x40 and 0x80 re-read it.
                if ((dirtyFlags & 0xc0L) != 0) {

                        if (vip != null) {
                            // read vip.clickCommand
                            vipClickCommand = vip.clickCommand;
                        }
                }
                if ((dirtyFlags & 0xc4L) != 0) {

                        if (vip != null) {
                            // read vip.level
                            vipLevel1 = vip.level;
                        }
                        updateRegistration(2, vipLevel1);


                        if (vipLevel1 != null) {
                            // read vip.level.get()
                            vipLevel = ViewDataBinding.safeUnbox(vipLevel1.get());
                        }
                }
                if ((dirtyFlags & 0xc8L) != 0) {

                        if (vip != null) {
                            // read vip.background
                            vipBackground1 = vip.background;
                        }
                        updateRegistration(3, vipBackground1);


                        if (vipBackground1 != null) {
                            // read vip.background.get()
                            vipBackground = vipBackground1.get();
                        }
                }
                if ((dirtyFlags & 0xd0L) != 0) {

                        if (vip != null) {
                            // read vip.days
                            vipDays1 = vip.days;
                        }
                        updateRegistration(4, vipDays1);


                        if (vipDays1 != null) {
                            // read vip.days.get()
                            vipDays = vipDays1.get();
                        }
                }
                if ((dirtyFlags & 0xe0L) != 0) {

                        if (vip != null) {
                            // read vip.remark
                            vipRemark1 = vip.remark;
                        }
                        updateRegistration(5, vipRemark1);


                        if (vipRemark1 != null) {
                            // read vip.remark.get()
                            vipRemark = vipRemark1.get();
                        }
                }
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // When the view model or its background field is null, null is passed as the
            // background.
            ViewBindingAdapter.setBackground(this.mboundView0, vipBackground);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            ViewBindingAdapters.onClickCommand(this.mboundView0, vipClickCommand, false, false);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, vipName);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // The level and the days text both go to priceView. When both are dirty, setPhase runs
            // first and setText runs after it.
            PhaseTextBindingAdapter.setPhase(this.priceView, vipLevel);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(this.priceView, vipDays);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // Remark goes to dateView and, below, subtitle goes to descView, so the view names do
            // not follow the field names.
            TextViewBindingAdapter.setText(this.dateView, vipRemark);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.descView, vipSubtitle);
        }
    }
}
