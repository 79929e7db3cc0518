/*
 * Binds one language row by dirty bits. Bits 0 to 2 mark the row model's name, color and drawable
 * fields, bit 3 marks a new item and bit 4 marks a full invalidate. Each block re-reads and
 * re-registers its field and then writes it to the name view or the row root, and the row's tap
 * goes to the model's clickCommand.
 */
package sn.ai.brarodex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a language row: name, colours and tap.
 */
public class TranslateLanguageItemBindingImpl extends TranslateLanguageItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the name view is found by id, in slot 1. The row root is slot 0.
        sViewsWithIds.put(sn.ai.brarodex.R.id.languageText, 1);
    }

    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TranslateLanguageItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root and the name view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public TranslateLanguageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares three observed fields: name, color and drawable.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 is inside every mask below, so an invalidate rewrites the whole row.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than 5 is not a variable of this row and returns false.
        if (5 == variableId) {
            setItem((sn.ai.brarodex.ui.dialog.language.LanguageItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 8 (0x8) is in every mask, so a new item re-reads all three fields and the click command.
     */
    public void setItem(sn.ai.brarodex.ui.dialog.language.LanguageItemViewModel ViewModel) {
        this.item = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every observed field reports id 0 when it changes; its own bit marks it dirty.
        if (localFieldId >= 0 && localFieldId < 3 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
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
            mDirtyFlags = 0;
        }
        sn.ai.brarodex.ui.dialog.language.LanguageItemViewModel viewModel = this.item;
        // 0x19 = 0x10 | 0x8 | 0x1: the name is rewritten on an invalidate, a new item, or a change
        // to name itself.
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.ObservableField<String> field0 = (viewModel != null) ? viewModel.name : null;
            updateRegistration(0, field0);
            String value0 = (field0 != null) ? field0.get() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.languageText, value0);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.ObservableField<Integer> field1 = (viewModel != null) ? viewModel.color : null;
            updateRegistration(1, field1);
            Integer value1 = (field1 != null) ? field1.get() : null;
            // A null colour leaves the current text colour as it is, rather than writing 0 as the
            // toolbar binding does.
            if (value1 != null) {
                this.languageText.setTextColor(value1);
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.ObservableField<android.graphics.drawable.Drawable> field2 = (viewModel != null) ? viewModel.drawable : null;
            updateRegistration(2, field2);
            android.graphics.drawable.Drawable value2 = (field2 != null) ? field2.get() : null;
            // A null model or drawable passes null to the background adapter.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, value2);
        }
        // 0x18 is a new item or an invalidate. clickCommand is not observed, so replacing it on
        // the same model takes effect only when the item is set again.
        if ((dirtyFlags & 0x18L) != 0) {
            sn.ai.libcoremodel.binding.viewadapter.ViewBindingAdapters.onClickCommand(this.mboundView0, (viewModel != null) ? viewModel.clickCommand : null, false, false);
        }
    }

    /**
     * Guarded by this object's monitor. The constructor resets it to 0x10.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.name
        flag 1 (0x2L): viewModel.color
        flag 2 (0x4L): viewModel.drawable
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
