/*
 * Keeps the VIP screen in step with a VipViewModel. The avatar, mobile and VIP hint fields drive
 * the avatar image and two texts, the goods list fills the recycler view, and three click commands
 * go to the pay button and the two agreement texts. Observables are registered under slots 1-4,
 * each with dirty bit 1 << slot. executeBindings first collects and re-registers whatever is
 * dirty, then updates the views in a second run over the same masks. The toolbar binding is
 * invalidated, rebound and given the lifecycle owner together with this one.
 */
package sn.ai.brarodex.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import sn.ai.brarodex.R;
import sn.ai.brarodex.ui.activity.vip.GoodItemViewModel;
import sn.ai.brarodex.ui.activity.vip.VipViewModel;
import sn.ai.brarodex.ui.toolbar.ToolbarViewModel;
import sn.ai.brarodex.viewadapter.recyclerview.LayoutManagers;
import sn.ai.brarodex.viewadapter.recyclerview.ViewAdapter;
import sn.ai.libcoremodel.binding.command.BindingCommand;
import sn.ai.libcoremodel.binding.viewadapter.ViewBindingAdapters;

/**
 * Binds the VIP screen to a VipViewModel. Bits 0-4 are the toolbar, avatar, mobile, vipHint and the
 * goods list; 0x20 means the view model was replaced and 0x40 means a full rebind.
 */
public class ActivityVipBindingImpl extends ActivityVipBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // 9 slots: 0 the root, 1 the included toolbar, 2-8 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
                new String[]{"toolbar_layout"},
                new int[]{1},
                new int[]{R.layout.toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatarImage, 2);
        sViewsWithIds.put(R.id.nameText, 3);
        sViewsWithIds.put(R.id.vipText, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.payButton, 6);
        sViewsWithIds.put(R.id.agreementText, 7);
        sViewsWithIds.put(R.id.privacyText, 8);
    }

    /**
     * All bits start set, but the constructor's invalidateAll replaces them with 0x40.
     */
    public long mDirtyFlags = -1L;
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityVipBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a nine-entry array in the slot order set up in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public ActivityVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 local fields cover slots 0-4, the range onFieldChange accepts.
        super(bindingComponent, root, 5
                , (sn.ai.brarodex.databinding.ToolbarLayoutBinding) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (com.google.android.material.button.MaterialButton) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
        );
        // Registering the toolbar as contained routes its rebind requests through this binding.
        setContainedBinding(this.toolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is in every mask of executeBindings, so a full pass binds everything, including
            // the linear layout manager that no other bit sets.
            mDirtyFlags = 0x40L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding has bits set or the toolbar has work of its own.
        return this.toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 5 is the id treated as the view model; any other id returns false.
        if (5 == variableId) {
            setViewModel((VipViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(VipViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x20 is in every mask except 0x40, so a new view model re-reads all fields and
            // commands but keeps the layout manager.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.toolbar.setLifecycleOwner(owner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        long bit;
        switch (localFieldId) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                // Slot n maps to bit 1 << n; for example, the list in slot 4 gives 0x10.
                bit = 1L << localFieldId;
                break;
            default:
                return false;
        }
        // Only a change reported as BR._all marks the bit. Any other field id, like an
        // out-of-range slot, returns false and asks for no rebind.
        if (fieldId == sn.ai.brarodex.BR._all) {
            synchronized (this) {
                mDirtyFlags |= bit;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and clearing under the lock lets changes made during the pass set fresh bits for
        // the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass uses one view model.
        VipViewModel viewModel = this.mViewModel;
        ToolbarViewModel viewModelToolbarViewModel = null;
        ObservableField<Drawable> viewModelAvatar = null;
        ObservableField<String> viewModelMobile = null;
        ObservableField<String> viewModelVipHint = null;
        ObservableList<GoodItemViewModel> viewModelObservableList = null;
        ItemBinding viewModelItemBinding = null;
        BindingCommand viewModelCreateOrderClick = null;
        BindingCommand viewModelRegisterClick = null;
        BindingCommand viewModelPrivacyClick = null;

        // Reads and registrations come first, and the same masks below then update the views with
        // the values read in this pass. Example: a new vipHint sets 0x8, which matches only 0x68,
        // so only the hint is re-read and only vipText is set.
        if ((dirtyFlags & 0x62L) != 0) {
            if (viewModel != null) viewModelAvatar = viewModel.avatar;
            // Re-registering drops the listener on any previous field; a null field leaves the
            // slot unobserved.
            updateRegistration(1, viewModelAvatar);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            if (viewModel != null) viewModelMobile = viewModel.mobile;
            updateRegistration(2, viewModelMobile);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            if (viewModel != null) viewModelVipHint = viewModel.vipHint;
            updateRegistration(3, viewModelVipHint);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            if (viewModel != null) {
                viewModelObservableList = viewModel.observableList;
                // The list and its item binding are read together, so the adapter gets a pair from
                // the same view model.
                viewModelItemBinding = viewModel.itemBinding;
            }
            updateRegistration(4, viewModelObservableList);
        }
        // Commands and the toolbar view model are not observed, so they are re-read only when the
        // view model is replaced or everything is rebound.
        if ((dirtyFlags & 0x60L) != 0) {
            if (viewModel != null) {
                viewModelToolbarViewModel = viewModel.toolbarViewModel;
                viewModelCreateOrderClick = viewModel.createOrderClick;
                viewModelRegisterClick = viewModel.registerClick;
                viewModelPrivacyClick = viewModel.privacyClick;
            }
            this.toolbar.setViewModel(viewModelToolbarViewModel);
            ViewBindingAdapters.onClickCommand(this.payButton, viewModelCreateOrderClick, false, false);
            ViewBindingAdapters.onClickCommand(this.agreementText, viewModelRegisterClick, false, false);
            ViewBindingAdapters.onClickCommand(this.privacyText, viewModelPrivacyClick, false, false);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // A null field or a null value passes null, which clears the image.
            ImageViewBindingAdapter.setImageDrawable(this.avatarImage, viewModelAvatar != null ? viewModelAvatar.get() : null);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, viewModelMobile != null ? viewModelMobile.get() : null);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.vipText, viewModelVipHint != null ? viewModelVipHint.get() : null);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Installed only on a full rebind, so replacing the view model keeps the existing
            // layout manager.
            ViewAdapter.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x70L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, null, null, null, null);
        }
        // Runs after the toolbar's setViewModel above, so the toolbar binds its new view model in
        // this pass.
        executeBindingsOn(this.toolbar);
    }
}
