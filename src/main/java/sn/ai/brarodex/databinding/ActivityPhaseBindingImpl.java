/*
 * Binds the phase screen to a PhaseViewModel. Two RecyclerViews are filled from the observable
 * speed and tone lists with their item bindings. Two switches mirror blurField and translateField
 * and run isBlurClick and isTranslateClick on check changes. A Group is shown from isSexVisible,
 * and the toolbar model goes to the included toolbar. Each observable is registered under a local
 * id, and its callback, setViewModel or invalidateAll sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings takes and clears the bits, re-reads only the sources whose masks match
 * and applies the matching view updates, then runs the toolbar child.
 */
package sn.ai.brarodex.databinding;

import android.util.SparseIntArray;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.switchmaterial.SwitchMaterial;

import sn.ai.libcoremodel.binding.command.BindingCommand;

import sn.ai.brarodex.ui.activity.phase.SpeedItem;
import sn.ai.brarodex.ui.activity.phase.ToneItem;

import sn.ai.brarodex.BR;
import sn.ai.brarodex.R;
import sn.ai.brarodex.ui.activity.phase.PhaseViewModel;
import sn.ai.brarodex.ui.toolbar.ToolbarViewModel;
import sn.ai.brarodex.viewadapter.recyclerview.LayoutManagers;
import sn.ai.brarodex.viewadapter.recyclerview.ViewAdapter;

import sn.ai.brarodex.viewadapter.SwitchBindingAdapter;

import sn.ai.libcoremodel.binding.viewadapter.VisibilityBindingAdapter;

