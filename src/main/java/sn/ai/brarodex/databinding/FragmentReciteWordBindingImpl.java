/*
 * Binds a HotWordViewModel to a screen with a back button, a start-learn button and a linear word
 * list. The model's observableList is the only observable, registered as local field 0 with bit
 * 0x1; replacing the model sets 0x2, and invalidateAll sets 0x4. executeBindings takes and clears
 * these bits under the lock, then rebinds the clicks for 0x2 or 0x4, sets up the list layout for
 * 0x4, and reattaches the adapter for any bit.
 */
package sn.ai.brarodex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import sn.ai.libcoremodel.binding.viewadapter.ViewBindingAdapters;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import sn.ai.libcoremodel.binding.command.BindingCommand;

import sn.ai.brarodex.R;
import sn.ai.brarodex.ui.activity.recite_word.word.HotWordViewModel;
import sn.ai.brarodex.viewadapter.recyclerview.LayoutManagers;
import sn.ai.brarodex.viewadapter.recyclerview.ViewAdapter;

import sn.ai.brarodex.ui.activity.recite_word.word.WordItemViewModel;

public class FragmentReciteWordBindingImpl extends FragmentReciteWordBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The two unbound ids take slots 4 and 5 of the 6-entry array, which the constructor
        // passes as subtitleText and titleText respectively.
        sViewsWithIds.put(R.id.c1, 4);
        sViewsWithIds.put(R.id.k0, 5);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.ImageView backButton;
    public long mDirtyFlags = -1L;

    public FragmentReciteWordBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentReciteWordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, matching the single observable list handled in onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.startLearnButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backButton = (android.widget.ImageView) bindings[1];
        this.backButton.setTag(null);
        this.wordList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 4 is the invalidate bit 0x4, which replaces the initial all-ones value and is
                // included in every mask tested during binding.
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
            setViewModel((HotWordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 re-reads both click commands and the list source on the next pass.
     */
    public void setViewModel(HotWordViewModel viewModel) {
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
                return onItemListChanged((ObservableList<WordItemViewModel>) object, fieldId);
        }
        return false;
    }
    public final boolean onItemListChanged(ObservableList<WordItemViewModel> object, int fieldId) {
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
        BindingCommand viewModelBackClick = null;
        BindingCommand viewModelStartLearnClick = null;
        ItemBinding viewModelItemBinding = null;
        ObservableList<WordItemViewModel> viewModelObservableList = null;
        sn.ai.brarodex.ui.activity.recite_word.word.HotWordViewModel viewModel = this.mViewModel;

        // 0x7 covers all three bits, so the list source is read for any change.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backClick
                        viewModelBackClick = viewModel.backClick;
                        // read viewModel.startLearnClick
                        viewModelStartLearnClick = viewModel.startLearnClick;
                    }
            }
                // Unlike the click commands, the list and itemBinding are read on every dirty
                // pass. For example, a list change that sets only 0x1 still refreshes them and
                // keeps the listener registered.
                if (viewModel != null) {
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.observableList;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                updateRegistration(0, viewModelObservableList);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingAdapters.onClickCommand(this.startLearnButton, viewModelStartLearnClick, ViewDataBinding.safeUnbox(Boolean.TRUE), false);
            // The back button gets the same command binding as the start button, but with false
            // where the start button passes TRUE.
            ViewBindingAdapters.onClickCommand(this.backButton, viewModelBackClick, false, false);
        }
        // Only a full invalidate sets the scroll command and the linear layout manager.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewAdapter.onScrollStateChangedCommand(this.wordList, null);
            ViewAdapter.setLayoutManager(this.wordList, LayoutManagers.linear());
        }
        // Any bit, including a bare list change 0x1, reattaches the adapter with the current item
        // binding and list.
        if ((dirtyFlags & 0x7L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.wordList, viewModelItemBinding, viewModelObservableList, null, null, null, null);
        }
    }
/* flag mapping
        flag 0 (0x1L): viewModel.observableList
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
