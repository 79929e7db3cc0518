/*
 * Keeps a topic screen in step with a TopicViewModel. The included toolbar gets the view model's
 * toolbar view model, the swipe-refresh layout gets the refresh command and enabled flag, and the
 * recycler view shows the observable title list in a two-column grid. Setters and field-change
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits in one locked step and updates just the views whose bits are set. The included
 * toolbar binding is invalidated, rebound and given the lifecycle owner alongside this one.
 */
package sn.ai.brarodex.databinding;

import android.view.View;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import sn.ai.brarodex.R;

/**
 * Binds the topic screen to a TopicViewModel: the included toolbar, pull-to-refresh and the
 * two-column topic list.
 */
public class ActivityTopicBindingImpl extends ActivityTopicBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four binding slots: 0 is the root, 1 the refresh layout, 2 the list and 3 the included
        // toolbar.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {3},
            new int[] {R.layout.toolbar_layout});
        // Null because no view here is found by id alone; each slot is filled from the layout's
        // binding tags or from the include.
        sViewsWithIds = null;
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView1;

    public ActivityTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated root and returns a four-entry array in the slot order
        // given above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 local fields are observation slots 0-2 (toolbar, isFreshEnable, topic list).
        super(bindingComponent, root, 3
            , (sn.ai.brarodex.databinding.ToolbarLayoutBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Registering the toolbar as a contained binding routes its own rebind requests through
        // this binding.
        setContainedBinding(this.toolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the binding tags that were put on these views only so mapBindings could find
        // them.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Starts the first pass; without it nothing would be bound until a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all flags with 0x10 alone. Every mask in executeBindings includes 0x10,
                // so the next pass reads and binds everything, including the grid layout manager.
                mDirtyFlags = 0x10L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if any bit of this binding is set or if the toolbar has work of its own.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 5 is the id this binding treats as the view model; any other id returns false and
        // changes nothing.
        if (5 == variableId) {
            setViewModel((sn.ai.brarodex.ui.activity.topic.TopicViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(sn.ai.brarodex.ui.activity.topic.TopicViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 reaches the refresh, list and toolbar blocks through the masks 0x1a, 0x1c and
            // 0x18. The new value is read only later, in executeBindings.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar is given the same owner, so its observations follow the same lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true only when a dirty bit was set is what makes the caller schedule a rebind;
        // unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onToolbarChanged((sn.ai.brarodex.databinding.ToolbarLayoutBinding) object, fieldId);
            case 1 :
                return onIsFreshEnableChanged((androidx.databinding.ObservableField) object, fieldId);
            case 2 :
                return onTitleListChanged((androidx.databinding.ObservableList) object, fieldId);
        }
        return false;
    }
    public final boolean onToolbarChanged(sn.ai.brarodex.databinding.ToolbarLayoutBinding Toolbar, int fieldId) {
        // Only a change reported with field id 0 sets the bit; any other id returns false and is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onIsFreshEnableChanged(androidx.databinding.ObservableField isFreshEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTitleListChanged(androidx.databinding.ObservableList titleList, int fieldId) {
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
        // Taking and clearing the flags under the lock means a change that arrives while views are
        // being updated sets a fresh bit and is bound in the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so that one pass works with a single view model even if
        // setViewModel runs meanwhile.
        sn.ai.brarodex.ui.activity.topic.TopicViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> isFreshEnable = null;
        boolean isFreshEnableGet = false;
        androidx.databinding.ObservableList<sn.ai.brarodex.ui.activity.topic.TopicItemViewModel> titleList = null;
        ItemBinding itemTitleBinding = null;
        sn.ai.brarodex.ui.toolbar.ToolbarViewModel toolbarViewModel = null;
        sn.ai.libcoremodel.binding.command.BindingCommand refreshCommand = null;

        // 0x1e is bits 1-4. A change to the toolbar alone (0x1) skips every view-model read.
        if ((dirtyFlags & 0x1eL) != 0) {


            // Example: isFreshEnable changing sets 0x2, which matches 0x1a. The field is re-read
            // and re-registered and the refresh binding is updated, while the list block (0x1c)
            // and the toolbar block (0x18) are skipped.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isFreshEnable
                        isFreshEnable = viewModel.isFreshEnable;
                        // read viewModel.refreshCommand
                        refreshCommand = viewModel.refreshCommand;
                    }
                    // With a null view model the field is null and the slot is unregistered, so a
                    // previous view model's field stops triggering rebinds.
                    updateRegistration(1, isFreshEnable);

                    // safeUnbox turns a null field or a null value into false.
                    isFreshEnableGet = safeUnbox(isFreshEnable != null ? isFreshEnable.get() : null);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemTitleBinding
                        itemTitleBinding = viewModel.itemTitleBinding;
                        // read viewModel.observableTitleList
                        titleList = viewModel.observableTitleList;
                    }
                    // Registering the list under slot 2 routes its change callbacks to
                    // onTitleListChanged, which sets 0x4.
                    updateRegistration(2, titleList);
            }
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toolbarViewModel
                        toolbarViewModel = viewModel.toolbarViewModel;
                    }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Runs before executeBindingsOn(toolbar) at the end, so the toolbar binds its new view
            // model in this same pass.
            this.toolbar.setViewModel(toolbarViewModel);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Receives a null command and false whenever the view model is absent.
            sn.ai.libcoremodel.binding.viewadapter.SwipeRefreshBindingAdapter.onRefreshCommand(this.mboundView1, refreshCommand, isFreshEnableGet);
        }
        // The layout manager is installed only on a full rebind; TopicActivity adds the spacing.
        if ((dirtyFlags & 0x10L) != 0) {

            sn.ai.brarodex.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, sn.ai.brarodex.viewadapter.recyclerview.LayoutManagers.grid(2));
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The item binding and the list travel together under mask 0x1c, so the adapter never
            // gets one without the other.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemTitleBinding, titleList, null, null, null, null);
        }
        // Lets the toolbar run whatever bindings it has pending, including those queued by
        // invalidateAll.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): isFreshEnable
        flag 2 (0x4L): titleList
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
