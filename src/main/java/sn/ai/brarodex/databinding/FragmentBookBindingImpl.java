/*
 * Binds a WordBookViewModel to a RecyclerView: the model's itemBinding and observableList become
 * the list's adapter. The list is registered so that its change notifications mark the binding
 * dirty. setViewModel, list changes and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings then resets the adapter when any bit is set, and sets the layout manager
 * and item decoration only on a full invalidate.
 */
package sn.ai.brarodex.databinding;

import android.view.View;

import sn.ai.brarodex.ui.fragment.book.BookItemData;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import sn.ai.brarodex.R;

public class FragmentBookBindingImpl extends FragmentBookBinding {



    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {

        // Slot 2 is the only view found by id. Slot 1, the RecyclerView, comes from its binding
        // tag.
        sViewsWithIds.put(R.id.emptyText, 2);

    }

    // views

    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;



    /* flag mapping

        flag 0 (0x1L): viewModel.observableList

        flag 1 (0x2L): viewModel

        flag 2 (0x4L): invalidate all

    flag mapping end*/

    public long mDirtyFlags = -1;



    public FragmentBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {

        // An array of 3 holds slots 0 to 2: the root ConstraintLayout, the RecyclerView and the
        // TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));

    }

    public FragmentBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root

        , Object[] bindings) {

        super(bindingComponent, root, 1

            , (androidx.recyclerview.widget.RecyclerView) bindings[1]

            , (android.widget.TextView) bindings[2]

            );

        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];

        this.mboundView0.setTag(null);

        // Only slots 0 and 1, the views not listed in sViewsWithIds, have their tags cleared.
        this.recyclerView.setTag(null);

        setRootTag(root);

        invalidateAll();

    }



    @Override

    public void invalidateAll() {

        synchronized(this) {

                // 0x4 alone is enough here. The 0x7 tests include it, and the 0x4-only block in
                // executeBindings needs it.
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

        if (5 == variableId) {

            setViewModel((sn.ai.brarodex.ui.fragment.book.WordBookViewModel) variable);

        }

        else {

            variableSet = false;

        }

            return variableSet;

    }



    public final boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<BookItemData> ViewModelObservableList, int fieldId) {

        // Only field id 0 counts as a change. A notification with any other id returns false and
        // requests no rebind.
        if (fieldId == 0) {

            synchronized(this) {

                    mDirtyFlags |= 0x1L;

            }

            return true;

        }

        return false;

    }



    @Override

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        switch (localFieldId) {

            case 0 :

                return onChangeViewModelObservableList((androidx.databinding.ObservableList<BookItemData>) object, fieldId);

        }

        return false;

    }



    public void setViewModel(sn.ai.brarodex.ui.fragment.book.WordBookViewModel ViewModel) {

        this.viewModel = ViewModel;

        synchronized(this) {

            // Bit 0x2 makes the next pass re-read itemBinding and observableList from the new
            // model.
            mDirtyFlags |= 0x2L;

        }

        notifyPropertyChanged(5);

        super.requestRebind();

    }



    @Override

    public void executeBindings() {

        long dirtyFlags = 0;

        synchronized(this) {

            // Snapshot and clear under the lock, so that changes arriving mid-pass set new bits
            // for a later pass.
            dirtyFlags = mDirtyFlags;

            mDirtyFlags = 0;

        }

        ItemBinding viewModelItemBinding = null;

        sn.ai.brarodex.ui.fragment.book.WordBookViewModel viewModel = this.viewModel;

        androidx.databinding.ObservableList<BookItemData> viewModelObservableList = null;



        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {

                    // read viewModel.itemBinding

                    viewModelItemBinding = viewModel.itemBinding;

                    // read viewModel.observableList

                    viewModelObservableList = viewModel.observableList;

                }

                // Moves slot 0's listener to the current list, or removes it when the model or the
                // list is null.
                updateRegistration(0, viewModelObservableList);

        }

        // This block runs only on invalidateAll, including the first pass started by the
        // constructor. A later setViewModel (0x2) or list change (0x1) leaves the decoration and
        // the linear layout manager as they are.
        if ((dirtyFlags & 0x4L) != 0) {

            sn.ai.brarodex.viewadapter.recyclerview.ViewAdapter.setItemDecoration(this.recyclerView, null);

            sn.ai.brarodex.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, sn.ai.brarodex.viewadapter.recyclerview.LayoutManagers.linear());

        }

        if ((dirtyFlags & 0x7L) != 0) {

            // Example: a list change sets 0x1, and since 0x1 & 0x7 != 0 the adapter is reset with
            // the current itemBinding and list. With no model, both are passed as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, null, null, null, null);

        }

    }

}
