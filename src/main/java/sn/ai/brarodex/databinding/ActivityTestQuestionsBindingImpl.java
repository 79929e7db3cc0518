/*
 * Connects a TestQuestionsViewModel to the test screen through a bit mask in mDirtyFlags.
 * setViewModel, invalidateAll and three observed fields (list, scroll position, speak-button
 * visibility) set bits. executeBindings takes and clears them under the lock, re-registers the
 * observed fields and updates only the views those bits guard. The speak button's visibility is
 * applied on every non-empty pass, while scrolling needs its own bit. The included toolbar binding
 * is invalidated, owned and executed together with this one.
 */
package sn.ai.brarodex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import sn.ai.brarodex.R;
import sn.ai.brarodex.ui.activity.testQuestions.MessageItemViewModel;
import sn.ai.brarodex.ui.activity.testQuestions.TestQuestionsViewModel;
import sn.ai.brarodex.ui.toolbar.ToolbarViewModel;
import sn.ai.brarodex.viewadapter.recyclerview.LayoutManagers;
import sn.ai.brarodex.viewadapter.recyclerview.ViewAdapter;
import sn.ai.libcoremodel.binding.command.BindingCommand;
import sn.ai.libcoremodel.binding.viewadapter.ViewBindingAdapters;

/**
 * Binds the timed oral test screen to a TestQuestionsViewModel: the included toolbar, the message
 * list, the close and speak buttons. Local fields 0..2 are observableList, stackFromEndPosition and
 * isTouchVisible; 0x8 is the view model, 0x10 a full rebind.
 */
public class ActivityTestQuestionsBindingImpl extends ActivityTestQuestionsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 the root, 1 the list, 2 the close button, 3 the speak button and 4 the
        // included toolbar.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The toolbar_layout include lives under the root at index 0 and lands in bindings[4],
        // which the constructor casts to ToolbarLayoutBinding.
        sIncludes.setIncludes(0,
            new String[] {"toolbar_layout"},
            new int[] {4},
            new int[] {R.layout.toolbar_layout});
        sViewsWithIds = null;
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x10.
     */
    public long mDirtyFlags = -1L;

    public ActivityTestQuestionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityTestQuestionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 tells ViewDataBinding to reserve observation slots 0 to 2, the same range
        // onFieldChange accepts.
        super(bindingComponent, root, 3
            , (ToolbarLayoutBinding) bindings[4]
            , (RecyclerView) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            );
        setContainedBinding(this.includeToolbar);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.closeButton.setTag(null);
        this.speckButton.setTag(null);
        setRootTag(root);
        // Queues a first full pass, which sets the layout manager before any model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every guarded mask below contains 0x10, so a full rebind resets the layout
                // manager, adapter, toolbar and commands. The scroll check needs 0x2 instead: 0x10
                // & 0x2 is 0, so a full rebind never scrolls.
                mDirtyFlags = 0x10L;
        }
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen counts as pending while the toolbar still has work, even when this mask is
        // zero.
        return includeToolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is accepted; any other id returns false, and a value of the wrong
        // type fails the cast.
        if (5 == variableId) {
            setViewModel((TestQuestionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TestQuestionsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x8 marks a new model: it reaches the adapter (0x19) and the toolbar and
            // commands (0x18) but does not scroll.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n sets bit 1 << n. Example: a change in slot 2 (isTouchVisible) sets 0x4, which
        // misses 0x19, 0x2 and 0x18, so only the speak button's visibility is refreshed.
        if (localFieldId >= 0 && localFieldId < 3 && fieldId == 0) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When no bit is set, only the toolbar's own pending work runs; the fields are neither
        // re-read nor re-registered.
        if (dirtyFlags == 0) {
            executeBindingsOn(includeToolbar);
            return;
        }
        TestQuestionsViewModel viewModel = this.viewModel;
        ObservableList<MessageItemViewModel> observableList = null;
        ObservableField<Integer> stackFromEndPosition = null;
        ObservableField<Boolean> isTouchVisible = null;
        ItemBinding<MessageItemViewModel> itemBinding = null;
        ToolbarViewModel toolbarViewModel = null;
        BindingCommand speckClick = null;
        BindingCommand onCloseSceneClick = null;
        if (viewModel != null) {
            observableList = viewModel.observableList;
            stackFromEndPosition = viewModel.stackFromEndPosition;
            isTouchVisible = viewModel.isTouchVisible;
            itemBinding = viewModel.itemBinding;
            toolbarViewModel = viewModel.toolbarViewModel;
            speckClick = viewModel.speckClick;
            onCloseSceneClick = viewModel.onCloseSceneClick;
        }
        // Re-registering on every non-empty pass moves observation onto the current model's
        // fields, or drops it when the model is null.
        updateRegistration(0, observableList);
        updateRegistration(1, stackFromEndPosition);
        updateRegistration(2, isTouchVisible);

        if ((dirtyFlags & 0x10L) != 0) {
            ViewAdapter.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Bits 0x2 and 0x4 are left out, so moving the scroll position or toggling visibility
            // keeps the existing adapter.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemBinding, observableList, null, null, null, null);
        }
        // The list is scrolled to its last row whenever the view model moves stackFromEndPosition.
        int position = ViewDataBinding.safeUnbox(stackFromEndPosition != null ? stackFromEndPosition.get() : null);
        // A null field or value unboxes to 0, and 0 is not positive, so nothing scrolls. Example:
        // a value of 5 with bit 0x2 set scrolls to index 4.
        if ((dirtyFlags & 0x2L) != 0 && position > 0) {
            this.recyclerView.smoothScrollToPosition(position - 1);
        }
        // Unguarded, so it runs on any non-empty pass; a null field or value unboxes to false.
        ViewBindingAdapters.setVisible(this.speckButton, ViewDataBinding.safeUnbox(isTouchVisible != null ? isTouchVisible.get() : null));
        // Commands and the toolbar model are plain fields: set again only with a new view model or a
        // full rebind.
        if ((dirtyFlags & 0x18L) != 0) {
            this.includeToolbar.setViewModel(toolbarViewModel);
            ViewBindingAdapters.onClickCommand(this.speckButton, speckClick, false, false);
            ViewBindingAdapters.onClickCommand(this.closeButton, onCloseSceneClick, false, false);
        }
        // The toolbar's pending bindings run last, so a new toolbar model set above is applied in
        // the same pass.
        executeBindingsOn(includeToolbar);
    }
}