public class ActivityPhaseBindingImpl extends ActivityPhaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Twelve slots: 0 is the root, 1 to 5 are bound views, 6 is the toolbar include and 7 to
        // 11 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {6},
            new int[] {R.layout.toolbar_layout});
        // These five views carry no binding expressions, so they are located by id alone.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.phase_content, 7);
        sViewsWithIds.put(R.id.phase_speed_label, 8);
        sViewsWithIds.put(R.id.phase_tone_label, 9);
        sViewsWithIds.put(R.id.phase_blur_label, 10);
        sViewsWithIds.put(R.id.phase_translate_label, 11);
    }
    // views
    public final ConstraintLayout mboundView0;
    public final Group mboundView3;
    public final SwitchMaterial mboundView4;
    public final SwitchMaterial mboundView5;

    public ActivityPhaseBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActivityPhaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local ids: 0 speed list, 1 toolbar binding, 2 translateField, 3 tone list, 4
        // isSexVisible and 5 blurField. They match the updateRegistration calls and the
        // onFieldChange cases.
        super(bindingComponent, root, 6
            , (ConstraintLayout) bindings[7]
            , (ToolbarLayoutBinding) bindings[6]
            , (RecyclerView) bindings[1]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            );
        // Makes the toolbar binding a child of this one, so its rebind requests go through this
        // binding.
        setContainedBinding(this.toolbarLayout);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (Group) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (SwitchMaterial) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (SwitchMaterial) bindings[5];
        this.mboundView5.setTag(null);
        this.speedRecyclerView.setTag(null);
        this.toneRecyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 is in every mask below. On its own it also triggers the one-time setup
                // of layout managers and decorations.
                mDirtyFlags = 0x80L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if any local flag is set or the toolbar child still has changes to apply.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for any id other than the view model's.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 5 is the id of the viewModel variable
        if (5 == variableId) {
            setViewModel((PhaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 0x40, which is part of masks 0xc0, 0xc1, 0xc4, 0xc8, 0xd0 and 0xe0, so every view
     * model value is re-read on the next pass.
     */
    public void setViewModel(PhaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * The local id comes from updateRegistration. true means a flag was set and a rebind follows;
     * unknown ids return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSpeedList((ObservableList) object, fieldId);
            case 1 :
                return onChangeToolbarBinding((ToolbarLayoutBinding) object, fieldId);
            case 2 :
                return onChangeViewModelTranslateField((ObservableField) object, fieldId);
            case 3 :
                return onChangeViewModelToneList((ObservableList) object, fieldId);
            case 4 :
                return onChangeViewModelIsSexVisible((ObservableField) object, fieldId);
            case 5 :
                return onChangeViewModelBlurField((ObservableField) object, fieldId);
        }
        return false;
    }
    /**
     * A speed list change sets 0x1, which matches only mask 0xc1, so only the speed adapter is set
     * again with the current list and item binding.
     */
    public final boolean onChangeViewModelSpeedList(ObservableList ViewModelSpeedList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x2 is the one bit left out of 0xfd and of every other mask, so a toolbar change
     * updates nothing here beyond running the child.
     */
    public final boolean onChangeToolbarBinding(ToolbarLayoutBinding ToolbarBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, so only the translate switch's checked state is refreshed.
     */
    public final boolean onChangeViewModelTranslateField(ObservableField ViewModelTranslateField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8, so only the tone adapter is set again.
     */
    public final boolean onChangeViewModelToneList(ObservableList ViewModelToneList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x10, so only the Group's visibility is recomputed.
     */
    public final boolean onChangeViewModelIsSexVisible(ObservableField ViewModelIsSexVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x20, so only the blur switch's checked state is refreshed.
     */
    public final boolean onChangeViewModelBlurField(ObservableField ViewModelBlurField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and zeroes the flags under the lock, so a change during the pass is kept for the next
     * one. Example: a blurField change gives flags 0x20. Only mask 0xe0 matches, so blurField is
     * read, re-registered and applied to the blur switch, and both lists and the toolbar are left
     * alone.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PhaseViewModel viewModel = mViewModel;
        // viewModel.itemSpeedBinding
        ItemBinding viewModelSpeedItemBinding = null;
        // viewModel.itemToneBinding
        ItemBinding viewModelToneItemBinding = null;
        // viewModel.observableSpeedList
        ObservableList<SpeedItem> viewModelSpeedList = null;
        // viewModel.observableToneList
        ObservableList<ToneItem> viewModelToneList = null;
        // viewModel.toolbarViewModel
        ToolbarViewModel viewModelToolbarViewModel = null;
        // viewModel.blurField.get()
        boolean viewModelBlurFieldGet = false;
        // viewModel.isBlurClick
        BindingCommand viewModelIsBlurClick = null;
        // viewModel.translateField.get()
        boolean viewModelTranslateFieldGet = false;
        // viewModel.isTranslateClick
        BindingCommand viewModelIsTranslateClick = null;
        // viewModel.isSexVisible.get()
        boolean viewModelIsSexVisibleGet = false;

        // 0xfd covers every bit except the toolbar's 0x2, so a toolbar-only change skips all
        // reads.
        if ((dirtyFlags & 0xfdL) != 0) {

            // The list and its item binding are read together because both feed the same
            // setAdapter call. The registration under id 0 follows whichever list is current and
            // is dropped when that list is null.
            if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModel != null) {
                    // read viewModel.observableSpeedList
                    viewModelSpeedList = viewModel.observableSpeedList;
                    // read viewModel.itemSpeedBinding
                    viewModelSpeedItemBinding = viewModel.itemSpeedBinding;
                }
                updateRegistration(0, viewModelSpeedList);
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemToneBinding
                    viewModelToneItemBinding = viewModel.itemToneBinding;
                    // read viewModel.observableToneList
                    viewModelToneList = viewModel.observableToneList;
                }
                updateRegistration(3, viewModelToneList);
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                // viewModel.translateField
                ObservableField<Boolean> viewModelTranslateField = null;
                if (viewModel != null) {
                    // read viewModel.translateField
                    viewModelTranslateField = viewModel.translateField;
                }
                updateRegistration(2, viewModelTranslateField);

                // read viewModel.translateField.get()
                viewModelTranslateFieldGet = ViewDataBinding.safeUnbox(viewModelTranslateField != null ? viewModelTranslateField.get() : null);
            }
            // The commands and the toolbar model are not observable, so they are re-read only when
            // the view model is replaced or a full refresh runs.
            if ((dirtyFlags & 0xc0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isTranslateClick
                    viewModelIsTranslateClick = viewModel.isTranslateClick;
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    // read viewModel.isBlurClick
                    viewModelIsBlurClick = viewModel.isBlurClick;
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                // viewModel.isSexVisible
                ObservableField<Boolean> viewModelIsSexVisible = null;
                if (viewModel != null) {
                    // read viewModel.isSexVisible
                    viewModelIsSexVisible = viewModel.isSexVisible;
                }
                updateRegistration(4, viewModelIsSexVisible);

                // read viewModel.isSexVisible.get()
                viewModelIsSexVisibleGet = ViewDataBinding.safeUnbox(viewModelIsSexVisible != null ? viewModelIsSexVisible.get() : null);
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                // viewModel.blurField
                ObservableField<Boolean> viewModelBlurField = null;
                if (viewModel != null) {
                    // read viewModel.blurField
                    viewModelBlurField = viewModel.blurField;
                }
                updateRegistration(5, viewModelBlurField);

                // read viewModel.blurField.get()
                viewModelBlurFieldGet = ViewDataBinding.safeUnbox(viewModelBlurField != null ? viewModelBlurField.get() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc0L) != 0) {
            this.toolbarLayout.setViewModel(viewModelToolbarViewModel);
            // mboundView4 is the blur switch and mboundView5 the translate switch, matching the
            // checked-state updates below.
            SwitchBindingAdapter.setOnCheckedChangeCommand(this.mboundView4, viewModelIsBlurClick);
            SwitchBindingAdapter.setOnCheckedChangeCommand(this.mboundView5, viewModelIsTranslateClick);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            VisibilityBindingAdapter.setVisible(this.mboundView3, viewModelIsSexVisibleGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            SwitchBindingAdapter.setChecked(this.mboundView4, viewModelBlurFieldGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            SwitchBindingAdapter.setChecked(this.mboundView5, viewModelTranslateFieldGet);
        }
        // Only under the full-refresh bit, which the constructor sets: the speed list uses a
        // 5-column grid and the tone list a 2-column grid, each with a null item decoration.
        if ((dirtyFlags & 0x80L) != 0) {
            ViewAdapter.setItemDecoration(this.speedRecyclerView, null);
            ViewAdapter.setLayoutManager(this.speedRecyclerView, LayoutManagers.grid(5));
            ViewAdapter.setItemDecoration(this.toneRecyclerView, null);
            ViewAdapter.setLayoutManager(this.toneRecyclerView, LayoutManagers.grid(2));
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // The remaining adapter arguments are passed as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.speedRecyclerView, viewModelSpeedItemBinding, viewModelSpeedList, null, null, null, null);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.toneRecyclerView, viewModelToneItemBinding, viewModelToneList, null, null, null, null);
        }
        // Runs the toolbar child's bindings after it has received its model above.
        executeBindingsOn(toolbarLayout);
    }

    /**
     * The included toolbar binding is given the same lifecycle owner as this binding.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observableSpeedList
        flag 1 (0x2L): toolbarBinding
        flag 2 (0x4L): viewModel.translateField
        flag 3 (0x8L): viewModel.observableToneList
        flag 4 (0x10L): viewModel.isSexVisible
        flag 5 (0x20L): viewModel.blurField
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
