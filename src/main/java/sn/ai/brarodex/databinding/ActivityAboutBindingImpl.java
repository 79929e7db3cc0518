/*
 * Keeps the about views in step with an AboutViewModel. setViewModel and observable changes set
 * bits in mDirtyFlags and request a rebind; executeBindings takes and clears the bits under the
 * lock and pushes only the values those bits cover. The version text follows versionName,
 * registered as local field 0 so its changes reach onFieldChange. The included toolbar binding
 * gets the view model's toolbarViewModel and is invalidated, checked for pending work and executed
 * along with this one.
 */
package sn.ai.brarodex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import sn.ai.brarodex.R;
import sn.ai.brarodex.ui.activity.about.AboutViewModel;
import sn.ai.brarodex.ui.toolbar.ToolbarViewModel;

/**
 * Binds the about screen to an AboutViewModel. Bit 0x1 is versionName, 0x2 the view model and 0x4
 * a full rebind.
 */
public class ActivityAboutBindingImpl extends ActivityAboutBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // 4 slots: 0 the root, 1 the included toolbar, 2 the logo and 3 the version text.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Slot 0, the root, includes toolbar_layout at slot 1, so mapBindings puts that nested
        // binding into bindings[1].
        sIncludes.setIncludes(0,
                new String[]{"toolbar_layout"},
                new int[]{1},
                new int[]{R.layout.toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logoImage, 2);
        sViewsWithIds.put(R.id.versionText, 3);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to the
     * full-rebind bit.
     */
    public long mDirtyFlags = -1L;
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAboutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ActivityAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observable fields this binding registers: versionName only.
        super(bindingComponent, root, 1
                , (sn.ai.brarodex.databinding.ToolbarLayoutBinding) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        setContainedBinding(this.toolbarLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is part of both masks in executeBindings (0x7 and 0x6), so the next pass
            // refreshes the text and the toolbar view model.
            mDirtyFlags = 0x4L;
        }
        this.toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With no bits of its own pending, pending work in the toolbar still counts.
        return this.toolbarLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 5 is BR.viewModel; any other id is refused by returning false.
        if (5 == variableId) {
            setViewModel((AboutViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(AboutViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.toolbarLayout.setLifecycleOwner(owner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-value change (BR._all) of local field 0, versionName, marks it dirty; any
        // other change is ignored.
        if (localFieldId == 0 && fieldId == sn.ai.brarodex.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means changes arriving during this pass set
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AboutViewModel viewModel = this.mViewModel;
        ObservableField<String> viewModelVersionName = null;
        ToolbarViewModel viewModelToolbarViewModel = null;

        // Example: setViewModel sets 0x2, and 0x2 & 0x7 is non-zero, so the registration and the
        // text are refreshed; a versionName change (0x1) hits this mask too.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) viewModelVersionName = viewModel.versionName;
            // Re-registering moves the change listener to the current field, or drops it when the
            // field is null.
            updateRegistration(0, viewModelVersionName);
            TextViewBindingAdapter.setText(this.versionText, viewModelVersionName != null ? viewModelVersionName.get() : null);
        }
        // Mask 0x6 leaves out 0x1, so a versionName change alone does not touch the toolbar, whose
        // view model is a plain field.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) viewModelToolbarViewModel = viewModel.toolbarViewModel;
            this.toolbarLayout.setViewModel(viewModelToolbarViewModel);
        }
        // Runs the toolbar's pending bindings after it has received its view model.
        executeBindingsOn(this.toolbarLayout);
    }
}
