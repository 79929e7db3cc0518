/*
 * Binds a swipe-to-refresh grid to a TopicTitleItemViewModel. The view model's ObservableList and
 * item binding feed the RecyclerView adapter, and its refresh command and refresh-enabled flag
 * drive the SwipeRefreshLayout. The flag and the list are watched as local fields 0 and 1, setting
 * bits 0x1 and 0x2; setViewModel sets 0x4 and invalidateAll sets 0x8. executeBindings takes and
 * clears the bits under the lock, then re-applies only the parts whose masks match, re-registering
 * observers as it goes.
 */
package sn.ai.brarodex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentTopicBindingImpl extends FragmentTopicBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray sparseIntArray = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    // mDirtyFlags
    public long mDirtyFlags = -1L;

    public FragmentTopicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: the root layout at 0, the SwipeRefreshLayout at 1 and the
        // RecyclerView at 2. The null id table means no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, sparseIntArray));
    }
    public FragmentTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 observed fields: the refresh flag (local id 0) and the title list (local id
        // 1).
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.refreshLayout = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1];
        this.refreshLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        if (5 == variableId) {
            setViewModel((sn.ai.brarodex.ui.fragment.topic.TopicTitleItemViewModel) variable);
        }
        else {
            // Ids other than 5 are rejected and leave the binding unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable sn.ai.brarodex.ui.fragment.topic.TopicTitleItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both 0xd and 0xe, so a new or null view model rebinds both the refresh
            // layout and the adapter.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the refresh ObservableField and id 1 is the ObservableList, the reverse of
        // the room list binding's order.
        switch (localFieldId) {
            case 0 :
                return onFreshEnableChange((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onTitleListChange((androidx.databinding.ObservableList<sn.ai.brarodex.ui.fragment.topic.TopicTypeItemViewModel>) object, fieldId);
        }
        return false;
    }
    public final boolean onFreshEnableChange(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsFreshEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTitleListChange(androidx.databinding.ObservableList<sn.ai.brarodex.ui.fragment.topic.TopicTypeItemViewModel> ViewModelObservableTitleList, int fieldId) {
        // Only notifications with field id 0 mark the list dirty; others return false.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are cleared inside the lock, so a change that lands during the pass is kept
            // for the next one.
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemTitleBinding = null;
        java.lang.Boolean viewModelIsFreshEnableGet = null;
        sn.ai.brarodex.ui.fragment.topic.TopicTitleItemViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableList<sn.ai.brarodex.ui.fragment.topic.TopicTypeItemViewModel> viewModelObservableTitleList = null;
        sn.ai.libcoremodel.binding.command.BindingCommand viewModelRefreshCommand = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsFreshEnable = null;

        // Mask 0xe combines list 0x2, view model 0x4 and full 0x8. Example: a list notification
        // sets 0x2. Since 0x2 & 0xe is non-zero, the adapter is re-set. Since 0x2 & 0xd is zero,
        // the refresh layout keeps its state.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.itemTitleBinding
                    viewModelItemTitleBinding = viewModel.itemTitleBinding;
                    // read viewModel.observableTitleList
                    viewModelObservableTitleList = viewModel.observableTitleList;
                }
                // The list is registered but not unwrapped; it is handed to the adapter as is, and
                // a null view model hands over null items.
                updateRegistration(1, viewModelObservableTitleList);
        }
        // Mask 0xd combines refresh flag 0x1, view model 0x4 and full 0x8.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isFreshEnable
                    viewModelIsFreshEnable = viewModel.isFreshEnable;
                    // read viewModel.refreshCommand
                    viewModelRefreshCommand = viewModel.refreshCommand;
                }
                updateRegistration(0, viewModelIsFreshEnable);


                if (viewModelIsFreshEnable != null) {
                    // read viewModel.isFreshEnable.get()
                    viewModelIsFreshEnableGet = viewModelIsFreshEnable.get();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // safeUnbox maps a null flag to false.
            sn.ai.libcoremodel.binding.viewadapter.SwipeRefreshBindingAdapter.onRefreshCommand(this.refreshLayout, viewModelRefreshCommand, androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFreshEnableGet));
        }
        // Only a full refresh (0x8) sets the two-column grid layout manager and the null
        // decoration, so data updates keep the existing layout.
        if ((dirtyFlags & 0x8L) != 0) {

            sn.ai.brarodex.viewadapter.recyclerview.ViewAdapter.setItemDecoration(this.recyclerView, null);
            sn.ai.brarodex.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, sn.ai.brarodex.viewadapter.recyclerview.LayoutManagers.grid(2));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // No differ config is passed here; the last argument is null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemTitleBinding, viewModelObservableTitleList, null, null, null, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isFreshEnable
        flag 1 (0x2L): viewModel.observableTitleList
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
