/*
 * Binds a MsgViewModel onto a screen with an included toolbar, a SwipeRefreshLayout and a message
 * RecyclerView. The pagedList LiveData, the isFreshEnable field and the toolbar each map to one
 * local field id and one dirty bit. A change event sets that bit and a rebind is scheduled.
 * executeBindings takes and clears the flags and re-reads only the values whose masks match. It
 * then applies the paged list with its diff callback, the refresh command with its enabled flag,
 * and the toolbar view model, running the toolbar's own bindings last.
 */
package sn.ai.brarodex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import sn.ai.libcoremodel.binding.command.BindingCommand;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import sn.ai.libcoremodel.binding.viewadapter.SwipeRefreshBindingAdapter;

import sn.ai.brarodex.ui.activity.msg.MsgViewModel;
import sn.ai.brarodex.ui.activity.msg.TalkItemViewModel;
import sn.ai.brarodex.ui.toolbar.ToolbarViewModel;
import sn.ai.brarodex.viewadapter.recyclerview.LayoutManagers;
import sn.ai.brarodex.viewadapter.recyclerview.ViewAdapter;

public class ActivityMsgBindingImpl extends ActivityMsgBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // There are five slots: the root (slot 0) includes toolbar_layout at slot 3, and
        // empty_view is found by its id and placed in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
                new String[]{"toolbar_layout"},
                new int[]{3},
                new int[]{sn.ai.brarodex.R.layout.toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(sn.ai.brarodex.R.id.empty_view, 4);
    }

    // bits 0-2 track the observed fields, 0x8 the view model, 0x10 a full rebind
    public long mDirtyFlags = -1L;
    /**
     * The root layout and the SwipeRefreshLayout have no public field in ActivityMsgBinding, so
     * they are kept here under their slot indexes.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView1;

    public ActivityMsgBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ActivityMsgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 matches onFieldChange cases 0 to 2. Slots 3, 4 and 2 fill
        // toolbarBinding, emptyView and msgList.
        super(bindingComponent, root, 3
                , (sn.ai.brarodex.databinding.ToolbarLayoutBinding) bindings[3]
                , (android.view.View) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
        // Attaches the included toolbar as a contained binding before the first rebind is
        // requested.
        setContainedBinding(this.toolbarBinding);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.msgList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is in every mask tested in executeBindings, so this alone forces every value to
            // be re-read and every view to be re-applied.
            mDirtyFlags = 0x10L;
        }
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 5 is accepted. Any other id returns false.
        if (5 == variableId) {
            setViewModel((sn.ai.brarodex.ui.activity.msg.MsgViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * A null view model is allowed. It leaves the list, command and toolbar values null and
     * unregisters the old LiveData and field.
     */
    public void setViewModel(sn.ai.brarodex.ui.activity.msg.MsgViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        // Setting bit 0x8 and requesting a rebind defers the work to executeBindings.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        // pagedList is a LiveData, so its registration only observes while a lifecycle owner is
        // set. The owner is also passed to the toolbar.
        super.setLifecycleOwner(owner);
        this.toolbarBinding.setLifecycleOwner(owner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelPagedList((androidx.lifecycle.LiveData<androidx.paging.PagedList<sn.ai.brarodex.ui.activity.msg.TalkItemViewModel>>) object, fieldId);
            case 1:
                return onChangeToolbar((sn.ai.brarodex.databinding.ToolbarLayoutBinding) object, fieldId);
            case 2:
                return onChangeViewModelIsFreshEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Bit 0x2 is not part of the 0x1d read mask. A toolbar-only change touches nothing here except
     * executeBindingsOn.
     */
    public final boolean onChangeToolbar(sn.ai.brarodex.databinding.ToolbarLayoutBinding Toolbar, int fieldId) {
        if (fieldId == sn.ai.brarodex.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsFreshEnable(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsFreshEnable, int fieldId) {
        if (fieldId == sn.ai.brarodex.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1 is set when the LiveData emits a new PagedList.
     */
    public final boolean onChangeViewModelPagedList(androidx.lifecycle.LiveData<androidx.paging.PagedList<sn.ai.brarodex.ui.activity.msg.TalkItemViewModel>> ViewModelPagedList, int fieldId) {
        if (fieldId == sn.ai.brarodex.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags inside the lock keeps a change that lands mid-bind for the
        // next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MsgViewModel viewModel = this.mViewModel;
        androidx.lifecycle.LiveData<androidx.paging.PagedList<sn.ai.brarodex.ui.activity.msg.TalkItemViewModel>> viewModelPagedList = null;
        boolean viewModelIsFreshEnableGetValue = false;
        ToolbarViewModel viewModelToolbarViewModel = null;
        androidx.paging.PagedList<sn.ai.brarodex.ui.activity.msg.TalkItemViewModel> viewModelPagedListGetValue = null;
        ItemBinding viewModelItemRoomBinding = null;
        androidx.recyclerview.widget.DiffUtil.ItemCallback<sn.ai.brarodex.ui.activity.msg.TalkItemViewModel> viewModelMDiffCallback = null;
        BindingCommand viewModelRefreshCommand = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsFreshEnable = null;

        // 0x1d is every bit except the toolbar's 0x2.
        if ((dirtyFlags & 0x1dL) != 0) {


            // Tracing a new PagedList emission: the flags become 0x1, and 0x1 & 0x19 is non-zero,
            // so the list, the diff callback and the item binding are read together. 0x1 & 0x1c is
            // 0, so the refresh state is left alone.
            if ((dirtyFlags & 0x19L) != 0) {


                if (viewModel != null) {
                    // read viewModel.pagedList
                    viewModelPagedList = viewModel.pagedList;
                    // read viewModel.mDiffCallback
                    viewModelMDiffCallback = viewModel.mDiffCallback;
                    // read viewModel.itemRoomBinding
                    viewModelItemRoomBinding = viewModel.itemRoomBinding;
                }
                // updateLiveDataRegistration swaps the observed LiveData at id 0. With a null view
                // model it simply drops the old one.
                updateLiveDataRegistration(0, viewModelPagedList);


                // getValue is null until the LiveData has emitted, so the adapter can be handed a
                // null list.
                viewModelPagedListGetValue = (viewModelPagedList != null) ? viewModelPagedList.getValue() : null;
            }
            if ((dirtyFlags & 0x18L) != 0) {


                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                }
            }
            // Bit 0x4, the view-model bit or the full-rebind bit re-reads both the enabled flag
            // and the refresh command.
            if ((dirtyFlags & 0x1cL) != 0) {


                if (viewModel != null) {
                    // read viewModel.isFreshEnable
                    viewModelIsFreshEnable = viewModel.isFreshEnable;
                    // read viewModel.refreshCommand
                    viewModelRefreshCommand = viewModel.refreshCommand;
                }
                updateRegistration(2, viewModelIsFreshEnable);


                // safeUnbox maps a null field or a null value to false.
                viewModelIsFreshEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFreshEnable != null ? viewModelIsFreshEnable.get() : null);
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.toolbarBinding.setViewModel(viewModelToolbarViewModel);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The refresh command and the enabled flag are always applied together, because they
            // share the 0x1c mask.
            SwipeRefreshBindingAdapter.onRefreshCommand(this.mboundView1, viewModelRefreshCommand, viewModelIsFreshEnableGetValue);
        }
        // Only a full rebind clears the decoration and installs the linear layout manager on
        // msgList.
        if ((dirtyFlags & 0x10L) != 0) {
            ViewAdapter.setItemDecoration(this.msgList, null);
            ViewAdapter.setLayoutManager(this.msgList, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // toAsyncDifferConfig wraps mDiffCallback into the AsyncDifferConfig the adapter uses
            // to compare successive paged lists.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.msgList, viewModelItemRoomBinding, viewModelPagedListGetValue, null, null, null,
                    me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.toAsyncDifferConfig(viewModelMDiffCallback));
        }
        // Runs after setViewModel above, so the toolbar binds with the current view model in the
        // same pass.
        executeBindingsOn(this.toolbarBinding);
    }
}
