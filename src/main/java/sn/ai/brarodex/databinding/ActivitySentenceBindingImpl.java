/*
 * Connects a SentenceViewModel to the sentence screen through a bit mask in mDirtyFlags.
 * setViewModel, onFieldChange and invalidateAll set bits and ask for a rebind. executeBindings
 * then takes and clears the bits under the lock and pushes only the values those bits guard. The
 * sentence list is observed through slot 0, so a list change rebinds the adapter without a new
 * model. The included toolbar binding follows this one for invalidation, pending state and
 * lifecycle owner, and it runs at the end of every pass.
 */
package sn.ai.brarodex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import sn.ai.brarodex.R;
import sn.ai.brarodex.ui.activity.sentence.SentenceItemViewModel;
import sn.ai.brarodex.ui.activity.sentence.SentenceViewModel;
import sn.ai.brarodex.ui.toolbar.ToolbarViewModel;
import sn.ai.brarodex.viewadapter.recyclerview.LayoutManagers;
import sn.ai.brarodex.viewadapter.recyclerview.ViewAdapter;

/**
 * Binds the sentence practice screen to a SentenceViewModel: the included toolbar and the
 * sentence list. Bits: 0x1 list, 0x2 view model, 0x4 full rebind.
 */
public class ActivitySentenceBindingImpl extends ActivitySentenceBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 the root, 1 the list and 2 the included toolbar.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The toolbar_layout include sits under the root at index 0, and its binding lands in
        // bindings[2], which the constructor casts to ToolbarLayoutBinding.
        sIncludes.setIncludes(0,
            new String[] {"toolbar_layout"},
            new int[] {2},
            new int[] {R.layout.toolbar_layout});
        // Null because no view is looked up by id alone; the root, the list and the include fill
        // every slot.
        sViewsWithIds = null;
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with exactly
     * 0x4.
     */
    public long mDirtyFlags = -1L;

    public ActivitySentenceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root into a three-slot array indexed as the static
        // block lays out, and the other constructor casts it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivitySentenceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observation slot: 0 the sentence list.
        super(bindingComponent, root, 1
            , (ToolbarLayoutBinding) bindings[2]
            , (RecyclerView) bindings[1]
            );
        // Marks includeToolbar as a child of this binding so that it is driven together with this
        // one.
        setContainedBinding(this.includeToolbar);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The tags used to locate views during mapping are cleared once the views are held in
        // fields.
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Queues a first full pass so the layout manager is set even before any model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing loses nothing: 0x4 alone passes every check in
                // executeBindings, because 0x7 and 0x6 both contain it.
                mDirtyFlags = 0x4L;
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
        // The screen counts as pending while the toolbar still has work, even when this binding's
        // own mask is zero.
        return includeToolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is accepted. Any other id returns false so the caller knows the value
        // was ignored, and a value of the wrong type fails the cast.
        if (5 == variableId) {
            setViewModel((SentenceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SentenceViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 marks a new model. It sets the toolbar and the adapter on the next pass but
            // not the layout manager.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included toolbar observes with the same lifecycle.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the sentence list, is registered, and fieldId 0 signals a change of the
        // whole observable. Any other combination is ignored and returns false.
        if (localFieldId == 0 && fieldId == 0) {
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
            // Copying and clearing under the lock means a change that arrives mid-pass sets fresh
            // bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SentenceViewModel viewModel = this.viewModel;
        ObservableList<SentenceItemViewModel> observableList = null;
        ItemBinding<SentenceItemViewModel> itemBinding = null;
        ToolbarViewModel toolbarViewModel = null;

        // Example: after a list change the mask is 0x1, which passes this 0x7 check. The list is
        // re-read and re-registered, so observation follows the current model's list, or stops
        // when the model is null.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                observableList = viewModel.observableList;
                itemBinding = viewModel.itemBinding;
                toolbarViewModel = viewModel.toolbarViewModel;
            }
            updateRegistration(0, observableList);
        }
        // The toolbar model only changes with a new model or a full rebind. With a mask of 0x1,
        // 0x1 & 0x6 is 0, so a list change leaves the toolbar alone.
        if ((dirtyFlags & 0x6L) != 0) {
            this.includeToolbar.setViewModel(toolbarViewModel);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only a full rebind (0x4) sets the layout manager; new models and list changes reuse
            // the existing one.
            ViewAdapter.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs for any of the three bits, so a new list, item binding or model reaches the
            // adapter. The four trailing nulls leave the remaining adapter options unset.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemBinding, observableList, null, null, null, null);
        }
        // Runs the toolbar's pending bindings in the same pass, so both parts of the screen update
        // together.
        executeBindingsOn(includeToolbar);
    }
}
