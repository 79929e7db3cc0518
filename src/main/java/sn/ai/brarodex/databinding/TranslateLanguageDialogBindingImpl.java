/*
 * Binds the language picker by dirty bits. Bit 0 marks the observed language list, bit 1 marks a
 * new viewModel and bit 2 marks a full invalidate. executeBindings clears the bits, sets a linear
 * layout manager on a full invalidate, and feeds the list and its itemBinding into a RecyclerView
 * adapter. It also wires the close button to the model's backClick.
 */
package sn.ai.brarodex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the language list and the close button of the picker.
 */
public class TranslateLanguageDialogBindingImpl extends TranslateLanguageDialogBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The three child views have no binding tags, so mapBindings finds them by resource id and
        // puts them into slots 1 to 3. Slot 0 is the root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(sn.ai.brarodex.R.id.titleText, 1);
        sViewsWithIds.put(sn.ai.brarodex.R.id.recyclerView, 2);
        sViewsWithIds.put(sn.ai.brarodex.R.id.closeButton, 3);
    }

    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TranslateLanguageDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public TranslateLanguageDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one observed field, the language list.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 is set only here, so the layout manager is installed after invalidateAll
                // and not when the model changes.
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
        // The same variable id 5 as the toolbar binding. Any other id returns false.
        if (5 == variableId) {
            setViewModel((sn.ai.brarodex.ui.dialog.language.TranslateLanguageDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(sn.ai.brarodex.ui.dialog.language.TranslateLanguageDialogViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 1 falls inside both the 0x7 and 0x6 masks, so a new model re-sends the list, the
            // itemBinding and the close command.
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
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and zeroed under the lock, so changes arriving during binding are
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        sn.ai.brarodex.ui.dialog.language.TranslateLanguageDialogViewModel viewModel = this.viewModel;
        if ((dirtyFlags & 0x4L) != 0) {
            sn.ai.brarodex.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, sn.ai.brarodex.viewadapter.recyclerview.LayoutManagers.linear());
        }
        // Runs on any of the three bits. The list is re-registered, and the adapter receives the
        // current itemBinding and list. With no model both are null.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.ObservableList list0 = (viewModel != null) ? viewModel.observableList : null;
            updateRegistration(0, list0);
            me.tatarka.bindingcollectionadapter2.ItemBinding itemBinding0 = (viewModel != null) ? viewModel.itemBinding : null;
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemBinding0, list0, null, null, null, null);
        }
        // 0x6 covers a new model or a full invalidate. A list change alone does not rewire the
        // close button.
        if ((dirtyFlags & 0x6L) != 0) {
            sn.ai.libcoremodel.binding.viewadapter.ViewBindingAdapters.onClickCommand(this.closeButton, (viewModel != null) ? viewModel.backClick : null, false, false);
        }
    }

    /**
     * Guarded by this object's monitor. The constructor resets it to 0x4 through invalidateAll.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observableList
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
