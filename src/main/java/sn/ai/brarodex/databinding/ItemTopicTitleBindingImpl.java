/*
 * Keeps a topic title row in step with its TopicTypeItemViewModel through dirty bits. setItem and
 * the two observable callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings
 * consumes the bits and re-reads only the parts each bit affects. The type and icon reads are
 * split into separate groups, so a type change leaves the icon untouched and the reverse. The type
 * and icon listeners are attached inside executeBindings, so a change is only seen once a pass has
 * run.
 */
package sn.ai.brarodex.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import sn.ai.libcoremodel.binding.command.BindingCommand;

import sn.ai.libcoremodel.binding.viewadapter.ImageBindingAdapter;

import sn.ai.libcoremodel.entity.DictData;

import sn.ai.brarodex.ui.fragment.topic.TopicTypeItemViewModel;

import sn.ai.libcoremodel.binding.viewadapter.ViewBindingAdapters;

/**
 * Binds a TopicTypeItemViewModel: the type's two names go to text views, an icon drawable to the
 * image, and a click command to the root.
 */
public class ItemTopicTitleBindingImpl extends ItemTopicTitleBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Root layout from slot 0; it receives the click command.
     */
    public final ConstraintLayout mboundView0;

    // 0x1: item.type, 0x2: item.icon, 0x4: item, 0x8: full rebind
    public long mDirtyFlags = -1L;

    public ItemTopicTitleBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    /**
     * Slots are 0 root, 1 name, 2 icon and 3 English name; 2 observable fields are tracked,
     * item.type and item.icon.
     */
    public ItemTopicTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        this.iconView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.enNameView.setTag(null);
        this.nameView.setTag(null);

        setRootTag(root);
        // Sets only the full-rebind bit 0x8 in place of the initial -1, so the first pass fills
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Only variable id 5 is accepted; any other id is ignored and returns false.
        if (5 == variableId) {
            setItem((TopicTypeItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Marks bit 0x4, which is part of every group mask, so all parts are re-read. A null view
     * model leaves every value null on the next pass.
     */
    public void setItem(TopicTypeItemViewModel Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is item.type and slot 1 is item.icon, matching the updateRegistration calls in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeItemType((ObservableField<DictData.Type>) object, fieldId);
            case 1 :
                return onChangeItemIcon((ObservableField<Drawable>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeItemType(ObservableField<DictData.Type> ItemType, int fieldId) {
        // Only fieldId 0, a change of the whole field, sets a bit; other ids return false and
        // cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItemIcon(ObservableField<Drawable> ItemIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps changes made during binding for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemTypeEnName = null;
        String itemTypeName = null;
        BindingCommand itemClickCommand = null;
        ObservableField<DictData.Type> itemType = null;
        TopicTypeItemViewModel item = this.item;
        Drawable itemIconGet = null;
        DictData.Type itemTypeGet = null;
        ObservableField<Drawable> itemIcon = null;

        if ((dirtyFlags & 0xfL) != 0) {

                // Mask 0xd covers type, item and full rebind. An icon-only change gives 0x2, and
                // 0x2 & 0xd = 0, so the text views are not rewritten.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (item != null) {
                            // read item.type
                            itemType = item.type;
                        }
                        // The type listener is refreshed only in this branch, that is, when the
                        // type, the item or everything is dirty.
                        updateRegistration(0, itemType);


                        if (itemType != null) {
                            // read item.type.get()
                            itemTypeGet = itemType.get();
                        }


                        if (itemTypeGet != null) {
                            // read item.type.get().enName
                            itemTypeEnName = itemTypeGet.getEnName();
                            // read item.type.get().name
                            itemTypeName = itemTypeGet.getName();
                        }
                }
                // Mask 0xe covers icon, item and full rebind; a type-only change (0x1) skips this
                // block.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (item != null) {
                            // read item.icon
                            itemIcon = item.icon;
                        }
                        updateRegistration(1, itemIcon);


                        if (itemIcon != null) {
                            // read item.icon.get()
                            itemIconGet = itemIcon.get();
                        }
                }
                // clickCommand is a plain field with no listener, so only a new view model or a
                // full rebind (mask 0xc) re-reads it.
                if ((dirtyFlags & 0xcL) != 0) {

                        if (item != null) {
                            // read item.clickCommand
                            itemClickCommand = item.clickCommand;
                        }
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The drawable is passed in the third argument and no URL is given; when the item or
            // its field is null, a null drawable is passed on.
            ImageBindingAdapter.loadImage(this.iconView, null, itemIconGet, false, 0, 0);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ViewBindingAdapters.onClickCommand(this.mboundView0, itemClickCommand, false, false);
        }
        // Both names are written together; a null type gives null text in both views.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.enNameView, itemTypeEnName);
            TextViewBindingAdapter.setText(this.nameView, itemTypeName);
        }
    }
}
