/*
 * Renders ReadAfterDialogViewModel onto the read-after sheet and routes taps back to it as
 * commands. Thirteen observable fields are registered in slots 0 to 12, and when one reports a
 * change its handler ORs the bit 1 << slot into mDirtyFlags, while setViewModel sets 0x2000.
 * executeBindings takes the gathered bits, then re-reads and re-registers only the fields whose
 * masks match, then calls the binding adapters for those views. Bits 0x2000 and 0x4000 appear in
 * every mask, so a new view model or invalidateAll redoes the whole sheet.
 */
package sn.ai.brarodex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import sn.ai.brarodex.viewadapter.WordHighlightBindingAdapter;
import sn.ai.libcoremodel.binding.viewadapter.ImageBindingAdapter;

import sn.ai.libcoremodel.binding.command.BindingCommand;

import sn.ai.brarodex.R;

import sn.ai.libcoremodel.binding.viewadapter.ViewBindingAdapters;

/**
 * Binds the read-after sheet to ReadAfterDialogViewModel: the sentence with its mispronounced words coloured, the AI and own voice buttons, the scores, and the recording controls with their clock.
 */
public class ReadAfterDialogBindingImpl extends ReadAfterDialogBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // With no includes and no id-only views, mapBindings finds every bound view by its binding
        // tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Containers held only by this class: rootLayout fills slot 0, and executeBindings sets the
     * visibility of resultLayout and recordLayout.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.LinearLayout resultLayout;
    public final android.widget.LinearLayout recordLayout;

    // Dirty bits: 0x1 msgContent, 0x2 highLightTextList, 0x4 isAiVoiceImage, 0x8 isAiVoiceAnima, 0x10 isMeVoiceImage, 0x20 isMeVoiceAnima, 0x40 isVisibleMyVoice, 0x80 isVisibleResult, 0x100 score_fluency, 0x200 score_accuracy, 0x400 score_integrity, 0x800 timeField, 0x1000 isShowAnimate, 0x2000 viewModel, 0x4000 full rebind
    public long mDirtyFlags = -1L;

    public ReadAfterDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Sixteen slots, 0 to 15: the root at 0, the two containers at 5 and 10, and the thirteen
        // views passed to the base constructor in the others.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ReadAfterDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Thirteen local fields, one for each observable registered in executeBindings, with ids 0
        // to 12 that onFieldChange switches on.
        super(bindingComponent, root, 13
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (sn.ai.libcoremodel.view.ScoreRingView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (sn.ai.libcoremodel.view.loadingIndicator.AVLoadingIndicatorView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            );
        // Clears the binding tags now that each view is held in a field.
        this.closeButton.setTag(null);
        this.sentenceText.setTag(null);
        this.aiVoiceImage.setTag(null);
        this.myVoiceImage.setTag(null);
        this.scoreProgressView.setTag(null);
        this.fluencyText.setTag(null);
        this.accuracyText.setTag(null);
        this.integrityText.setTag(null);
        this.loadingView.setTag(null);
        this.timeText.setTag(null);
        this.stopButton.setTag(null);
        this.sendButton.setTag(null);
        this.readAfterButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.resultLayout = (android.widget.LinearLayout) bindings[5];
        this.resultLayout.setTag(null);
        this.recordLayout = (android.widget.LinearLayout) bindings[10];
        this.recordLayout.setTag(null);
        setRootTag(root);
        // Queues the first pass with every section of executeBindings enabled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier bits; 0x4000 alone matches every mask in executeBindings
                // (for example 0x4000 & 0x6003 = 0x4000), so every field is re-read and every view
                // is reset.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit at all means a pass is still pending.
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
            // Id 5 is the viewModel variable; any other id leaves this binding untouched and
            // returns false.
            if (5 == variableId) {
                setViewModel((sn.ai.brarodex.ui.dialog.readAfter.ReadAfterDialogViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(sn.ai.brarodex.ui.dialog.readAfter.ReadAfterDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2000 is in every mask, so the new model's fields replace all registrations and its
            // commands are wired up again.
            mDirtyFlags |= 0x2000L;
        }
        // Tells property observers of this binding that variable 5 changed, before the rebind is
        // requested.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateRegistration, so the cast in each case
        // matches the field type registered there; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMsgContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelHighLightTextList((androidx.databinding.ObservableList<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsAiVoiceImage((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onChangeViewModelIsAiVoiceAnima((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsMeVoiceImage((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 5 :
                return onChangeViewModelIsMeVoiceAnima((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelIsVisibleMyVoice((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelIsVisibleResult((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelScoreFluency((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelScoreAccuracy((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelScoreIntegrity((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeViewModelTimeField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelIsShowAnimate((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler accepts only fieldId 0, the whole-object notification that an ObservableField
     * sends on set, and ORs in the bit for its slot; msgContent in slot 0 gives 0x1.
     */
    public final boolean onChangeViewModelMsgContent(androidx.databinding.ObservableField<java.lang.String> ViewModelMsgContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The list slot also gets fieldId 0 for its changes, so adding or removing a word sets 0x2 and
     * reruns the highlight adapter.
     */
    public final boolean onChangeViewModelHighLightTextList(androidx.databinding.ObservableList<java.lang.String> ViewModelHighLightTextList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets 0x4, which also lies in the 0x600c animation mask, so a new AI drawable
     * re-applies the animating flag.
     */
    public final boolean onChangeViewModelIsAiVoiceImage(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelIsAiVoiceImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets 0x8, which only affects the AI voice animation.
     */
    public final boolean onChangeViewModelIsAiVoiceAnima(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsAiVoiceAnima, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets 0x10, which also lies in the 0x6030 animation mask of the user's voice.
     */
    public final boolean onChangeViewModelIsMeVoiceImage(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelIsMeVoiceImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets 0x20.
     */
    public final boolean onChangeViewModelIsMeVoiceAnima(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsMeVoiceAnima, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets 0x40, the visibility of the user's voice button.
     */
    public final boolean onChangeViewModelIsVisibleMyVoice(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsVisibleMyVoice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 sets 0x80, which toggles the result panel.
     */
    public final boolean onChangeViewModelIsVisibleResult(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsVisibleResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slots 8 to 10 set 0x100, 0x200 and 0x400, one for each score text.
     */
    public final boolean onChangeViewModelScoreFluency(androidx.databinding.ObservableField<java.lang.Integer> ViewModelScoreFluency, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelScoreAccuracy(androidx.databinding.ObservableField<java.lang.Integer> ViewModelScoreAccuracy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelScoreIntegrity(androidx.databinding.ObservableField<java.lang.Integer> ViewModelScoreIntegrity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 sets 0x800 for the clock text.
     */
    public final boolean onChangeViewModelTimeField(androidx.databinding.ObservableField<java.lang.String> ViewModelTimeField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 sets 0x1000, which drives both recordLayout and readAfterButton.
     */
    public final boolean onChangeViewModelIsShowAnimate(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowAnimate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so changes made while the views
            // update mark a fresh pass rather than vanish.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every section of this pass works on the same view model.
        sn.ai.brarodex.ui.dialog.readAfter.ReadAfterDialogViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelMsgContent = null;
        java.lang.String viewModelMsgContentGet = null;
        androidx.databinding.ObservableList<java.lang.String> viewModelHighLightTextList = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelIsAiVoiceImage = null;
        android.graphics.drawable.Drawable viewModelIsAiVoiceImageGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsAiVoiceAnima = null;
        java.lang.Boolean viewModelIsAiVoiceAnimaGetValue = null;
        // The primitive copies start at false or 0 and stay that way when their section is
        // skipped; each is then used only by an adapter call guarded by the same mask.
        boolean viewModelIsAiVoiceAnimaGet = false;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelIsMeVoiceImage = null;
        android.graphics.drawable.Drawable viewModelIsMeVoiceImageGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsMeVoiceAnima = null;
        java.lang.Boolean viewModelIsMeVoiceAnimaGetValue = null;
        boolean viewModelIsMeVoiceAnimaGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsVisibleMyVoice = null;
        java.lang.Boolean viewModelIsVisibleMyVoiceGetValue = null;
        boolean viewModelIsVisibleMyVoiceGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsVisibleResult = null;
        java.lang.Boolean viewModelIsVisibleResultGetValue = null;
        boolean viewModelIsVisibleResultGet = false;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelScoreFluency = null;
        java.lang.Integer viewModelScoreFluencyGetValue = null;
        int viewModelScoreFluencyGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelScoreAccuracy = null;
        java.lang.Integer viewModelScoreAccuracyGetValue = null;
        int viewModelScoreAccuracyGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelScoreIntegrity = null;
        java.lang.Integer viewModelScoreIntegrityGetValue = null;
        int viewModelScoreIntegrityGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelTimeField = null;
        java.lang.String viewModelTimeFieldGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsShowAnimate = null;
        java.lang.Boolean viewModelIsShowAnimateGetValue = null;
        boolean viewModelIsShowAnimateGet = false;
        BindingCommand viewModelCloseClick = null;
        BindingCommand viewModelSpokenAiClick = null;
        BindingCommand viewModelSpokenMyClick = null;
        BindingCommand viewModelReadAfterClick = null;
        BindingCommand viewModelSendRecordeClick = null;
        BindingCommand viewModelStopRecordClick = null;
        BindingCommand viewModelOnDynamicTextWordCommand = null;

        // 0x7fff covers all fifteen bits, so this block is skipped only when nothing was dirty.
        if ((dirtyFlags & 0x7fffL) != 0) {

            // 0x6003 groups msgContent and highLightTextList because setHighlightText takes both;
            // a change to either one re-reads the text and re-registers the list.
            if ((dirtyFlags & 0x6003L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.msgContent
                        viewModelMsgContent = viewModel.msgContent;
                    }
                    // Passing null unregisters slot 0, so a dropped view model no longer triggers
                    // passes.
                    updateRegistration(0, viewModelMsgContent);


                    if (viewModelMsgContent != null) {
                        // read viewModel.msgContent.get()
                        viewModelMsgContentGet = viewModelMsgContent.get();
                    }
            }
            if ((dirtyFlags & 0x6003L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.highLightTextList
                        viewModelHighLightTextList = viewModel.highLightTextList;
                    }
                    // The list object itself, not its contents read out, is what goes to the
                    // highlight adapter.
                    updateRegistration(1, viewModelHighLightTextList);

            }
            if ((dirtyFlags & 0x6004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isAiVoiceImage
                        viewModelIsAiVoiceImage = viewModel.isAiVoiceImage;
                    }
                    updateRegistration(2, viewModelIsAiVoiceImage);


                    if (viewModelIsAiVoiceImage != null) {
                        // read viewModel.isAiVoiceImage.get()
                        viewModelIsAiVoiceImageGet = viewModelIsAiVoiceImage.get();
                    }
            }
            // 0x600c includes the image bit 0x4, so a new AI voice drawable also re-applies the
            // animating flag; for example, dirty 0x4 & 0x600c = 0x4.
            if ((dirtyFlags & 0x600cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isAiVoiceAnima
                        viewModelIsAiVoiceAnima = viewModel.isAiVoiceAnima;
                    }
                    updateRegistration(3, viewModelIsAiVoiceAnima);


                    if (viewModelIsAiVoiceAnima != null) {
                        // read viewModel.isAiVoiceAnima.get()
                        viewModelIsAiVoiceAnimaGetValue = viewModelIsAiVoiceAnima.get();
                    }
                // safeUnbox turns a null Boolean into false.
                viewModelIsAiVoiceAnimaGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAiVoiceAnimaGetValue);
            }
            if ((dirtyFlags & 0x6010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isMeVoiceImage
                        viewModelIsMeVoiceImage = viewModel.isMeVoiceImage;
                    }
                    updateRegistration(4, viewModelIsMeVoiceImage);


                    if (viewModelIsMeVoiceImage != null) {
                        // read viewModel.isMeVoiceImage.get()
                        viewModelIsMeVoiceImageGet = viewModelIsMeVoiceImage.get();
                    }
            }
            // The user's voice uses the same pairing: the 0x10 image bit joins the 0x20 animation
            // bit.
            if ((dirtyFlags & 0x6030L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isMeVoiceAnima
                        viewModelIsMeVoiceAnima = viewModel.isMeVoiceAnima;
                    }
                    updateRegistration(5, viewModelIsMeVoiceAnima);


                    if (viewModelIsMeVoiceAnima != null) {
                        // read viewModel.isMeVoiceAnima.get()
                        viewModelIsMeVoiceAnimaGetValue = viewModelIsMeVoiceAnima.get();
                    }
                viewModelIsMeVoiceAnimaGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsMeVoiceAnimaGetValue);
            }
            if ((dirtyFlags & 0x6040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isVisibleMyVoice
                        viewModelIsVisibleMyVoice = viewModel.isVisibleMyVoice;
                    }
                    updateRegistration(6, viewModelIsVisibleMyVoice);


                    if (viewModelIsVisibleMyVoice != null) {
                        // read viewModel.isVisibleMyVoice.get()
                        viewModelIsVisibleMyVoiceGetValue = viewModelIsVisibleMyVoice.get();
                    }
                viewModelIsVisibleMyVoiceGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsVisibleMyVoiceGetValue);
            }
            if ((dirtyFlags & 0x6080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isVisibleResult
                        viewModelIsVisibleResult = viewModel.isVisibleResult;
                    }
                    updateRegistration(7, viewModelIsVisibleResult);


                    if (viewModelIsVisibleResult != null) {
                        // read viewModel.isVisibleResult.get()
                        viewModelIsVisibleResultGetValue = viewModelIsVisibleResult.get();
                    }
                viewModelIsVisibleResultGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsVisibleResultGetValue);
            }
            // Each score field gets its own mask, so one score changing leaves the other two texts
            // alone.
            if ((dirtyFlags & 0x6100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.score_fluency
                        viewModelScoreFluency = viewModel.score_fluency;
                    }
                    updateRegistration(8, viewModelScoreFluency);


                    if (viewModelScoreFluency != null) {
                        // read viewModel.score_fluency.get()
                        viewModelScoreFluencyGetValue = viewModelScoreFluency.get();
                    }
                // A null score unboxes to 0, so the text then shows a score of 0.
                viewModelScoreFluencyGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelScoreFluencyGetValue);
            }
            if ((dirtyFlags & 0x6200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.score_accuracy
                        viewModelScoreAccuracy = viewModel.score_accuracy;
                    }
                    updateRegistration(9, viewModelScoreAccuracy);


                    if (viewModelScoreAccuracy != null) {
                        // read viewModel.score_accuracy.get()
                        viewModelScoreAccuracyGetValue = viewModelScoreAccuracy.get();
                    }
                viewModelScoreAccuracyGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelScoreAccuracyGetValue);
            }
            if ((dirtyFlags & 0x6400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.score_integrity
                        viewModelScoreIntegrity = viewModel.score_integrity;
                    }
                    updateRegistration(10, viewModelScoreIntegrity);


                    if (viewModelScoreIntegrity != null) {
                        // read viewModel.score_integrity.get()
                        viewModelScoreIntegrityGetValue = viewModelScoreIntegrity.get();
                    }
                viewModelScoreIntegrityGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelScoreIntegrityGetValue);
            }
            // timeField is passed on as it is, so a null value reaches setText unchanged.
            if ((dirtyFlags & 0x6800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timeField
                        viewModelTimeField = viewModel.timeField;
                    }
                    updateRegistration(11, viewModelTimeField);


                    if (viewModelTimeField != null) {
                        // read viewModel.timeField.get()
                        viewModelTimeFieldGet = viewModelTimeField.get();
                    }
            }
            // 0x7000 is the isShowAnimate, viewModel and full-rebind bits together.
            if ((dirtyFlags & 0x7000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowAnimate
                        viewModelIsShowAnimate = viewModel.isShowAnimate;
                    }
                    updateRegistration(12, viewModelIsShowAnimate);


                    if (viewModelIsShowAnimate != null) {
                        // read viewModel.isShowAnimate.get()
                        viewModelIsShowAnimateGetValue = viewModelIsShowAnimate.get();
                    }
                viewModelIsShowAnimateGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowAnimateGetValue);
            }
            // The commands are plain fields, so they are re-read on any pass but applied only
            // under 0x6000 further down.
            if ((dirtyFlags & 0x7fffL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.closeClick
                        viewModelCloseClick = viewModel.closeClick;
                        // read viewModel.spokenAiClick
                        viewModelSpokenAiClick = viewModel.spokenAiClick;
                        // read viewModel.spokenMyClick
                        viewModelSpokenMyClick = viewModel.spokenMyClick;
                        // read viewModel.readAfterClick
                        viewModelReadAfterClick = viewModel.readAfterClick;
                        // read viewModel.sendRecordeClick
                        viewModelSendRecordeClick = viewModel.sendRecordeClick;
                        // read viewModel.stopRecordClick
                        viewModelStopRecordClick = viewModel.stopRecordClick;
                        // read viewModel.onDynamicTextWordCommand
                        viewModelOnDynamicTextWordCommand = viewModel.onDynamicTextWordCommand;
                    }
            }
        }
        if ((dirtyFlags & 0x6003L) != 0) {

            // Hands over the sentence, the words to colour and the command for word taps in a
            // single call; a null view model passes null for all three.
            WordHighlightBindingAdapter.setHighlightText(this.sentenceText, viewModelMsgContentGet, viewModelHighLightTextList, viewModelOnDynamicTextWordCommand);
        }
        if ((dirtyFlags & 0x6004L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.aiVoiceImage, viewModelIsAiVoiceImageGet);
        }
        if ((dirtyFlags & 0x600cL) != 0) {

            // Runs after the drawable line, so within the same pass it acts on the new drawable.
            ImageBindingAdapter.setAnimating(this.aiVoiceImage, viewModelIsAiVoiceAnimaGet);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.myVoiceImage, viewModelIsMeVoiceImageGet);
        }
        if ((dirtyFlags & 0x6030L) != 0) {

            ImageBindingAdapter.setAnimating(this.myVoiceImage, viewModelIsMeVoiceAnimaGet);
        }
        if ((dirtyFlags & 0x6040L) != 0) {

            // This visibility is set on its own mask, while the drawable and animation of the same
            // view keep being bound either way.
            ViewBindingAdapters.setVisible(this.myVoiceImage, viewModelIsVisibleMyVoiceGet);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            ViewBindingAdapters.setVisible(this.resultLayout, viewModelIsVisibleResultGet);
        }
        if ((dirtyFlags & 0x6100L) != 0) {

            // The integer is formatted into the string resource; a fluency of 85 becomes
            // getString(R.string.score_fluency, 85), and a null score formats as 0.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fluencyText, this.fluencyText.getResources().getString(R.string.score_fluency, viewModelScoreFluencyGet));
        }
        if ((dirtyFlags & 0x6200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accuracyText, this.accuracyText.getResources().getString(R.string.score_accuracy, viewModelScoreAccuracyGet));
        }
        if ((dirtyFlags & 0x6400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.integrityText, this.integrityText.getResources().getString(R.string.score_integrity, viewModelScoreIntegrityGet));
        }
        if ((dirtyFlags & 0x6800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, viewModelTimeFieldGet);
        }
        if ((dirtyFlags & 0x7000L) != 0) {

            // The two views are complementary: true shows recordLayout and hides readAfterButton,
            // and false does the reverse.
            ViewBindingAdapters.setVisible(this.recordLayout, viewModelIsShowAnimateGet);
            ViewBindingAdapters.setVisible(this.readAfterButton, !viewModelIsShowAnimateGet);
        }
        if ((dirtyFlags & 0x6000L) != 0) {

            // Only a new view model or a full rebind rewires the six buttons; changes to observed
            // fields leave the handlers in place.
            ViewBindingAdapters.onClickCommand(this.closeButton, viewModelCloseClick, false, false);
            ViewBindingAdapters.onClickCommand(this.aiVoiceImage, viewModelSpokenAiClick, false, false);
            ViewBindingAdapters.onClickCommand(this.myVoiceImage, viewModelSpokenMyClick, false, false);
            ViewBindingAdapters.onClickCommand(this.readAfterButton, viewModelReadAfterClick, false, false);
            // The send button runs sendRecordeClick and the stop button runs stopRecordClick.
            ViewBindingAdapters.onClickCommand(this.sendButton, viewModelSendRecordeClick, false, false);
            ViewBindingAdapters.onClickCommand(this.stopButton, viewModelStopRecordClick, false, false);
        }
    }
}
