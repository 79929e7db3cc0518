/*
 * Keeps the sentence optimisation sheet in step with SentenceOptimizeViewModel through fourteen
 * dirty bits. Each of the twelve observable fields or lists on the model is registered under its
 * own local index, and a change to it sets one bit through onFieldChange. setViewModel and
 * invalidateAll set the two bits that every mask contains. executeBindings snapshots the bits,
 * reads from the model only the values whose mask matches, then writes the sentence highlighting,
 * the voice images and their animation and visibility, the three formatted score texts, the
 * grammar text, the loading animation and the click commands.
 */
package sn.ai.brarodex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import sn.ai.brarodex.viewadapter.IntroduceBindingAdapters;
import sn.ai.brarodex.viewadapter.WordHighlightBindingAdapter;
import sn.ai.libcoremodel.binding.viewadapter.ImageBindingAdapter;

import sn.ai.libcoremodel.binding.command.BindingCommand;

import sn.ai.brarodex.R;

import sn.ai.libcoremodel.binding.viewadapter.ViewBindingAdapters;

/**
 * Binds the sentence optimisation sheet to SentenceOptimizeViewModel: the sentence with its mispronounced words coloured, the AI and own voice buttons, the three scores and the grammar suggestion with its loading animation.
 */
public class SentenceOptimizeDialogBindingImpl extends SentenceOptimizeDialogBinding  {

