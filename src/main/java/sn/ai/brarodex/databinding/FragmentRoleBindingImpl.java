/*
 * Binds a RoleViewModel to a single RecyclerView, which is also the layout root, shown as a
 * two-column grid. The model's pagedList LiveData is registered as local field 0 with bit 0x1;
 * replacing the model sets 0x2, and invalidateAll sets 0x4. Each binding pass reads the diff
 * callback, item binding and current PagedList, then gives them to an adapter that compares old
 * and new lists using the model's callback.
 */
package sn.ai.brarodex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.DiffUtil;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import sn.ai.brarodex.ui.fragment.role.RoleItemViewModel;
import sn.ai.brarodex.ui.fragment.role.RoleViewModel;
import sn.ai.brarodex.viewadapter.recyclerview.LayoutManagers;
import sn.ai.brarodex.viewadapter.recyclerview.ViewAdapter;

public class FragmentRoleBindingImpl extends FragmentRoleBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No unbound ids exist; the only view is the root RecyclerView at slot 0 of a 1-entry
        // array.
        sViewsWithIds = null;
    }
    public long mDirtyFlags = -1L;

    public FragmentRoleBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public FragmentRoleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        this.roleList.setTag(null);
        setRootTag(root);
        // Starts the first pass, which sets up the grid layout and the adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 4L;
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
        if (5 == variableId) {
            setViewModel((RoleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(RoleViewModel viewModel) {
        this.mViewModel = viewModel;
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
                return onPagedListChanged((androidx.lifecycle.LiveData<androidx.paging.PagedList<sn.ai.brarodex.ui.fragment.role.RoleItemViewModel>>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData update arrives with fieldId 0 and sets bit 0x1, so the next pass fetches the new
     * PagedList value.
     */
    public final boolean onPagedListChanged(androidx.lifecycle.LiveData<androidx.paging.PagedList<sn.ai.brarodex.ui.fragment.role.RoleItemViewModel>> object, int fieldId) {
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
            mDirtyFlags = 0;
        }
        ItemBinding viewModelItemBinding = null;
        PagedList<RoleItemViewModel> viewModelPagedListGetValue = null;
        DiffUtil.ItemCallback<RoleItemViewModel> viewModelMDiffCallback = null;
        sn.ai.brarodex.ui.fragment.role.RoleViewModel viewModel = this.mViewModel;

        // All three model values are read for any dirty bit, because the adapter needs all of them
        // together.
        if ((dirtyFlags & 0x7L) != 0) {
                // read viewModel.pagedList
                LiveData<PagedList<RoleItemViewModel>> viewModelPagedList = null;

                if (viewModel != null) {
                    // read viewModel.mDiffCallback
                    viewModelMDiffCallback = viewModel.mDiffCallback;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.pagedList
                    viewModelPagedList = viewModel.pagedList;
                }
                // Watches the LiveData through the binding's lifecycle owner, so pagedList updates
                // arrive only while the binding has one.
                updateLiveDataRegistration(0, viewModelPagedList);
                // read viewModel.pagedList.getValue()
                viewModelPagedListGetValue = (viewModelPagedList) != null ? viewModelPagedList.getValue() : null;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            ViewAdapter.onScrollStateChangedCommand(this.roleList, null);
            // The two-column grid and the scroll command are set only during a full invalidate.
            ViewAdapter.setLayoutManager(this.roleList, LayoutManagers.grid(2));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The model's diff callback is wrapped into an async differ config, so each new
            // PagedList is compared item by item with the previous one.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.roleList, viewModelItemBinding, viewModelPagedListGetValue, null, null, null, me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.toAsyncDifferConfig(viewModelMDiffCallback));
        }
    }
/* flag mapping
        flag 0 (0x1L): viewModel.pagedList
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
