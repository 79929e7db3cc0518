/*
 * Keeps a swipe-to-refresh list screen in step with a RoomListViewModel. The view model's paged
 * LiveData list, item binding and diff callback feed the RecyclerView adapter. Its refresh command
 * and refresh-enabled flag drive the SwipeRefreshLayout. Each change source sets one bit in
 * mDirtyFlags: setViewModel, the two field callbacks and invalidateAll. requestRebind then
 * schedules a pass, and executeBindings takes and clears the bits under the lock and re-applies
 * only the views whose mask shares a set bit. Observers on the list and the flag are re-registered
 * on every pass, so they follow whichever view model is current.
 */
package sn.ai.brarodex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentRoomlistBindingImpl extends FragmentRoomlistBinding  {

    /**
     * With no included layouts and a null id table, mapBindings resolves only the views that carry
     * binding tags.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray sparseIntArray = null;
    // views
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    // mDirtyFlags
    public long mDirtyFlags = -1L;

    public FragmentRoomlistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 sizes the resolved view array: slot 0 is the SwipeRefreshLayout root and slot 1 is
        // the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, sparseIntArray));
    }
    public FragmentRoomlistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed up is the number of observed fields, matching local ids 0 (paged list) and
        // 1 (refresh flag) in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.refreshLayout = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0];
        this.refreshLayout.setTag(null);
        this.roomList.setTag(null);
        setRootTag(root);
        // Tags are cleared once the views are captured, and invalidateAll then queues the first
        // full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs the bit. That loses nothing in effect, because 0x8
                // alone selects every branch of executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 5 is accepted; any other id leaves the binding untouched and returns
        // false.
        boolean variableSet = true;
        if (5 == variableId) {
            setViewModel((sn.ai.brarodex.ui.fragment.talk.room_list.RoomListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable sn.ai.brarodex.ui.fragment.talk.room_list.RoomListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both 0xd and 0xe, so a new or null view model re-reads both the list
            // and the refresh state. With a null view model every read value stays null, so
            // setAdapter gets null items and the refresh flag unboxes to false.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the LiveData registered in executeBindings and id 1 is the
        // ObservableField; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onPagedListChange((androidx.lifecycle.LiveData<androidx.paging.PagedList<sn.ai.brarodex.ui.fragment.talk.room_list.RoomItemViewModel>>) object, fieldId);
            case 1 :
                return onFreshEnableChange((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onPagedListChange(androidx.lifecycle.LiveData<androidx.paging.PagedList<sn.ai.brarodex.ui.fragment.talk.room_list.RoomItemViewModel>> ViewModelPagedList, int fieldId) {
        // Only field id 0 marks the list dirty. Other ids return false, so they request no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFreshEnableChange(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsFreshEnable, int fieldId) {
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
        // The bits are copied and cleared under the lock, so a change arriving during this pass
        // sets fresh bits for the next one instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<androidx.paging.PagedList<sn.ai.brarodex.ui.fragment.talk.room_list.RoomItemViewModel>> viewModelPagedList = null;
        androidx.paging.PagedList<sn.ai.brarodex.ui.fragment.talk.room_list.RoomItemViewModel> viewModelPagedListGetValue = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemRoomBinding = null;
        java.lang.Boolean viewModelIsFreshEnableGet = null;
        sn.ai.brarodex.ui.fragment.talk.room_list.RoomListViewModel viewModel = this.mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsFreshEnable = null;
        sn.ai.libcoremodel.binding.command.BindingCommand viewModelRefreshCommand = null;
        androidx.recyclerview.widget.DiffUtil.ItemCallback<sn.ai.brarodex.ui.fragment.talk.room_list.RoomItemViewModel> viewModelMDiffCallback = null;

        // Mask 0xd combines list 0x1, view model 0x4 and full 0x8. Example: the LiveData emits a
        // new PagedList and onPagedListChange sets 0x1. Since 0x1 & 0xd is non-zero, the adapter
        // is re-set. Since 0x1 & 0xe is zero, the refresh layout is left alone.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.pagedList
                    viewModelPagedList = viewModel.pagedList;
                    // read viewModel.mDiffCallback
                    viewModelMDiffCallback = viewModel.mDiffCallback;
                    // read viewModel.itemRoomBinding
                    viewModelItemRoomBinding = viewModel.itemRoomBinding;
                }
                // This runs even when the LiveData is null, so the observer on a previous view
                // model's list is released.
                updateLiveDataRegistration(0, viewModelPagedList);


                if (viewModelPagedList != null) {
                    // read viewModel.pagedList.getValue()
                    viewModelPagedListGetValue = viewModelPagedList.getValue();
                }
        }
        // Mask 0xe combines refresh flag 0x2, view model 0x4 and full 0x8.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isFreshEnable
                    viewModelIsFreshEnable = viewModel.isFreshEnable;
                    // read viewModel.refreshCommand
                    viewModelRefreshCommand = viewModel.refreshCommand;
                }
                updateRegistration(1, viewModelIsFreshEnable);


                if (viewModelIsFreshEnable != null) {
                    // read viewModel.isFreshEnable.get()
                    viewModelIsFreshEnableGet = viewModelIsFreshEnable.get();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // safeUnbox turns a null flag into false.
            sn.ai.libcoremodel.binding.viewadapter.SwipeRefreshBindingAdapter.onRefreshCommand(this.refreshLayout, viewModelRefreshCommand, androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFreshEnableGet));
        }
        // Bit 0x8 is set only by invalidateAll. The linear layout manager and the null decoration
        // are therefore applied on the first pass and after explicit invalidations, never on data
        // changes alone.
        if ((dirtyFlags & 0x8L) != 0) {

            sn.ai.brarodex.viewadapter.recyclerview.ViewAdapter.setItemDecoration(this.roomList, null);
            sn.ai.brarodex.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.roomList, sn.ai.brarodex.viewadapter.recyclerview.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The view model's diff callback is wrapped with toAsyncDifferConfig and passed along
            // with the item binding and the current PagedList.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.roomList, viewModelItemRoomBinding, viewModelPagedListGetValue, null, null, null, me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.toAsyncDifferConfig(viewModelMDiffCallback));
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.pagedList
        flag 1 (0x2L): viewModel.isFreshEnable
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
