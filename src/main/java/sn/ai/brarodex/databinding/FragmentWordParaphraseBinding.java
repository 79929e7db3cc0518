/*
 * Stores the views of a word meaning panel together with its WordParaphraseViewModel. The views
 * are a next button, UK and US speak sections each with a layout, an image and a text, two
 * RecyclerView lists, a word text and several more text views. Subclasses pass every view in
 * through the constructor and must implement setViewModel to attach the view model. The view
 * fields are final, while mViewModel stays assignable.
 */
package sn.ai.brarodex.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the word meaning panel, in the order FragmentWordParaphraseBindingImpl passes them.
 */
public abstract class FragmentWordParaphraseBinding extends ViewDataBinding {

    public final com.google.android.material.button.MaterialButton nextButton;
    /**
     * Both speak "buttons" are typed as ConstraintLayout, not Button. Only layout and View methods
     * are reachable through these fields.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout ukSpeakButton;
    public final androidx.constraintlayout.widget.ConstraintLayout usSpeakButton;
    public final android.widget.ImageView usVoiceImage;
    public final android.widget.ImageView ukVoiceImage;
    /**
     * wordList and sentenceList are separate RecyclerViews. Neither gets an adapter or layout
     * manager here.
     */
    public final androidx.recyclerview.widget.RecyclerView wordList;
    public final androidx.recyclerview.widget.RecyclerView sentenceList;
    public final android.widget.TextView k0;
    public final android.widget.TextView m0;
    /**
     * sentenceContainer is typed as a TextView despite its name.
     */
    public final android.widget.TextView sentenceContainer;
    public final android.widget.TextView ukPhoneText;
    public final android.widget.TextView o0;
    public final android.widget.TextView p0;
    public final android.widget.TextView usPhoneText;
    public final android.widget.TextView r0;
    public final android.widget.TextView wordText;
    /**
     * The field is public and non-final. Assigning it directly bypasses the subclass's
     * setViewModel.
     */
    public sn.ai.brarodex.ui.activity.recite_word.word_paraphrase.WordParaphraseViewModel mViewModel;

    /**
     * The parameter order is one MaterialButton, two ConstraintLayouts, two ImageViews, two
     * RecyclerViews and nine TextViews. Arguments of the same type can be swapped without a
     * compile error, which would fill the wrong fields.
     */
    public FragmentWordParaphraseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.google.android.material.button.MaterialButton nextButton, androidx.constraintlayout.widget.ConstraintLayout ukSpeakButton, androidx.constraintlayout.widget.ConstraintLayout usSpeakButton, android.widget.ImageView usVoiceImage, android.widget.ImageView ukVoiceImage, androidx.recyclerview.widget.RecyclerView wordList, androidx.recyclerview.widget.RecyclerView sentenceList, android.widget.TextView k0, android.widget.TextView m0, android.widget.TextView sentenceContainer, android.widget.TextView ukPhoneText, android.widget.TextView o0, android.widget.TextView p0, android.widget.TextView usPhoneText, android.widget.TextView r0, android.widget.TextView wordText) {
        // The local field count is handed to ViewDataBinding before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.nextButton = nextButton;
        this.ukSpeakButton = ukSpeakButton;
        this.usSpeakButton = usSpeakButton;
        this.usVoiceImage = usVoiceImage;
        this.ukVoiceImage = ukVoiceImage;
        this.wordList = wordList;
        this.sentenceList = sentenceList;
        this.k0 = k0;
        this.m0 = m0;
        this.sentenceContainer = sentenceContainer;
        this.ukPhoneText = ukPhoneText;
        this.o0 = o0;
        this.p0 = p0;
        this.usPhoneText = usPhoneText;
        this.r0 = r0;
        this.wordText = wordText;
    }

    /**
     * Subclasses implement this to store the view model and schedule a rebind of the views that
     * depend on it.
     */
    public abstract void setViewModel(sn.ai.brarodex.ui.activity.recite_word.word_paraphrase.WordParaphraseViewModel mViewModel);
}
