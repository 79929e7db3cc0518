/*
 * Drives the introduce dialog from its view model. A sentence and a time string fill two text
 * views, an isTranscribe flag switches between the transcribe button and a group, an isShowAnimate
 * flag feeds the animation view, and four click commands go onto buttons. Each observable field
 * has its own slot and dirty bit. setViewModel sets 0x10 and invalidateAll sets 0x20, and every
 * mask below includes both. executeBindings takes the flags, reads and re-registers only the
 * fields whose masks overlap them, then pushes those values into the matching views.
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

public class IntroduceDialogBindingImpl extends IntroduceDialogBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here carry no binding expression, so they are found by id. Each value is
        // that view's slot in the array that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(R.id.label, 10);
        sViewsWithIds.put(R.id.contentLayout, 11);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final androidx.constraintlayout.widget.Group group;

    // Dirty bits: 0x1 sentence, 0x2 timeField, 0x4 isTranscribe, 0x8 isShowAnimate, 0x10 viewModel, 0x20 full rebind
    public long mDirtyFlags = -1L;

    public IntroduceDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array holds 12 views, indices 0 to 11: tagged views by their layout tag, the
        // id-mapped ones at the indices listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public IntroduceDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots are reserved: 0 sentence, 1 timeField, 2 isTranscribe, 3
        // isShowAnimate, matching the cases in onFieldChange. The views at indices 9, 10 and 11
        // are the id-mapped ones.
        super(bindingComponent, root, 4
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (sn.ai.libcoremodel.view.loadingIndicator.AVLoadingIndicatorView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding tags that were used to locate these views. The id-mapped views at
        // indices 9 to 11 are not touched here.
        this.transcribeButton.setTag(null);
        this.animationView.setTag(null);
        this.closeButton.setTag(null);
        this.sendButton.setTag(null);
        this.stopButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.group = (androidx.constraintlayout.widget.Group) bindings[8];
        this.group.setTag(null);
        this.sentenceView.setTag(null);
        this.timeView.setTag(null);
        setRootTag(root);
        // Setting 0x20 makes the first pass run every branch, so the views get defaults before a
        // view model is set. Both texts become null, and since a null isTranscribe unboxes to
        // false, the transcribe button gets true and the group false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Id 5 is the only variable this binding takes; any other id returns false.
            if (5 == variableId) {
                setViewModel((sn.ai.brarodex.ui.dialog.introduce.IntroduceViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(sn.ai.brarodex.ui.dialog.introduce.IntroduceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every mask in executeBindings. A new view model therefore rereads all
            // four fields, re-registers their observers and reattaches all four click commands.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. Slots 0 to 3 map to dirty bits
        // 0x1, 0x2, 0x4 and 0x8; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSentence((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTimeField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsTranscribe((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsShowAnimate((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelSentence(androidx.databinding.ObservableField<java.lang.String> ViewModelSentence, int fieldId) {
        // Field id 0 is the whole-value change an ObservableField reports when it is set. Any
        // other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTimeField(androidx.databinding.ObservableField<java.lang.String> ViewModelTimeField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsTranscribe(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsTranscribe, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsShowAnimate(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowAnimate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
            // Copying and clearing the flags under the lock means bits set by a field change
            // during this pass survive into the next pass.
            mDirtyFlags = 0;
        }
        sn.ai.brarodex.ui.dialog.introduce.IntroduceViewModel viewModel = mViewModel;
        java.lang.String viewModelSentenceGet = null;
        BindingCommand viewModelTranscribeClick = null;
        boolean viewModelIsTranscribeGet = false;
        BindingCommand viewModelSendRecordeClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSentence = null;
        BindingCommand viewModelStopRecordClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTimeField = null;
        java.lang.String viewModelTimeFieldGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsTranscribe = null;
        java.lang.Boolean viewModelIsTranscribeGetValue = null;
        boolean notViewModelIsTranscribeGet = false;
        BindingCommand viewModelCloseClick = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsShowAnimate = null;
        java.lang.Boolean viewModelIsShowAnimateGetValue = null;
        boolean viewModelIsShowAnimateGet = false;

        // 0x3f is the union of all six bits, so any pending bit enters this block. Each inner mask
        // combines one field's bit with the view-model and full-rebind bits.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 = sentence 0x1 + view model 0x10 + full 0x20. A sentence-only change (flags
            // 0x1) enters here but skips the 0x32, 0x34 and 0x38 blocks, so only sentenceView is
            // reset.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sentence
                        viewModelSentence = viewModel.sentence;
                    }
                    // Points slot 0 at the current sentence field, or clears it when the view
                    // model or field is null. A replaced view model's sentence then no longer
                    // triggers rebinds.
                    updateRegistration(0, viewModelSentence);


                    if (viewModelSentence != null) {
                        // read viewModel.sentence.get()
                        viewModelSentenceGet = viewModelSentence.get();
                    }
            }
            // The click commands are plain fields, not observables. They are reread only when the
            // view model is replaced or everything is invalidated (0x30).
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.transcribeClick
                        viewModelTranscribeClick = viewModel.transcribeClick;
                        // read viewModel.sendRecordeClick
                        viewModelSendRecordeClick = viewModel.sendRecordeClick;
                        // read viewModel.stopRecordClick
                        viewModelStopRecordClick = viewModel.stopRecordClick;
                        // read viewModel.closeClick
                        viewModelCloseClick = viewModel.closeClick;
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timeField
                        viewModelTimeField = viewModel.timeField;
                    }
                    updateRegistration(1, viewModelTimeField);


                    if (viewModelTimeField != null) {
                        // read viewModel.timeField.get()
                        viewModelTimeFieldGet = viewModelTimeField.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isTranscribe
                        viewModelIsTranscribe = viewModel.isTranscribe;
                    }
                    updateRegistration(2, viewModelIsTranscribe);


                    if (viewModelIsTranscribe != null) {
                        // read viewModel.isTranscribe.get()
                        viewModelIsTranscribeGetValue = viewModelIsTranscribe.get();
                    }
                // safeUnbox turns a null Boolean into false, so a missing view model or
                // isTranscribe value counts as not transcribing. The negation is worked out here
                // for the transcribe button.
                viewModelIsTranscribeGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsTranscribeGetValue);
                notViewModelIsTranscribeGet = androidx.databinding.ViewDataBinding.safeUnbox(!viewModelIsTranscribeGet);
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowAnimate
                        viewModelIsShowAnimate = viewModel.isShowAnimate;
                    }
                    updateRegistration(3, viewModelIsShowAnimate);


                    if (viewModelIsShowAnimate != null) {
                        // read viewModel.isShowAnimate.get()
                        viewModelIsShowAnimateGetValue = viewModelIsShowAnimate.get();
                    }
                // As with isTranscribe, a null isShowAnimate unboxes to false.
                viewModelIsShowAnimateGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowAnimateGetValue);
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The button and the group get opposite flags. With isTranscribe true, the group gets
            // true and the transcribe button false; when it is false or null, the reverse.
            ViewBindingAdapters.setVisible(this.transcribeButton, notViewModelIsTranscribeGet);
            sn.ai.libcoremodel.binding.viewadapter.VisibilityBindingAdapter.setVisible(this.group, viewModelIsTranscribeGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // All four commands are bound in the same branch. With a null view model, each button
            // gets a null command.
            ViewBindingAdapters.onClickCommand(this.transcribeButton, viewModelTranscribeClick, false, false);
            ViewBindingAdapters.onClickCommand(this.closeButton, viewModelCloseClick, false, false);
            ViewBindingAdapters.onClickCommand(this.sendButton, viewModelSendRecordeClick, false, false);
            ViewBindingAdapters.onClickCommand(this.stopButton, viewModelStopRecordClick, false, false);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Runs on an isShowAnimate change (0x8) as well as on view-model or full rebinds, and
            // passes the unboxed flag.
            IntroduceBindingAdapters.showAnimation(this.animationView, viewModelIsShowAnimateGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sentenceView, viewModelSentenceGet);
        }
        // 0x32 = timeField 0x2 + view model + full. A tick of timeField alone (0x2) updates
        // timeView and leaves the sentence untouched.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, viewModelTimeFieldGet);
        }
    }
}
