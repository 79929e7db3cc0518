/*
 * Binds a single TextView row to a SpeedItem. Three observable fields, in slots 0–2 with bits 0x1,
 * 0x2 and 0x4, supply its text color, text and background, and the click command goes on the same
 * view. Bit 0x8 marks a new SpeedItem and 0x10 a full invalidation; both are in every mask, so
 * either one rebinds everything. Setters and change handlers only set bits and request a rebind,
 * and executeBindings applies whatever its snapshot marks.
 */
package sn.ai.brarodex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemPhaseSpeedBindingImpl extends ItemPhaseSpeedBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Root and only bound view (bindings[0]); every value in executeBindings is written to it.
     */
    public final android.widget.TextView mboundView0;

    public ItemPhaseSpeedBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    /**
     * Three is the number of observable slots, matching cases 0–2 in onFieldChange. The abstract
     * base takes no views, so this class keeps its own reference.
     */
    public ItemPhaseSpeedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only 0x10, which every mask in executeBindings contains.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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

    /**
     * Only id 5 is handled, and its value must be a SpeedItem; other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setViewModel((sn.ai.brarodex.ui.activity.phase.SpeedItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Writes the inherited viewModel field that executeBindings reads and sets 0x8, which every
     * mask contains.
     */
    public void setViewModel(sn.ai.brarodex.ui.activity.phase.SpeedItem ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Slot 0 is textColor, slot 1 is text and slot 2 is background, as registered in
     * executeBindings. Each handler sets its bit only for fieldId 0, the whole-value change an
     * ObservableField reports.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelBackground((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelText(androidx.databinding.ObservableField<java.lang.String> ViewModelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelBackground(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are taken and cleared under the lock so a change during the pass schedules another
     * one. Each field group re-reads its observable from the current viewModel, re-registers it
     * and unwraps its value. Registering null, from a missing model or field, drops the old
     * listener.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        sn.ai.libcoremodel.binding.command.BindingCommand viewModelClickCommand = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelColor = null;
        java.lang.String viewModelTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelText = null;
        int viewModelColorGet = 0;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelBackground = null;
        sn.ai.brarodex.ui.activity.phase.SpeedItem viewModel = this.viewModel;
        android.graphics.drawable.Drawable viewModelBackgroundGet = null;


        // 0x1f covers all five bits; with none set, nothing runs.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clickCommand
                        viewModelClickCommand = viewModel.clickCommand;
                    }
            }
            // 0x19 is the textColor bit 0x1 plus the model bit 0x8 and the invalidate bit 0x10.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textColor
                        viewModelColor = viewModel.textColor;
                    }
                    updateRegistration(0, viewModelColor);


                    // safeUnbox gives 0 for a null Integer, so an unset color passes 0 to
                    // setTextColor.
                    if (viewModelColor != null) {
                        // read viewModel.textColor.get()
                        viewModelColorGet = ViewDataBinding.safeUnbox(viewModelColor.get());
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.text
                        viewModelText = viewModel.text;
                    }
                    updateRegistration(1, viewModelText);


                    if (viewModelText != null) {
                        // read viewModel.text.get()
                        viewModelTextGet = viewModelText.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.background
                        viewModelBackground = viewModel.background;
                    }
                    updateRegistration(2, viewModelBackground);


                    if (viewModelBackground != null) {
                        // read viewModel.background.get()
                        viewModelBackgroundGet = viewModelBackground.get();
                    }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, viewModelTextGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, viewModelBackgroundGet);
        }
        // The raw int from textColor goes through the app's PhaseTextBindingAdapter; a null model
        // sends 0.
        if ((dirtyFlags & 0x19L) != 0) {

            sn.ai.brarodex.viewadapter.PhaseTextBindingAdapter.setTextColor(this.mboundView0, viewModelColorGet);
        }
        // The click command is not observable, so only a model change or invalidation (0x18)
        // re-attaches it.
        if ((dirtyFlags & 0x18L) != 0) {

            sn.ai.libcoremodel.binding.viewadapter.ViewBindingAdapters.onClickCommand(this.mboundView0, viewModelClickCommand, false, false);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
