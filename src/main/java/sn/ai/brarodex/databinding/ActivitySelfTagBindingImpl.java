/*
 * Binds a SelfTagViewModel to a screen holding a count text, a save button, two RecyclerViews and
 * an included toolbar layout. setViewModel, invalidateAll and the observable callbacks only set
 * bits in mDirtyFlags and ask for a rebind. executeBindings later takes a snapshot of those bits
 * and clears them, reads just the view-model fields whose bits are set, re-registers the
 * observables it read and pushes the values into the views. The toolbar binding is invalidated,
 * given the lifecycle owner and executed together with this one. Every read or write of
 * mDirtyFlags is done while synchronized on this binding.
 */
package sn.ai.brarodex.databinding;

import android.view.View;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import sn.ai.brarodex.R;

public class ActivitySelfTagBindingImpl extends ActivitySelfTagBinding  {

    /**
     * Sized 9 to match the slot count passed to mapBindings; the included toolbar layout under
     * root slot 0 fills slot 5.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {5},
            new int[] {R.layout.toolbar_layout});
        // Views that have ids but no expressions go to slots 6, 7 and 8, so mapBindings can place
        // them and the superclass constructor can receive them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.b, 6);
        sViewsWithIds.put(R.id.x0, 7);
        sViewsWithIds.put(R.id.k0, 8);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public final android.widget.TextView mboundView2;
    public final com.google.android.material.button.MaterialButton mboundView4;

    public ActivitySelfTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree and returns a 9-element array indexed by slot; the
        // second constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivitySelfTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of local observable slots (toolbar, tagNum, explainList, tagList), the
        // same ids 0 to 3 that onFieldChange switches on.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (sn.ai.brarodex.databinding.ToolbarLayoutBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Makes the toolbar a contained binding of this one, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.toolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find this view, so no lookup tag is left on it.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.google.android.material.button.MaterialButton) bindings[4];
        this.mboundView4.setTag(null);
        this.tagList.setTag(null);
        this.selfTagList.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first bind, with every branch of executeBindings selected.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit; it falls inside every mask in executeBindings, so
                // each view is rebound, and it alone triggers the RecyclerView layout setup.
                mDirtyFlags = 0x20L;
        }
        // The toolbar is invalidated too, so executeBindingsOn(toolbar) rebinds all of its views.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is due; with none, pending work in the toolbar still
            // counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 5 is this layout's variable id for the view model; any other id returns false so the
        // caller knows the variable was not taken.
        if (5 == variableId) {
            setViewModel((sn.ai.brarodex.ui.activity.user.self_tag.SelfTagViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(sn.ai.brarodex.ui.activity.user.self_tag.SelfTagViewModel ViewModel) {
        // The field is assigned before the bit is set, so the next executeBindings reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 falls inside each view-model mask (0x32, 0x38, 0x34, 0x30), so a new model
            // causes every field to be read again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; a true result makes the library
        // request a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onToolbarChanged((sn.ai.brarodex.databinding.ToolbarLayoutBinding) object, fieldId);
            case 1 :
                return onTagNumChanged((androidx.databinding.ObservableField) object, fieldId);
            case 2 :
                return onExplainListChanged((androidx.databinding.ObservableList) object, fieldId);
            case 3 :
                return onTagListChanged((androidx.databinding.ObservableList) object, fieldId);
        }
        return false;
    }
    public final boolean onToolbarChanged(sn.ai.brarodex.databinding.ToolbarLayoutBinding Toolbar, int fieldId) {
        // Only fieldId 0 marks the toolbar dirty; any other field id returns false and causes no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 selects only the count-text branch (mask 0x32), leaving the lists and the button
     * untouched.
     */
    public final boolean onTagNumChanged(androidx.databinding.ObservableField tagNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 selects only the selfTagList adapter branch (mask 0x34).
     */
    public final boolean onExplainListChanged(androidx.databinding.ObservableList explainList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 selects only the tagList adapter branch (mask 0x38).
     */
    public final boolean onTagListChanged(androidx.databinding.ObservableList tagList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen under the lock, so bits set while binding runs stay for
        // the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<sn.ai.brarodex.ui.activity.user.self_tag.TagItemViewModel> tagListGetValue = null;
        java.lang.Integer tagNumGet = null;
        sn.ai.brarodex.ui.toolbar.ToolbarViewModel toolbarViewModel = null;
        ItemBinding itemTabBinding = null;
        sn.ai.libcoremodel.binding.command.BindingCommand saveClick = null;
        java.lang.String tagNumGetInteger = null;
        androidx.databinding.ObservableList<sn.ai.brarodex.ui.activity.user.self_tag.InterestTagItemData> explainListGetValue = null;
        sn.ai.brarodex.ui.activity.user.self_tag.SelfTagViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Integer> tagNum = null;
        ItemBinding itemExplainBinding = null;

        // 0x3e is every bit except the toolbar's 0x1; a toolbar-only change skips all view-model
        // reads and reaches only executeBindingsOn(toolbar).
        if ((dirtyFlags & 0x3eL) != 0) {


            // 0x32 combines tagNum 0x2, viewModel 0x10 and the full rebind 0x20.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tagNum
                        tagNum = viewModel.tagNum;
                    }
                    // Registering even a null field drops the listener on the earlier one, so a
                    // replaced model's field no longer causes rebinds.
                    updateRegistration(1, tagNum);


                    if (tagNum != null) {
                        // read viewModel.tagNum.get()
                        tagNumGet = tagNum.get();
                    }


                    // A null count leaves the text null; a count of 3 shows "3".
                    if (tagNumGet != null) {
                        // read viewModel.tagNum.get().toString()
                        tagNumGetInteger = tagNumGet.toString();
                    }
            }
            // The item binding and the list are read together, so the adapter always gets a
            // matching pair.
            if ((dirtyFlags & 0x38L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.itemTabBinding
                        itemTabBinding = viewModel.itemTabBinding;
                        // read viewModel.observableTagList
                        tagListGetValue = viewModel.observableTagList;
                    }
                    updateRegistration(3, tagListGetValue);
            }
            if ((dirtyFlags & 0x34L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.observableExplainList
                        explainListGetValue = viewModel.observableExplainList;
                        // read viewModel.itemExplainBinding
                        itemExplainBinding = viewModel.itemExplainBinding;
                    }
                    updateRegistration(2, explainListGetValue);
            }
            // 0x30 means a new model or a full rebind; the toolbar model and the save command are
            // plain fields, so no other bit affects them.
            if ((dirtyFlags & 0x30L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.toolbarViewModel
                        toolbarViewModel = viewModel.toolbarViewModel;
                        // read viewModel.saveClick
                        saveClick = viewModel.saveClick;
                    }
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.toolbar.setViewModel(toolbarViewModel);
            sn.ai.libcoremodel.binding.viewadapter.ViewBindingAdapters.onClickCommand(this.mboundView4, saveClick, false, false);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, tagNumGetInteger);
        }
        // 0x20 is set only by invalidateAll, so layout managers and decorations are installed on a
        // full rebind, not on each model change.
        if ((dirtyFlags & 0x20L) != 0) {

            sn.ai.brarodex.viewadapter.recyclerview.ViewAdapter.setItemDecoration(this.tagList, null);
            sn.ai.brarodex.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.tagList, sn.ai.brarodex.viewadapter.recyclerview.LayoutManagers.linear());
            sn.ai.brarodex.viewadapter.recyclerview.ViewAdapter.setItemDecoration(this.selfTagList, null);
            sn.ai.brarodex.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.selfTagList, sn.ai.brarodex.viewadapter.recyclerview.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The remaining adapter options are passed as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.tagList, itemTabBinding, tagListGetValue, null, null, null, null);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.selfTagList, itemExplainBinding, explainListGetValue, null, null, null, null);
        }
        // The toolbar's own bindings run last, after the toolbar model was handed over above.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): tagNum
        flag 2 (0x4L): explainList
        flag 3 (0x8L): tagList
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