    /**
     * No included layouts and no id-only views, so every view reached by mapBindings has its own
     * binding index.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Slot 0 of the mapped array; it is kept here rather than passed to the superclass, and only
     * its tag is cleared.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // Dirty bits: 0x1 msgContent, 0x2 highLightTextList, 0x4 grammarDesc, 0x8 isAiVoiceImage, 0x10 isAiVoiceAnima, 0x20 isMeVoiceImage, 0x40 isMeVoiceAnima, 0x80 isVisibleMyVoice, 0x100 score_fluency, 0x200 score_accuracy, 0x400 score_integrity, 0x800 isShowAnimate, 0x1000 viewModel, 0x2000 full rebind
    public long mDirtyFlags = -1L;

    public SentenceOptimizeDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: index 0 is the root and 1 to 11 are the views, in the same order as the
        // casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public SentenceOptimizeDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Twelve local fields, indices 0 to 11, matching the updateRegistration calls in
        // executeBindings and the cases in onFieldChange.
        super(bindingComponent, root, 12
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (sn.ai.libcoremodel.view.ScoreRingView) bindings[5]
            , (sn.ai.libcoremodel.view.ScoreRingView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (sn.ai.libcoremodel.view.loadingIndicator.AVLoadingIndicatorView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // The tags used to locate each view during mapping are cleared once the references are
        // held.
        this.closeButton.setTag(null);
        this.sentenceText.setTag(null);
        this.aiVoiceImage.setTag(null);
        this.myVoiceImage.setTag(null);
        this.progressBar.setTag(null);
        this.secondaryProgressBar.setTag(null);
        this.fluencyText.setTag(null);
        this.accuracyText.setTag(null);
        this.integrityText.setTag(null);
        this.loadingView.setTag(null);
        this.grammarText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Ensures the first executeBindings writes every view, even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2000 lies inside every mask used in executeBindings (all begin with 0x3),
                // so one pass rewrites every view. It also replaces the field's starting value of
                // -1L.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left unconsumed, including one set after the last snapshot, counts as
            // pending.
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
            // Id 5 is the only variable this layout accepts and is routed to setViewModel; other
            // ids return false so the caller knows the layout lacks them.
            if (5 == variableId) {
                setViewModel((sn.ai.brarodex.ui.dialog.optimize.SentenceOptimizeViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(sn.ai.brarodex.ui.dialog.optimize.SentenceOptimizeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1000 is in every mask, so a new model, or null, makes the next pass re-read
            // and re-register all twelve observables and rebind all three click commands.
            mDirtyFlags |= 0x1000L;
        }
        // Observers of this binding hear of the change first; requestRebind then schedules the
        // pass that applies it.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration, so case N maps to the observable
        // registered at index N. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMsgContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelHighLightTextList((androidx.databinding.ObservableList<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelGrammarDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsAiVoiceImage((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 4 :
                return onChangeViewModelIsAiVoiceAnima((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelIsMeVoiceImage((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 6 :
                return onChangeViewModelIsMeVoiceAnima((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelIsVisibleMyVoice((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelScoreFluency((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelScoreAccuracy((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelScoreIntegrity((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeViewModelIsShowAnimate((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler follows one rule: only fieldId 0 sets that observable's bit and returns true;
     * any other id is ignored and causes no rebind.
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
     * The list itself, not an element, is what the sentence binding uses. Bit 0x2 is in mask
     * 0x3003, so a list change redraws the sentence with the current message text as well.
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
    public final boolean onChangeViewModelGrammarDesc(androidx.databinding.ObservableField<java.lang.String> ViewModelGrammarDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is also part of mask 0x3018, so replacing the AI voice drawable makes the next pass
     * reapply the animation state to the new drawable.
     */
    public final boolean onChangeViewModelIsAiVoiceImage(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelIsAiVoiceImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsAiVoiceAnima(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsAiVoiceAnima, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pairing for the user's voice: bit 0x20 is inside mask 0x3060, so a new drawable has its
     * animation state reapplied.
     */
    public final boolean onChangeViewModelIsMeVoiceImage(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelIsMeVoiceImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsMeVoiceAnima(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsMeVoiceAnima, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsVisibleMyVoice(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsVisibleMyVoice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * The three score bits each feed only their own text view, so a score change touches nothing
     * else.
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
    public final boolean onChangeViewModelIsShowAnimate(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowAnimate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and zeroed while holding the lock, so a change arriving during this
        // pass sets fresh bits for the next one instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass sees one model. If it is null, every local below stays null,
        // false or 0; those values are written to the views, and null is registered, dropping the
        // old listeners.
        sn.ai.brarodex.ui.dialog.optimize.SentenceOptimizeViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelMsgContent = null;
        java.lang.String viewModelMsgContentGet = null;
        androidx.databinding.ObservableList<java.lang.String> viewModelHighLightTextList = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelGrammarDesc = null;
        java.lang.String viewModelGrammarDescGet = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelIsAiVoiceImage = null;
        android.graphics.drawable.Drawable viewModelIsAiVoiceImageGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsAiVoiceAnima = null;
        java.lang.Boolean viewModelIsAiVoiceAnimaGetValue = null;
        boolean viewModelIsAiVoiceAnimaGet = false;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelIsMeVoiceImage = null;
        android.graphics.drawable.Drawable viewModelIsMeVoiceImageGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsMeVoiceAnima = null;
        java.lang.Boolean viewModelIsMeVoiceAnimaGetValue = null;
        boolean viewModelIsMeVoiceAnimaGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsVisibleMyVoice = null;
        java.lang.Boolean viewModelIsVisibleMyVoiceGetValue = null;
        boolean viewModelIsVisibleMyVoiceGet = false;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelScoreFluency = null;
        java.lang.Integer viewModelScoreFluencyGetValue = null;
        int viewModelScoreFluencyGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelScoreAccuracy = null;
        java.lang.Integer viewModelScoreAccuracyGetValue = null;
        int viewModelScoreAccuracyGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelScoreIntegrity = null;
        java.lang.Integer viewModelScoreIntegrityGetValue = null;
        int viewModelScoreIntegrityGet = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsShowAnimate = null;
        java.lang.Boolean viewModelIsShowAnimateGetValue = null;
        boolean viewModelIsShowAnimateGet = false;
        BindingCommand viewModelCloseClick = null;
        BindingCommand viewModelSpokenAiClick = null;
        BindingCommand viewModelSpokenMyClick = null;
        BindingCommand viewModelOnDynamicTextWordCommand = null;

        // 0x3fff covers all fourteen bits, so the read phase is skipped only when nothing is
        // dirty.
        if ((dirtyFlags & 0x3fffL) != 0) {

            // Mask 0x3003 is msgContent, highLightTextList, viewModel or full. Either the text or
            // the list changing re-reads both, because the sentence binding needs them together.
            if ((dirtyFlags & 0x3003L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.msgContent
                        viewModelMsgContent = viewModel.msgContent;
                    }
                    // Registering null when the model is absent removes the listener on any
                    // previous msgContent field.
                    updateRegistration(0, viewModelMsgContent);


                    if (viewModelMsgContent != null) {
                        // read viewModel.msgContent.get()
                        viewModelMsgContentGet = viewModelMsgContent.get();
                    }
            }
            // Same mask as the text block; the list is registered but not unwrapped, and it is
            // passed to the sentence binding as it is.
            if ((dirtyFlags & 0x3003L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.highLightTextList
                        viewModelHighLightTextList = viewModel.highLightTextList;
                    }
                    updateRegistration(1, viewModelHighLightTextList);

            }
            if ((dirtyFlags & 0x3004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.grammarDesc
                        viewModelGrammarDesc = viewModel.grammarDesc;
                    }
                    updateRegistration(2, viewModelGrammarDesc);


                    if (viewModelGrammarDesc != null) {
                        // read viewModel.grammarDesc.get()
                        viewModelGrammarDescGet = viewModelGrammarDesc.get();
                    }
            }
            // A drawable change (0x8) is re-read here and again triggers the animation block
            // below, because 0x3018 contains 0x8.
            if ((dirtyFlags & 0x3008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isAiVoiceImage
                        viewModelIsAiVoiceImage = viewModel.isAiVoiceImage;
                    }
                    updateRegistration(3, viewModelIsAiVoiceImage);


                    if (viewModelIsAiVoiceImage != null) {
                        // read viewModel.isAiVoiceImage.get()
                        viewModelIsAiVoiceImageGet = viewModelIsAiVoiceImage.get();
                    }
            }
            // Example: the AI drawable changes, setting 0x8. Then 0x8 & 0x3008 and 0x8 & 0x3018
            // are both nonzero, so this block reads the current animation flag too.
            if ((dirtyFlags & 0x3018L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isAiVoiceAnima
                        viewModelIsAiVoiceAnima = viewModel.isAiVoiceAnima;
                    }
                    updateRegistration(4, viewModelIsAiVoiceAnima);


                    if (viewModelIsAiVoiceAnima != null) {
                        // read viewModel.isAiVoiceAnima.get()
                        viewModelIsAiVoiceAnimaGetValue = viewModelIsAiVoiceAnima.get();
                    }
                // A null or absent flag becomes false.
                viewModelIsAiVoiceAnimaGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAiVoiceAnimaGetValue);
            }
            if ((dirtyFlags & 0x3020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isMeVoiceImage
                        viewModelIsMeVoiceImage = viewModel.isMeVoiceImage;
                    }
                    updateRegistration(5, viewModelIsMeVoiceImage);


                    if (viewModelIsMeVoiceImage != null) {
                        // read viewModel.isMeVoiceImage.get()
                        viewModelIsMeVoiceImageGet = viewModelIsMeVoiceImage.get();
                    }
            }
            // Mask 0x3060 contains the drawable bit 0x20, as the AI voice's mask does, so the
            // user's animation flag is re-read whenever their drawable changes.
            if ((dirtyFlags & 0x3060L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isMeVoiceAnima
                        viewModelIsMeVoiceAnima = viewModel.isMeVoiceAnima;
                    }
                    updateRegistration(6, viewModelIsMeVoiceAnima);


                    if (viewModelIsMeVoiceAnima != null) {
                        // read viewModel.isMeVoiceAnima.get()
                        viewModelIsMeVoiceAnimaGetValue = viewModelIsMeVoiceAnima.get();
                    }
                viewModelIsMeVoiceAnimaGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsMeVoiceAnimaGetValue);
            }
            if ((dirtyFlags & 0x3080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isVisibleMyVoice
                        viewModelIsVisibleMyVoice = viewModel.isVisibleMyVoice;
                    }
                    updateRegistration(7, viewModelIsVisibleMyVoice);


                    if (viewModelIsVisibleMyVoice != null) {
                        // read viewModel.isVisibleMyVoice.get()
                        viewModelIsVisibleMyVoiceGetValue = viewModelIsVisibleMyVoice.get();
                    }
                // A null visibility flag becomes false before it reaches setVisible.
                viewModelIsVisibleMyVoiceGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsVisibleMyVoiceGetValue);
            }
            // Example: the accuracy score changes to 85, setting 0x200. Only masks containing
            // 0x200 match, 0x3200 and 0x3fff, so only the accuracy text is re-formatted and the
            // command fields are re-read.
            if ((dirtyFlags & 0x3100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.score_fluency
                        viewModelScoreFluency = viewModel.score_fluency;
                    }
                    updateRegistration(8, viewModelScoreFluency);


                    if (viewModelScoreFluency != null) {
                        // read viewModel.score_fluency.get()
                        viewModelScoreFluencyGetValue = viewModelScoreFluency.get();
                    }
                // A null score unboxes to 0, so the text shows 0 rather than failing.
                viewModelScoreFluencyGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelScoreFluencyGetValue);
            }
            if ((dirtyFlags & 0x3200L) != 0) {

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
            if ((dirtyFlags & 0x3400L) != 0) {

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
            // Bit 0x800 is shared by no other block, so this flag only drives the loading
            // indicator.
            if ((dirtyFlags & 0x3800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowAnimate
                        viewModelIsShowAnimate = viewModel.isShowAnimate;
                    }
                    updateRegistration(11, viewModelIsShowAnimate);


                    if (viewModelIsShowAnimate != null) {
                        // read viewModel.isShowAnimate.get()
                        viewModelIsShowAnimateGetValue = viewModelIsShowAnimate.get();
                    }
                viewModelIsShowAnimateGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowAnimateGetValue);
            }
            // This mask equals the outer one, so the four commands are re-read on any change. They
            // are applied only under narrower masks: 0x3003 for the word command and 0x3000 for
            // the click commands.
            if ((dirtyFlags & 0x3fffL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.closeClick
                        viewModelCloseClick = viewModel.closeClick;
                        // read viewModel.spokenAiClick
                        viewModelSpokenAiClick = viewModel.spokenAiClick;
                        // read viewModel.spokenMyClick
                        viewModelSpokenMyClick = viewModel.spokenMyClick;
                        // read viewModel.onDynamicTextWordCommand
                        viewModelOnDynamicTextWordCommand = viewModel.onDynamicTextWordCommand;
                    }
            }
        }
        if ((dirtyFlags & 0x3003L) != 0) {

            // Receives the current text, the observable list and the word command together;
            // because the command is re-read on every dirty pass, this call always gets the
            // model's current command.
            WordHighlightBindingAdapter.setHighlightText(this.sentenceText, viewModelMsgContentGet, viewModelHighLightTextList, viewModelOnDynamicTextWordCommand);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.grammarText, viewModelGrammarDescGet);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            // Placed before the setAnimating call, so when both run in one pass the animation
            // state is applied to the newly set drawable.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.aiVoiceImage, viewModelIsAiVoiceImageGet);
        }
        if ((dirtyFlags & 0x3018L) != 0) {

            ImageBindingAdapter.setAnimating(this.aiVoiceImage, viewModelIsAiVoiceAnimaGet);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.myVoiceImage, viewModelIsMeVoiceImageGet);
        }
        if ((dirtyFlags & 0x3060L) != 0) {

            // Runs after the drawable for myVoiceImage is set, for the same ordering reason as the
            // AI voice image.
            ImageBindingAdapter.setAnimating(this.myVoiceImage, viewModelIsMeVoiceAnimaGet);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            // myVoiceImage is driven by three separate bindings (drawable, animation and
            // visibility), each with its own mask.
            ViewBindingAdapters.setVisible(this.myVoiceImage, viewModelIsVisibleMyVoiceGet);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            // The unboxed int is formatted into the score_fluency string resource; with a null
            // score the format gets 0.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fluencyText, this.fluencyText.getResources().getString(R.string.score_fluency, viewModelScoreFluencyGet));
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accuracyText, this.accuracyText.getResources().getString(R.string.score_accuracy, viewModelScoreAccuracyGet));
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.integrityText, this.integrityText.getResources().getString(R.string.score_integrity, viewModelScoreIntegrityGet));
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            // A null or absent flag passes false to showAnimation.
            IntroduceBindingAdapters.showAnimation(this.loadingView, viewModelIsShowAnimateGet);
        }
        // Mask 0x3000 holds only the viewModel and full bits, so the three click commands are
        // rebound only when the model is replaced or everything is invalidated. A null model
        // passes null commands.
        if ((dirtyFlags & 0x3000L) != 0) {

            ViewBindingAdapters.onClickCommand(this.closeButton, viewModelCloseClick, false, false);
            ViewBindingAdapters.onClickCommand(this.aiVoiceImage, viewModelSpokenAiClick, false, false);
            ViewBindingAdapters.onClickCommand(this.myVoiceImage, viewModelSpokenMyClick, false, false);
        }
    }
}
