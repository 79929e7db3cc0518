/*
 * Keeps explainText in step with the explain field of the row's ExplainViewModel using a three-bit
 * dirty mask. setItem, or a change of the observed field, sets a bit and schedules a rebind.
 * executeBindings then copies and clears the mask under the lock, moves the local field 0 listener
 * to the current item's explain field and writes its value. Because every flag update happens
 * inside synchronized(this), a change that arrives during a pass stays set for the next one.
 */
package sn.ai.brarodex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds one explanation row of the look-up screen.
 */
public class ItemWordExplainBindingImpl extends ItemWordExplainBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers decide where each view lands in the bindings array handed to the
        // second constructor.
        sViewsWithIds.put(sn.ai.brarodex.R.id.posText, 1);
        sViewsWithIds.put(sn.ai.brarodex.R.id.explainText, 2);
    }

    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemWordExplainBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and returns three slots: the root at 0, then
        // the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ItemWordExplainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so the binding can later be found from the view.
        setRootTag(root);
        // Marks everything dirty so the first pass binds the text even while item is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces the all-ones start value; bit 0x4 alone already passes the
                // test in executeBindings.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is handled; any other id returns false and changes nothing, and a
        // value of the wrong type fails the cast with ClassCastException.
        if (5 == variableId) {
            setItem((sn.ai.brarodex.ui.activity.word.ExplainViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(sn.ai.brarodex.ui.activity.word.ExplainViewModel ViewModel) {
        this.item = ViewModel;
        synchronized(this) {
            // Bit 0x2 records that the item itself was replaced, so the next pass reads the new
            // item's explain field even if that field never fired.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every observed field reports id 0 when it changes; its own bit marks it dirty.
        if (localFieldId >= 0 && localFieldId < 1 && fieldId == 0) {
            synchronized(this) {
                // Example: the explain field fires with localFieldId 0 and fieldId 0, so 1L << 0 =
                // 0x1 is set and true returned; any other id is ignored and false returned.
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
            // Clearing inside the lock means bits set while the views are written survive for the
            // next pass.
            mDirtyFlags = 0;
        }
        sn.ai.brarodex.ui.activity.word.ExplainViewModel viewModel = this.item;
        // All three dirty bits fall inside 0x7, so any pending change rewrites the text.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.ObservableField<String> field0 = (viewModel != null) ? viewModel.explain : null;
            // Moves the listener of local field 0 onto the current field and drops the one on a
            // previous item; with a null field nothing is observed.
            updateRegistration(0, field0);
            String value0 = (field0 != null) ? field0.get() : null;
            // A null item or a null field sends null to the adapter as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.explainText, value0);
        }
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x4.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.explain
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
