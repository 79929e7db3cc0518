/*
 * Stores the views of a word quiz panel together with its QuestionViewModel. The views are a next
 * button, UK and US voice sections each made of a layout, an image and a text, a RecyclerView
 * list, a head word text and several more text views. Subclasses pass every view in through the
 * constructor and must implement setViewModel to attach the view model.
 */
package sn.ai.brarodex.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the word quiz panel, in the order FragmentQuestionBindingImpl passes them.
 */
public abstract class FragmentQuestionBinding extends ViewDataBinding {

    public final com.google.android.material.button.MaterialButton nextButton;
    public final androidx.constraintlayout.widget.ConstraintLayout ukVoiceLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout usVoiceLayout;
    public final android.widget.ImageView usVoiceImage;
    public final android.widget.ImageView ukVoiceImage;
    /**
     * questionList is a RecyclerView. Its adapter and layout manager are not set here.
     */
    public final androidx.recyclerview.widget.RecyclerView questionList;
    public final android.widget.TextView k0;
    public final android.widget.TextView l0;
    public final android.widget.TextView ukPhoneText;
    public final android.widget.TextView o0;
    public final android.widget.TextView p0;
    public final android.widget.TextView usPhoneText;
    public final android.widget.TextView r0;
    public final android.widget.TextView headWordText;
    /**
     * The field is public and non-final. Writing it directly bypasses setViewModel, which is the
     * abstract method subclasses implement to attach the view model.
     */
    public sn.ai.brarodex.ui.activity.recite_word.word_question.QuestionViewModel mViewModel;

    /**
     * The parameter order is one MaterialButton, two ConstraintLayouts, two ImageViews, a
     * RecyclerView and then eight TextViews. The TextViews are all one type, so swapping any two
     * of them still compiles but fills the wrong fields.
     */
    public FragmentQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.google.android.material.button.MaterialButton nextButton, androidx.constraintlayout.widget.ConstraintLayout ukVoiceLayout, androidx.constraintlayout.widget.ConstraintLayout usVoiceLayout, android.widget.ImageView usVoiceImage, android.widget.ImageView ukVoiceImage, androidx.recyclerview.widget.RecyclerView questionList, android.widget.TextView k0, android.widget.TextView l0, android.widget.TextView ukPhoneText, android.widget.TextView o0, android.widget.TextView p0, android.widget.TextView usPhoneText, android.widget.TextView r0, android.widget.TextView headWordText) {
        // The local field count goes to ViewDataBinding before any view field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.nextButton = nextButton;
        this.ukVoiceLayout = ukVoiceLayout;
        this.usVoiceLayout = usVoiceLayout;
        this.usVoiceImage = usVoiceImage;
        this.ukVoiceImage = ukVoiceImage;
        this.questionList = questionList;
        this.k0 = k0;
        this.l0 = l0;
        this.ukPhoneText = ukPhoneText;
        this.o0 = o0;
        this.p0 = p0;
        this.usPhoneText = usPhoneText;
        this.r0 = r0;
        this.headWordText = headWordText;
    }

    /**
     * Each subclass decides here how the new view model reaches the views. A setter shaped like
     * DialogLogoutBindingImpl's would store the model, set a dirty bit and request a rebind.
     */
    public abstract void setViewModel(sn.ai.brarodex.ui.activity.recite_word.word_question.QuestionViewModel mViewModel);
}
