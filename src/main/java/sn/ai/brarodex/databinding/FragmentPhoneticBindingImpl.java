/*
 * Binds a PhoneticViewModel's observable list and item binding to a RecyclerView. Bits in
 * mDirtyFlags record a list change (0x1), a new model (0x2) or a full rebind (0x4).
 * executeBindings clears them, re-registers a listener on the current list, and passes the list to
 * the adapter. The layout manager, divider and item animator are applied only on a full rebind.
 */
package sn.ai.brarodex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import net.lucode.hackware.magicindicator.MagicIndicator;

import sn.ai.brarodex.ui.fragment.phonetic.PhoneticItemViewModel;

import sn.ai.brarodex.R;
import sn.ai.brarodex.ui.fragment.phonetic.PhoneticViewModel;
import sn.ai.brarodex.viewadapter.recyclerview.DecorationFactory;
import sn.ai.brarodex.viewadapter.recyclerview.LayoutManagers;
import sn.ai.brarodex.viewadapter.recyclerview.ViewAdapter;

public class FragmentPhoneticBindingImpl extends FragmentPhoneticBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.i0, 2);
        sViewsWithIds.put(R.id.Y, 3);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    // Bit 0x1: observableList, 0x2: view model, 0x4: full rebind
    public long mDirtyFlags = -1L;

    public FragmentPhoneticBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array with no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentPhoneticBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable field tracked, the list at local id 0.
        super(bindingComponent, root, 1
            , (MagicIndicator) bindings[3]
            , (LinearLayout) bindings[2]
            , (RecyclerView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the tags removes the binding markers left on the views that carry bindings.
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x4, which the 0x7 mask and the full-rebind step both
                // include.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 5 is viewModel; any other id is reported as not set.
        if (5 == variableId) {
            setViewModel((PhoneticViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable PhoneticViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x2 falls inside the 0x7 mask, so the new model's list and item binding are read and
            // handed to the adapter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeObservableList((ObservableList) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeObservableList(ObservableList ObservableList, int fieldId) {
        // Sets 0x1 only for field id 0, so the next pass hands the current list to the adapter
        // again.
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
            // Clearing the bits under the lock lets changes that arrive during the pass schedule
            // another one.
            mDirtyFlags = 0;
        }
        ItemBinding itemBinding = null;
        PhoneticViewModel viewModel = this.viewModel;
        ObservableList<PhoneticItemViewModel> observableList = null;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // Both values are read on any dirty bit, so a list change also re-reads
                    // itemBinding.
                    observableList = viewModel.observableList;
                    itemBinding = viewModel.itemBinding;
                }
                // Moves the list listener to the current list; a null model passes null, which
                // drops the registration.
                updateRegistration(0, observableList);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on the first pass or after invalidateAll, since no other path sets 0x4.
            ViewAdapter.setItemAnimator(this.recyclerView, null);
            ViewAdapter.setLayoutManager(this.recyclerView, LayoutManagers.linear());
            ViewAdapter.setItemDecoration(this.recyclerView, DecorationFactory.divider());
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With a null model, null item binding and list are passed to the adapter; the
            // trailing nulls leave its other options unset.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemBinding, observableList, null, null, null, null);
        }
    }
}
