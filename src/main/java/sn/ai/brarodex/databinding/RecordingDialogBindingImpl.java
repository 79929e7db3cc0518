/*
 * Keeps the recording sheet's views in step with RecordingDialogViewModel through a set of dirty
 * bits. setViewModel and the two change callbacks only set bits and request a rebind.
 * executeBindings later takes and clears the bits under the lock, reads the title, the animation
 * flag and both click commands from the model, and writes only the views whose mask matches. The
 * title field and the animation flag are registered as local fields 0 and 1, so their changes come
 * back through onFieldChange.
 */
package sn.ai.brarodex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import sn.ai.brarodex.viewadapter.IntroduceBindingAdapters;

import sn.ai.libcoremodel.binding.command.BindingCommand;

import sn.ai.brarodex.R;

import sn.ai.libcoremodel.binding.viewadapter.ViewBindingAdapters;

/**
 * Binds the recording sheet to RecordingDialogViewModel: the title, the animation while recording, and the send and cancel buttons.
 */
public class RecordingDialogBindingImpl extends RecordingDialogBinding  {

    /**
     * With no included layouts and no id-only views, mapBindings fills only the tagged slots: the
     * root plus the four bound views.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Slot 0 of the mapped array; it is not handed to the superclass, and its tag is only cleared.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // Dirty bits: 0x1 titleStr, 0x2 isShowAnimate, 0x4 viewModel, 0x8 full rebind
    public long mDirtyFlags = -1L;

    public RecordingDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots are used: index 0 is the root and 1 to 4 are title, loading indicator, send
        // and stop, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public RecordingDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are declared because executeBindings registers exactly two observables,
        // indices 0 and 1.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (sn.ai.libcoremodel.view.loadingIndicator.AVLoadingIndicatorView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            );
        // The tags that located each view during mapping are cleared once the references are held.
        this.titleText.setTag(null);
        this.loadingView.setTag(null);
        this.sendButton.setTag(null);
        this.stopButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to write every view, even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is inside every mask in executeBindings (0xf, 0xd, 0xe, 0xc), so one
                // full pass rewrites all views. It also replaces the field's starting value of
                // -1L.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any unconsumed bit, including one set after executeBindings took its snapshot,
            // counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Id 5 is the only variable this layout accepts; any other id returns false and
            // nothing changes.
            if (5 == variableId) {
                setViewModel((sn.ai.brarodex.ui.dialog.record.RecordingDialogViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(sn.ai.brarodex.ui.dialog.record.RecordingDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 appears in all three inner masks, so a new model, or null, refreshes the
            // title, the animation and both click commands.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration: 0 for titleStr and 1 for
        // isShowAnimate. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsShowAnimate((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelTitleStr(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleStr, int fieldId) {
        // Only fieldId 0 marks the title dirty and returns true; any other id is ignored and
        // triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsShowAnimate(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowAnimate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and zeroed while holding the lock, so a change arriving mid-pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        sn.ai.brarodex.ui.dialog.record.RecordingDialogViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleStr = null;
        java.lang.String viewModelTitleStrGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsShowAnimate = null;
        java.lang.Boolean viewModelIsShowAnimateGetValue = null;
        boolean viewModelIsShowAnimateGet = false;
        BindingCommand viewModelSendRecordeClick = null;
        BindingCommand viewModelStopRecordClick = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // Mask 0xd is titleStr, viewModel or full. For example, a title change sets 0x1: 0x1 &
            // 0xd is nonzero, while 0x1 & 0xe and 0x1 & 0xc are zero, so only the title text is
            // rewritten.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleStr
                        viewModelTitleStr = viewModel.titleStr;
                    }
                    // Registering null when the model is absent drops the listener on any previous
                    // title field.
                    updateRegistration(0, viewModelTitleStr);


                    if (viewModelTitleStr != null) {
                        // read viewModel.titleStr.get()
                        viewModelTitleStrGet = viewModelTitleStr.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowAnimate
                        viewModelIsShowAnimate = viewModel.isShowAnimate;
                    }
                    updateRegistration(1, viewModelIsShowAnimate);


                    if (viewModelIsShowAnimate != null) {
                        // read viewModel.isShowAnimate.get()
                        viewModelIsShowAnimateGetValue = viewModelIsShowAnimate.get();
                    }
                // A null or absent flag becomes false before it reaches showAnimation.
                viewModelIsShowAnimateGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowAnimateGetValue);
            }
            // Mask 0xc holds only the viewModel and full bits, so the click commands are re-read
            // only when the model is replaced or all bindings are invalidated.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sendRecordeClick
                        viewModelSendRecordeClick = viewModel.sendRecordeClick;
                        // read viewModel.stopRecordClick
                        viewModelStopRecordClick = viewModel.stopRecordClick;
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleStrGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            IntroduceBindingAdapters.showAnimation(this.loadingView, viewModelIsShowAnimateGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // With a null model, both buttons receive null commands.
            ViewBindingAdapters.onClickCommand(this.sendButton, viewModelSendRecordeClick, false, false);
            ViewBindingAdapters.onClickCommand(this.stopButton, viewModelStopRecordClick, false, false);
        }
    }
}
