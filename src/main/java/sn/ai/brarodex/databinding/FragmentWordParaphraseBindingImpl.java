/*
 * Binds a WordParaphraseViewModel to its fragment layout. It fills the head word and the UK and US
 * phonetic texts from gaoWordField, sets the drawable and animating flag of two voice images,
 * passes a boolean to the sentence container's setVisible, feeds two RecyclerViews from observable
 * lists, and sets three click commands. setViewModel and the eight observable listeners only set
 * bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits and
 * updates only the views whose bits are set. Every update mask also contains the viewModel bit
 * 0x100 and the full-rebind bit 0x200, as listed in the flag mapping at the end of the class.
 */
package sn.ai.brarodex.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import sn.ai.libcoremodel.binding.command.BindingCommand;

import sn.ai.libcoremodel.binding.viewadapter.ImageBindingAdapter;

import sn.ai.brarodex.ui.activity.recite_word.word_paraphrase.SentenceItem;
import sn.ai.brarodex.ui.activity.recite_word.word_paraphrase.WordItem;

import sn.ai.brarodex.R;

import sn.ai.libcoremodel.binding.viewadapter.ViewBindingAdapters;

/**
 * Holds 17 view slots, 0 through 16, and 8 observable slots, 0 through 7; the observable slots are
 * tied to the bits 0x1 through 0x80.
 */
public class FragmentWordParaphraseBindingImpl extends FragmentWordParaphraseBinding {

