/*
 * Binds a SentenceItem to a layout holding an icon ImageView, a word text view and a second text
 * view, driven by four observable fields plus two click commands. Setters and observable callbacks
 * never touch views: they only set bits in mDirtyFlags under a lock and request a rebind.
 * executeBindings later snapshots and clears those bits, re-reads only the fields whose bits are
 * set and pushes the values into the matching views. Until a view model is set, every value
 * resolves to null or false, so the texts and drawable are cleared.
 */
package sn.ai.brarodex.databinding;

import android.view.View;

public class WordSentenceItemBindingImpl extends WordSentenceItemBinding  {

    /**
     * Both lookup tables are null because the layout has no included layouts and no views located
     * by id alone, so mapBindings relies on the tagged views.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * The ConstraintLayout at index 0 of the bindings array.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public WordSentenceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a four-slot array: index 0 the root, 1 the word text view, 2 the icon,
        // 3 the sentence text view; the second constructor casts by exactly these indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public WordSentenceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed here is the number of observable fields tracked (visible, speaking,
        // sentence, icon), matching local field ids 0 to 3 used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[2]
            , (sn.ai.libcoremodel.view.word_select.GetWordTextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Each bound view's tag is cleared once the view has been found, so it no longer carries
        // the layout marker.
        this.sentenceIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.wordText.setTag(null);
        this.sentenceText.setTag(null);
        setRootTag(root);
        // Forces a first full pass so the views start from null text and no drawable even before
        // any view model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing: bit 5 (0x20) alone lies inside every mask in
                // executeBindings, so it refreshes every view and also replaces the all-ones
                // starting value of the field.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including bits raised by field changes whose pass has not run
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is accepted; any other id returns false. A value of the wrong type
        // throws ClassCastException at the cast.
        if (5 == variableId) {
            setViewModel((sn.ai.brarodex.ui.activity.recite_word.word_paraphrase.SentenceItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(sn.ai.brarodex.ui.activity.recite_word.word_paraphrase.SentenceItem ViewModel) {
        this.sentenceItem = ViewModel;
        synchronized(this) {
            // Bit 4 (0x10) lies in every mask of executeBindings, so a new view model re-reads all
            // four fields and both commands and moves the listeners onto the new item's
            // observables.
            mDirtyFlags |= 0x10L;
        }
        // Reports variable 5 as changed to listeners on this binding before the rebind is
        // scheduled.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 visible, 1 speaking, 2 sentence, 3
        // icon; an unknown id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onVisibleChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onSpeakingChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onSentenceChanged((androidx.databinding.ObservableField<sn.ai.libcoremodel.entity.GaoWord.ContentBeanX.WordBean.ContentBean.SentenceBean.SentencesBean>) object, fieldId);
            case 3 :
                return onIconChanged((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    public final boolean onVisibleChanged(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelVisible, int fieldId) {
        // Only fieldId 0, the id ObservableField.set reports, marks bit 0 (0x1); returning true
        // lets the base class schedule a rebind, false drops the notification.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSpeakingChanged(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSpeaking, int fieldId) {
        // Same rule as onVisibleChanged, marking bit 1 (0x2) for the speaking flag.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSentenceChanged(androidx.databinding.ObservableField<sn.ai.libcoremodel.entity.GaoWord.ContentBeanX.WordBean.ContentBean.SentenceBean.SentencesBean> ViewModelSentence, int fieldId) {
        // Same rule, marking bit 2 (0x4) for the sentence bean.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onIconChanged(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelIcon, int fieldId) {
        // Same rule, marking bit 3 (0x8) for the icon drawable.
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
        // Flags are copied and cleared in one locked step, so a change arriving while views update
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null or false; each view update below uses the same mask as the block
        // that fills its locals, so it never reads a value left unset.
        Boolean viewModelVisibleGet = false;
        final sn.ai.brarodex.ui.activity.recite_word.word_paraphrase.SentenceItem sentenceItem = this.sentenceItem;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelSpeaking = null;
        sn.ai.libcoremodel.binding.command.BindingCommand viewModelClickCommandOnWordClick1 = null;
        String viewModelSentenceSContentGet = null;
        String viewModelSentenceSCnGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelVisible = null;
        boolean viewModelVisibleGetBoolean = false;
        androidx.databinding.ObservableField<sn.ai.libcoremodel.entity.GaoWord.ContentBeanX.WordBean.ContentBean.SentenceBean.SentencesBean> viewModelSentence = null;
        android.graphics.drawable.Drawable viewModelIconGet = null;
        sn.ai.libcoremodel.binding.command.BindingCommand viewModelLongClickCommandOnLongWordClick = null;
        boolean viewModelSpeakingGetBoolean = false;
        sn.ai.libcoremodel.entity.GaoWord.ContentBeanX.WordBean.ContentBean.SentenceBean.SentencesBean viewModelSentenceGet = null;
        Boolean viewModelSpeakingGet = false;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelIcon = null;

        // 0x3f covers all six bits; with none set the method does nothing.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Mask 0x31 is the visible bit plus the view-model and full-invalidate bits; e.g.
            // flags 0x1 after visible.set(...) run only this block and the setVisible update.
            if ((dirtyFlags & 0x31L) != 0) {

                    // read sentenceItem != null
                    viewModelVisible = (sentenceItem != null) ? sentenceItem.visible : null;
                    updateRegistration(0, viewModelVisible);


                    // read sentenceItem.visible.get()
                    viewModelVisibleGet = (viewModelVisible != null) ? viewModelVisible.get() : null;
                    // safeUnbox turns a null Boolean into false, so a missing item or empty field
                    // passes false to setVisible.
                    viewModelVisibleGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibleGet);
            }
            // The click commands are plain fields, not observables, so only a new view model
            // (0x10) or a full invalidate (0x20) re-reads them.
            if ((dirtyFlags & 0x30L) != 0) {

                    // read sentenceItem != null
                    if (sentenceItem != null) {
                        // read sentenceItem.clickCommand
                        viewModelClickCommandOnWordClick1 = sentenceItem.clickCommand;
                        // read sentenceItem.longClickCommand
                        viewModelLongClickCommandOnLongWordClick = sentenceItem.longClickCommand;
                    }
            }
            // Mask 0x32 covers the speaking bit; flags 0x2 alone run only this block and the
            // setAnimating call.
            if ((dirtyFlags & 0x32L) != 0) {

                    // read sentenceItem != null
                    viewModelSpeaking = (sentenceItem != null) ? sentenceItem.speaking : null;
                    updateRegistration(1, viewModelSpeaking);


                    // read sentenceItem.speaking.get()
                    viewModelSpeakingGet = (viewModelSpeaking != null) ? viewModelSpeaking.get() : null;
                    viewModelSpeakingGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSpeakingGet);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    // read sentenceItem != null
                    viewModelSentence = (sentenceItem != null) ? sentenceItem.sentence : null;
                    updateRegistration(2, viewModelSentence);


                    // read sentenceItem.sentence.get()
                    viewModelSentenceGet = (viewModelSentence != null) ? viewModelSentence.get() : null;


                    // With a null item, field or bean both strings stay null, so both text views
                    // are set to null text.
                    if (viewModelSentenceGet != null) {
                        // read sentenceItem.sentence.get().SCn
                        viewModelSentenceSCnGet = viewModelSentenceGet.getSCn();
                        // read sentenceItem.sentence.get().SContent
                        viewModelSentenceSContentGet = viewModelSentenceGet.getSContent();
                    }
            }
            // Mask 0x38 covers the icon bit; a null drawable is passed through and clears the
            // image.
            if ((dirtyFlags & 0x38L) != 0) {

                    // read sentenceItem != null
                    viewModelIcon = (sentenceItem != null) ? sentenceItem.icon : null;
                    updateRegistration(3, viewModelIcon);


                    // read sentenceItem.icon.get()
                    viewModelIconGet = (viewModelIcon != null) ? viewModelIcon.get() : null;
            }
        }
        // When both icon and speaking bits are set, the drawable is applied before the animation
        // state on the same ImageView.
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.sentenceIcon, viewModelIconGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            sn.ai.libcoremodel.binding.viewadapter.ImageBindingAdapter.setAnimating(this.sentenceIcon, viewModelSpeakingGetBoolean);
        }
        // Long click goes to the icon and click to the word text view; a null command is passed on
        // when the item is null.
        if ((dirtyFlags & 0x30L) != 0) {

            sn.ai.libcoremodel.binding.viewadapter.ViewBindingAdapters.onLongClickCommand(this.sentenceIcon, viewModelLongClickCommandOnLongWordClick);
            sn.ai.libcoremodel.binding.viewadapter.ViewBindingAdapters.onClickCommand(this.wordText, viewModelClickCommandOnWordClick1, false, false);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            sn.ai.libcoremodel.binding.viewadapter.ViewBindingAdapters.setVisible(this.wordText, viewModelVisibleGetBoolean);
        }
        // The sentence bean's SContent goes to wordText and its SCn to sentenceText, both from the
        // same snapshot of the bean.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wordText, viewModelSentenceSContentGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sentenceText, viewModelSentenceSCnGet);
        }
    }
    /**
     * Every read and write shown holds the lock on this; the all-ones start is replaced with 0x20
     * when the constructor calls invalidateAll.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.visible
        flag 1 (0x2L): viewModel.speaking
        flag 2 (0x4L): viewModel.sentence
        flag 3 (0x8L): viewModel.icon
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
