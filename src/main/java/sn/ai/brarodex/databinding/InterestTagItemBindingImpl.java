/*
 * Binds one interest-tag row: the tag's name goes into the text view and its click command onto
 * the container. Setting an item, or a change to item.name, ORs a bit into mDirtyFlags and asks
 * for a rebind. executeBindings then takes and clears those bits and updates only the views whose
 * mask overlaps them. The name observable is re-registered on each pass that reads it, so after
 * the item is swapped, the old item's field no longer drives this row.
 */
package sn.ai.brarodex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import sn.ai.libcoremodel.binding.command.BindingCommand;

import sn.ai.brarodex.ui.activity.user.self_tag.InterestTagItemData;

import sn.ai.libcoremodel.binding.viewadapter.ViewBindingAdapters;

public class InterestTagItemBindingImpl extends InterestTagItemBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final android.widget.TextView text;

    // Dirty bits: 0x1 item.name, 0x2 item, 0x4 full rebind
    public long mDirtyFlags = -1L;

    public InterestTagItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of tagged views in the layout. mapBindings returns them by index, so
        // bindings[0] is the container and bindings[1] the text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public InterestTagItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, is reserved for item.name; its change events arrive in
        // onFieldChange.
        super(bindingComponent, root, 1
            );
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag removes the binding marker the layout put on the view now that the view
        // has been found.
        this.container.setTag(null);
        this.text = (android.widget.TextView) bindings[1];
        this.text.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass sets both views even before an item arrives.
        // With a null item, the text and the click command are both set to null.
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
            // Only variable id 5 is accepted. Any other id leaves the binding untouched and
            // returns false, so the caller knows the variable was not set here.
            if (5 == variableId) {
                setItem((InterestTagItemData) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setItem(InterestTagItemData Item) {
        this.mItem = Item;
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
                return onChangeItemName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeItemName(androidx.databinding.ObservableField<java.lang.String> ItemName, int fieldId) {
        // Only the whole-value change of the field (id 0) marks the name dirty. Other property ids
        // are ignored and return false.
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
            // The flags are copied and cleared under the lock. A change that arrives during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        InterestTagItemData item = mItem;
        BindingCommand itemClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> itemName1 = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (item != null) {
                    // read item.name
                    itemName1 = item.name;
                }
                // Points slot 0 at the current item's name field, or clears it when the item or
                // its name is null. Changes to a previous item's field then stop marking this
                // binding dirty.
                updateRegistration(0, itemName1);


                if (itemName1 != null) {
                    // read item.name.get()
                    itemName = itemName1.get();
                }
        }
        // 0x6 leaves out the name bit. A name-only change (flags 0x1) gives 0x1 & 0x6 = 0, so the
        // click command is not reattached, while 0x1 & 0x7 = 1 still updates the text.
        if ((dirtyFlags & 0x6L) != 0) {



                if (item != null) {
                    // read item.clickCommand
                    itemClickCommand = item.clickCommand;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ViewBindingAdapters.onClickCommand(this.container, itemClickCommand, false, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, itemName);
        }
    }
}