    /**
     * No layouts are included, so mapBindings receives null for includes.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Sends five views to slots 12 through 16; mapBindings finds them by id rather than by a
     * binding tag, and executeBindings never writes to them.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.k0, 12);
        sViewsWithIds.put(R.id.o0, 13);
        sViewsWithIds.put(R.id.p0, 14);
        sViewsWithIds.put(R.id.r0, 15);
        sViewsWithIds.put(R.id.m0, 16);
    }
    /**
     * Root ConstraintLayout from slot 0; it is kept here and is not handed to the superclass
     * constructor.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentWordParaphraseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 17 is the total number of view slots that mapBindings fills from the inflated root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public FragmentWordParaphraseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots; it must match the localFieldId cases 0 to 7 in
        // onFieldChange and the updateRegistration indices in executeBindings. The views follow
        // the order of the superclass constructor's parameters, so their slot indices are not
        // ascending.
        super(bindingComponent, root, 8
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tag on each view that carries bindings, once mapBindings has used it
        // to place the view in its slot; the views in slots 12 to 16 are skipped because they were
        // found by id.
        this.nextButton.setTag(null);
        this.ukSpeakButton.setTag(null);
        this.usSpeakButton.setTag(null);
        this.usVoiceImage.setTag(null);
        this.ukVoiceImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.wordList.setTag(null);
        this.sentenceContainer.setTag(null);
        this.sentenceList.setTag(null);
        this.ukPhoneText.setTag(null);
        this.usPhoneText.setTag(null);
        this.wordText.setTag(null);
        // Attaches this binding to the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // Must come after every view field is assigned, because the rebind writes into them; the
        // full-rebind bit is in every update mask, so the first pass sets every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the flags, because the full-rebind bit alone already
                // selects every block in executeBindings.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the full-rebind bit alone, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only variable id 5 is accepted; any other id leaves the binding unchanged and
            // returns false, telling the caller the variable does not belong to this layout.
            if (5 == variableId) {
                setViewModel((sn.ai.brarodex.ui.activity.recite_word.word_paraphrase.WordParaphraseViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Accepts null. The next pass then skips every model read, registers null in each observable
     * slot, which drops its listener, and passes null texts, null drawables and false flags to the
     * views.
     */
    public void setViewModel(sn.ai.brarodex.ui.activity.recite_word.word_paraphrase.WordParaphraseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x100 appears in every update mask except the full-rebind-only block, so a new
            // model re-reads every observable and command but leaves the RecyclerView layout
            // managers as they are.
            mDirtyFlags |= 0x100L;
        }
        // Uses the same id 5 that setVariable accepts, so observers of this binding hear about the
        // new model.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Routes a change from observable slot localFieldId to its handler; the slot numbers are the
     * ones given to updateRegistration in executeBindings. A true result makes the base class
     * schedule a rebind, and unknown slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return sentenceListChanged((androidx.databinding.ObservableList) object, fieldId);
            case 1 :
                return gaoWordChanged((androidx.databinding.ObservableField) object, fieldId);
            case 2 :
                return isUsVoiceAnimaChanged((androidx.databinding.ObservableField) object, fieldId);
            case 3 :
                return isUkVoiceAnimaChanged((androidx.databinding.ObservableField) object, fieldId);
            case 4 :
                return isVisibleSentenceChanged((androidx.databinding.ObservableField) object, fieldId);
            case 5 :
                return isUkVoiceImageChanged((androidx.databinding.ObservableField) object, fieldId);
            case 6 :
                return isUsVoiceImageChanged((androidx.databinding.ObservableField) object, fieldId);
            case 7 :
                return observableListChanged((androidx.databinding.ObservableList) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below marks only its own bit, and only when fieldId is 0, the id for a change
     * of the whole observable; any other field id returns false and leaves the flags alone.
     */
    public final boolean sentenceListChanged(androidx.databinding.ObservableList ViewModelobservableSentenceList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 makes the next pass walk the gaoWordField chain again and reset all three text
     * views.
     */
    public final boolean gaoWordChanged(androidx.databinding.ObservableField ViewModelgaoWordField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 refreshes only the US image's animating flag; its drawable has a separate bit, 0x40.
     */
    public final boolean isUsVoiceAnimaChanged(androidx.databinding.ObservableField ViewModelisUsVoiceAnima, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 refreshes only the UK image's animating flag; its drawable has a separate bit, 0x20.
     */
    public final boolean isUkVoiceAnimaChanged(androidx.databinding.ObservableField ViewModelisUkVoiceAnima, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 refreshes only the sentence container's visibility.
     */
    public final boolean isVisibleSentenceChanged(androidx.databinding.ObservableField ViewModelisVisibleSentence, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 swaps the UK voice drawable without touching its animating flag.
     */
    public final boolean isUkVoiceImageChanged(androidx.databinding.ObservableField ViewModelisUkVoiceImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 swaps the US voice drawable without touching its animating flag.
     */
    public final boolean isUsVoiceImageChanged(androidx.databinding.ObservableField ViewModelisUsVoiceImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 makes the next pass rebuild the word list adapter.
     */
    public final boolean observableListChanged(androidx.databinding.ObservableList ViewModelobservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: if only isUkVoiceAnima fired, the snapshot is 0x8. That is nonzero under 0x3ff, and
     * of the masks below only 0x308 contains it, so only the UK animating flag is read and applied
     * while every other view keeps its value.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A change that arrives while views are being
        // written then sets a fresh bit for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isVisibleSentenceGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding ViewModelitemBinding = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsUkVoiceAnimaGet = false;
        // Reads the model once into a local so the whole pass works on one instance, even if
        // setViewModel runs meanwhile.
        sn.ai.brarodex.ui.activity.recite_word.word_paraphrase.WordParaphraseViewModel viewModel = mViewModel;
        androidx.databinding.ObservableList<SentenceItem> ViewModelobservableSentenceList = null;
        sn.ai.libcoremodel.entity.GaoWord ViewModelgaoWordFieldGet = null;
        BindingCommand ViewModelspeckUsWordClick = null;
        sn.ai.libcoremodel.entity.GaoWord.ContentBeanX.WordBean ViewModelgaoWordFieldGetContentWord = null;
        sn.ai.libcoremodel.entity.GaoWord.ContentBeanX ViewModelgaoWordFieldGetContent = null;
        androidx.databinding.ObservableField<java.lang.Boolean> isUkVoiceAnima = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsVisibleSentenceGet = false;
        BindingCommand ViewModelspeckUkWordClick = null;
        java.lang.String ViewModelgaoWordFieldGetHeadWord = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsUsVoiceAnimaGet = false;
        sn.ai.libcoremodel.entity.GaoWord.ContentBeanX.WordBean.ContentBean ViewModelgaoWordFieldGetContentWordContent = null;
        java.lang.String ViewModelgaoWordFieldGetContentWordContentUsphone = null;
        android.graphics.drawable.Drawable isUkVoiceImageGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> isVisibleSentence = null;
        androidx.databinding.ObservableField<sn.ai.libcoremodel.entity.GaoWord> ViewModelgaoWordField = null;
        android.graphics.drawable.Drawable isUsVoiceImageGet = null;
        BindingCommand ViewModelnextClick = null;
        androidx.databinding.ObservableField<java.lang.Boolean> isUsVoiceAnima = null;
        java.lang.Boolean isUsVoiceAnimaGet = null;
        java.lang.Boolean isUkVoiceAnimaGet = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> isUkVoiceImage = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> isUsVoiceImage = null;
        java.lang.String ViewModelgaoWordFieldGetContentWordContentUkphone = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding ViewModelitemSentenceBinding = null;
        androidx.databinding.ObservableList<WordItem> ViewModelobservableList = null;

        // 0x3ff covers all ten bits; if none is set there is nothing to read.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x301 is the slot's own bit 0x1 plus the viewModel and full-rebind bits; every mask
            // below follows the same pattern with its own bit.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.observableSentenceList
                        ViewModelobservableSentenceList = viewModel.observableSentenceList;
                        // read ViewModel.itemSentenceBinding
                        ViewModelitemSentenceBinding = viewModel.itemSentenceBinding;
                    }
                    // Moves the slot 0 listener onto the current sentence list; with a null model
                    // the list is null and the listener is dropped.
                    updateRegistration(0, ViewModelobservableSentenceList);
            }
            // Each step of the chain gaoWordField, get(), content, word, content is null-checked.
            // The first null leaves the head word and both phonetic strings null, and those nulls
            // go to setText.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.gaoWordField
                        ViewModelgaoWordField = viewModel.gaoWordField;
                    }
                    updateRegistration(1, ViewModelgaoWordField);


                    if (ViewModelgaoWordField != null) {
                        // read ViewModel.gaoWordField.get()
                        ViewModelgaoWordFieldGet = ViewModelgaoWordField.get();
                    }


                    if (ViewModelgaoWordFieldGet != null) {
                        // read ViewModel.gaoWordField.get().headWord
                        ViewModelgaoWordFieldGetHeadWord = ViewModelgaoWordFieldGet.getHeadWord();
                        // read ViewModel.gaoWordField.get().content
                        ViewModelgaoWordFieldGetContent = ViewModelgaoWordFieldGet.getContent();
                    }


                    if (ViewModelgaoWordFieldGetContent != null) {
                        // read ViewModel.gaoWordField.get().content.word
                        ViewModelgaoWordFieldGetContentWord = ViewModelgaoWordFieldGetContent.getWord();
                    }


                    if (ViewModelgaoWordFieldGetContentWord != null) {
                        // read ViewModel.gaoWordField.get().content.word.content
                        ViewModelgaoWordFieldGetContentWordContent = ViewModelgaoWordFieldGetContentWord.getContent();
                    }


                    if (ViewModelgaoWordFieldGetContentWordContent != null) {
                        // read ViewModel.gaoWordField.get().content.word.content.ukphone
                        ViewModelgaoWordFieldGetContentWordContentUkphone = ViewModelgaoWordFieldGetContentWordContent.getUkphone();
                        // read ViewModel.gaoWordField.get().content.word.content.usphone
                        ViewModelgaoWordFieldGetContentWordContentUsphone = ViewModelgaoWordFieldGetContentWordContent.getUsphone();
                    }
            }
            // safeUnbox turns a null Boolean into false, so a missing model or an unset field
            // gives setAnimating false instead of throwing.
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isUsVoiceAnima
                        isUsVoiceAnima = viewModel.isUsVoiceAnima;
                    }
                    updateRegistration(2, isUsVoiceAnima);


                    if (isUsVoiceAnima != null) {
                        // read ViewModel.isUsVoiceAnima.get()
                        isUsVoiceAnimaGet = isUsVoiceAnima.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isUsVoiceAnima.get())
                    androidxDatabindingViewDataBindingSafeUnboxIsUsVoiceAnimaGet = androidx.databinding.ViewDataBinding.safeUnbox(isUsVoiceAnimaGet);
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isUkVoiceAnima
                        isUkVoiceAnima = viewModel.isUkVoiceAnima;
                    }
                    updateRegistration(3, isUkVoiceAnima);


                    if (isUkVoiceAnima != null) {
                        // read ViewModel.isUkVoiceAnima.get()
                        isUkVoiceAnimaGet = isUkVoiceAnima.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isUkVoiceAnima.get())
                    androidxDatabindingViewDataBindingSafeUnboxIsUkVoiceAnimaGet = androidx.databinding.ViewDataBinding.safeUnbox(isUkVoiceAnimaGet);
            }
            // The same null-to-false rule applies, so setVisible receives false when the model or
            // the field value is missing.
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isVisibleSentence
                        isVisibleSentence = viewModel.isVisibleSentence;
                    }
                    updateRegistration(4, isVisibleSentence);


                    if (isVisibleSentence != null) {
                        // read ViewModel.isVisibleSentence.get()
                        isVisibleSentenceGet = isVisibleSentence.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isVisibleSentence.get())
                    androidxDatabindingViewDataBindingSafeUnboxIsVisibleSentenceGet = androidx.databinding.ViewDataBinding.safeUnbox(isVisibleSentenceGet);
            }
            // The three commands are plain fields, not observables, so nothing is registered for
            // them. They are re-read only when the model is replaced or a full rebind runs.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.nextClick
                        ViewModelnextClick = viewModel.nextClick;
                        // read ViewModel.speckUkWordClick
                        ViewModelspeckUkWordClick = viewModel.speckUkWordClick;
                        // read ViewModel.speckUsWordClick
                        ViewModelspeckUsWordClick = viewModel.speckUsWordClick;
                    }
            }
            // A null drawable passes through to setImageDrawable unchanged.
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isUkVoiceImage
                        isUkVoiceImage = viewModel.isUkVoiceImage;
                    }
                    updateRegistration(5, isUkVoiceImage);


                    if (isUkVoiceImage != null) {
                        // read ViewModel.isUkVoiceImage.get()
                        isUkVoiceImageGet = isUkVoiceImage.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isUsVoiceImage
                        isUsVoiceImage = viewModel.isUsVoiceImage;
                    }
                    updateRegistration(6, isUsVoiceImage);


                    if (isUsVoiceImage != null) {
                        // read ViewModel.isUsVoiceImage.get()
                        isUsVoiceImageGet = isUsVoiceImage.get();
                    }
            }
            // The item binding is a plain field read next to the observable word list, so it is
            // refreshed whenever the list fires or the model changes.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.itemBinding
                        ViewModelitemBinding = viewModel.itemBinding;
                        // read ViewModel.observableList
                        ViewModelobservableList = viewModel.observableList;
                    }
                    updateRegistration(7, ViewModelobservableList);
            }
        }
        // Matches the 0x300 read block, so the click commands are set only from values read in
        // this same pass.
        if ((dirtyFlags & 0x300L) != 0) {
            ViewBindingAdapters.onClickCommand(this.nextButton, ViewModelnextClick, androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.TRUE), false);
            ViewBindingAdapters.onClickCommand(this.ukSpeakButton, ViewModelspeckUkWordClick, androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.TRUE), false);
            ViewBindingAdapters.onClickCommand(this.usSpeakButton, ViewModelspeckUsWordClick, androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.TRUE), false);
        }
        // Drawable (0x40) and animating flag (0x4) for one image are separate blocks, so either
        // can change without resetting the other; when both run in one pass, the drawable is set
        // first.
        if ((dirtyFlags & 0x340L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.usVoiceImage, isUsVoiceImageGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            ImageBindingAdapter.setAnimating(this.usVoiceImage, androidxDatabindingViewDataBindingSafeUnboxIsUsVoiceAnimaGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ukVoiceImage, isUkVoiceImageGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            ImageBindingAdapter.setAnimating(this.ukVoiceImage, androidxDatabindingViewDataBindingSafeUnboxIsUkVoiceAnimaGet);
        }
        // Runs only on a full rebind, since 0x200 is the only bit in its mask. It precedes the two
        // adapter blocks below, which also match 0x200, so in that pass each list gets its linear
        // layout manager before setAdapter receives its item binding and items.
        if ((dirtyFlags & 0x200L) != 0) {
            sn.ai.brarodex.viewadapter.recyclerview.ViewAdapter.setAdapter(this.wordList, null);
            sn.ai.brarodex.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.wordList, sn.ai.brarodex.viewadapter.recyclerview.LayoutManagers.linear());
            sn.ai.brarodex.viewadapter.recyclerview.ViewAdapter.setAdapter(this.sentenceList, null);
            sn.ai.brarodex.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.sentenceList, sn.ai.brarodex.viewadapter.recyclerview.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x380L) != 0) {
            // The trailing nulls leave the library's optional adapter arguments unset.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.wordList, ViewModelitemBinding, ViewModelobservableList, null, null, null, null);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // The sentence list follows the same pattern, with the sentence item binding and list
            // read under 0x301.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.sentenceList, ViewModelitemSentenceBinding, ViewModelobservableSentenceList, null, null, null, null);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            ViewBindingAdapters.setVisible(this.sentenceContainer, androidxDatabindingViewDataBindingSafeUnboxIsVisibleSentenceGet);
        }
        // The three texts share bit 0x2 because they come from one gaoWordField value, so a new
        // word refreshes the head word and both phonetics together.
        if ((dirtyFlags & 0x302L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ukPhoneText, ViewModelgaoWordFieldGetContentWordContentUkphone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usPhoneText, ViewModelgaoWordFieldGetContentWordContentUsphone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wordText, ViewModelgaoWordFieldGetHeadWord);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observableSentenceList
        flag 1 (0x2L): viewModel.gaoWordField
        flag 2 (0x4L): viewModel.isUsVoiceAnima
        flag 3 (0x8L): viewModel.isUkVoiceAnima
        flag 4 (0x10L): viewModel.isVisibleSentence
        flag 5 (0x20L): viewModel.isUkVoiceImage
        flag 6 (0x40L): viewModel.isUsVoiceImage
        flag 7 (0x80L): viewModel.observableList
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): full rebind
    flag mapping end*/
}
