/*
 * Pending work is kept as bits in mDirtyFlags, set by setViewModel, invalidateAll and callbacks
 * from the observed list. executeBindings copies and clears these bits before updating only the
 * affected parts. The RecyclerView gets its layout manager on a full rebind, and an adapter built
 * from the view model's item binding and list. The toolbar include is a nested binding: it
 * receives the toolbar view model and is invalidated, checked and executed along with this one.
 */
package sn.ai.brarodex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the toolbar and the collected-word list.
 */
public class ActivityWordBookBindingImpl extends ActivityWordBookBinding {

    /**
     * Three bindings: the root at index 0, the toolbar_layout include at 1, and the RecyclerView,
     * found by its id, at 2.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
                new String[]{"toolbar_layout"},
                new int[]{1},
                new int[]{sn.ai.brarodex.R.layout.toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(sn.ai.brarodex.R.id.recyclerView, 2);
    }

    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityWordBookBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ActivityWordBookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because only the observable list is ever registered, under
        // local id 0.
        super(bindingComponent, root, 1
            , (sn.ai.brarodex.databinding.ToolbarLayoutBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is needed, since every mask in executeBindings includes
                // 0x4.
                mDirtyFlags = 0x4L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setViewModel((sn.ai.brarodex.ui.activity.word_book.WordBookViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(sn.ai.brarodex.ui.activity.word_book.WordBookViewModel ViewModel) {
        // Bit 0x2 marks a new view model, which refreshes both the adapter and the toolbar.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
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
        synchronized(this) {
            // Copy and clear under the lock, so a list change arriving during the pass is kept for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        sn.ai.brarodex.ui.activity.word_book.WordBookViewModel viewModel = this.viewModel;
        // The layout manager is set only on a full rebind, never when just the view model or the
        // list changes.
        if ((dirtyFlags & 0x4L) != 0) {
            sn.ai.brarodex.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, sn.ai.brarodex.viewadapter.recyclerview.LayoutManagers.linear());
        }
        // 0x7 covers a list change, a new view model or a full rebind. Adding an item to
        // observableList fires onFieldChange(0, list, 0) and sets 0x1, so only this branch runs.
        // With no view model, null is passed for both the list and the item binding.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.ObservableList list0 = (viewModel != null) ? viewModel.observableList : null;
            updateRegistration(0, list0);
            me.tatarka.bindingcollectionadapter2.ItemBinding itemBinding0 = (viewModel != null) ? viewModel.itemBinding : null;
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemBinding0, list0, null, null, null, null);
        }
        // 0x6 re-reads the toolbar view model only for a new view model or a full rebind, since
        // that field has no callback.
        if ((dirtyFlags & 0x6L) != 0) {
            this.toolbarBinding.setViewModel((viewModel != null) ? viewModel.toolbarViewModel : null);
        }
        executeBindingsOn(toolbarBinding);
    }

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x4. The
     * initializer runs before the constructor body even though it is declared last.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observableList
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
