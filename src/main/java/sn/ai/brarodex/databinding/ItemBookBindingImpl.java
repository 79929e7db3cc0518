/*
 * Binds one book item: the title and subtitle strings go to two text views, the cover drawable is
 * loaded into the image card, and the item's click command is attached to the outer card. Title,
 * cover and subtitle are observable fields in slots 0, 1 and 2, each with its own dirty bit.
 * Replacing the item (0x8) or invalidating (0x10) reaches every branch. executeBindings reads and
 * re-registers only the fields whose masks overlap the pending bits, then updates just those
 * views.
 */
package sn.ai.brarodex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import sn.ai.brarodex.ui.fragment.book.BookItemData;

import sn.ai.libcoremodel.binding.command.BindingCommand;

import sn.ai.libcoremodel.binding.viewadapter.ImageBindingAdapter;

import sn.ai.libcoremodel.binding.viewadapter.ViewBindingAdapters;

public class ItemBookBindingImpl extends ItemBookBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    public final com.wustfly.cardviews.ConstraintCard card;

    // Dirty bits: 0x1 item.title, 0x2 item.cover, 0x4 item.subtitle, 0x8 item, 0x10 full rebind
    public long mDirtyFlags = -1L;

    public ItemBookBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four views are mapped: card 0, cover 1, subtitle 2, title 3. None is id-mapped, so
        // sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemBookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots are reserved: 0 title, 1 cover, 2 subtitle, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.wustfly.cardviews.ImageCard) bindings[1]
            );
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.cover.setTag(null);
        this.card = (com.wustfly.cardviews.ConstraintCard) bindings[0];
        this.card.setTag(null);
        setRootTag(root);
        // The first pass runs every branch. Without an item, the texts and the cover are set to
        // null and the click command is null.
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
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Id 5 is the only variable accepted; any other id returns false.
            if (5 == variableId) {
                setItem((BookItemData) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setItem(BookItemData Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x8 is in every mask below. A new item therefore rereads all three fields, moves
            // their observers to the new fields and reattaches the click command.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot maps to one bit: 0 to 0x1, 1 to 0x2, 2 to 0x4. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemCover((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onChangeItemSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeItemTitle(androidx.databinding.ObservableField<java.lang.String> ItemTitle, int fieldId) {
        // Only field id 0, the whole-value change, counts; other ids return false without marking
        // anything.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItemCover(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ItemCover, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItemSubtitle(androidx.databinding.ObservableField<java.lang.String> ItemSubtitle, int fieldId) {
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
            // Taking and clearing the flags under the lock keeps changes made during this pass for
            // the next one.
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        BookItemData item = mItem;
        android.graphics.drawable.Drawable itemCover = null;
        BindingCommand itemClickCommand = null;
        java.lang.String itemSubtitle = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> itemCover1 = null;
        androidx.databinding.ObservableField<java.lang.String> itemSubtitle1 = null;
        androidx.databinding.ObservableField<java.lang.String> itemTitle1 = null;

        if ((dirtyFlags & 0x1fL) != 0) {



                // 0x19 = title 0x1 + item 0x8 + full 0x10. A title-only change (0x1) enters here
                // and skips the 0x1a, 0x18 and 0x1c blocks, so the cover is not reloaded.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (item != null) {
                            // read item.title
                            itemTitle1 = item.title;
                        }
                        // Moves slot 0 to the current item's title, or clears it when the item or
                        // title is null, so the previous item's title stops marking this binding
                        // dirty.
                        updateRegistration(0, itemTitle1);


                        if (itemTitle1 != null) {
                            // read item.title.get()
                            itemTitle = itemTitle1.get();
                        }
                }
                // 0x1a adds the cover bit 0x2. A cover update gives 0x2 & 0x1a = 0x2, which
                // reloads only the image.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (item != null) {
                            // read item.cover
                            itemCover1 = item.cover;
                        }
                        updateRegistration(1, itemCover1);


                        if (itemCover1 != null) {
                            // read item.cover.get()
                            itemCover = itemCover1.get();
                        }
                }
                // The click command is a plain field, so it is reread only when the item is
                // replaced or on a full rebind (0x18).
                if ((dirtyFlags & 0x18L) != 0) {



                        if (item != null) {
                            // read item.clickCommand
                            itemClickCommand = item.clickCommand;
                        }
                }
                // 0x1c = subtitle 0x4 + item + full. A subtitle change (0x4) refreshes only
                // subtitleView.
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (item != null) {
                            // read item.subtitle
                            itemSubtitle1 = item.subtitle;
                        }
                        updateRegistration(2, itemSubtitle1);


                        if (itemSubtitle1 != null) {
                            // read item.subtitle.get()
                            itemSubtitle = itemSubtitle1.get();
                        }
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemTitle);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, itemSubtitle);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Passes the drawable read from item.cover, which is null when the item or the field
            // is null.
            ImageBindingAdapter.loadImage(this.cover, null, itemCover, false, 0, 0);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            ViewBindingAdapters.onClickCommand(this.card, itemClickCommand, false, false);
        }
    }
}
