/*
 * Binds a word list row's text to a single TextView using a three-bit dirty mask: 0x1 for the
 * observable text, 0x2 for a new item and 0x4 for a full invalidation. setItem and onTextChanged
 * only set bits and request a rebind. executeBindings takes and clears the mask, re-registers the
 * text listener and writes the current text.
 */
package sn.ai.brarodex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import sn.ai.brarodex.ui.activity.recite_word.word.WordItemViewModel;

public class WordListItemBindingImpl extends WordListItemBinding {

    public static final ViewDataBinding.IncludedLayouts listIncludedLayouts = null;
    public static final SparseIntArray listViewsWithIds = null;
    public final androidx.constraintlayout.widget.ConstraintLayout listRootLayout;
    public final android.widget.TextView listTextView;
    public long listDirtyFlags = -1L;

    public WordListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two binding slots: index 0 is the root layout and index 1 the text view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, listIncludedLayouts, listViewsWithIds));
    }

    public WordListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, 0, matching the single updateRegistration and onFieldChange case.
        super(bindingComponent, root, 1
        );
        this.listRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.listRootLayout.setTag(null);
        this.listTextView = (android.widget.TextView) bindings[1];
        this.listTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            listDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return listDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 5 is cast unchecked to WordItemViewModel; other ids return false.
        if (5 == variableId) {
            setItem((WordItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(WordItemViewModel Item) {
        this.item = Item;
        synchronized (this) {
            listDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onTextChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    public final boolean onTextChanged(ObservableField<String> itemText, int fieldId) {
        // Only a whole-value change, fieldId 0, sets 0x1 and schedules a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                listDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = listDirtyFlags;
            listDirtyFlags = 0;
        }
        WordItemViewModel itemModel = item;
        ObservableField<java.lang.String> itemText = null;
        java.lang.String itemTextGet = null;

        // Both blocks use mask 0x7, so any pending bit re-reads and rewrites the text; a null item
        // or null text field gives null text.
        if ((dirtyFlags & 0x7L) != 0) {
            if (itemModel != null) {
                // read item.text
                itemText = itemModel.text;
            }
            // Registering null when there is no item drops the listener left on a previous item's
            // text.
            updateRegistration(0, itemText);

            if (itemText != null) {
                // read item.text.get()
                itemTextGet = itemText.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.listTextView, itemTextGet);
        }
    }
}
