/*
 * Holds the views of one quiz answer row and the QuestionItemViewModel bound to it; the subclass
 * passes the four views into the constructor and implements setAnswerItem to push the model into
 * them.
 */
package sn.ai.brarodex.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Views of one quiz choice, in the order WordAnswerItemBindingImpl passes them.
 */
public abstract class WordAnswerItemBinding extends ViewDataBinding {

    public final android.widget.ImageView countIcon;
    public final android.widget.TextView posText;
    public final android.widget.TextView translationText;
    public final android.widget.TextView answerText;
    /**
     * The only declared way to change this is the abstract setAnswerItem, whose body lies with the
     * subclass.
     */
    public sn.ai.brarodex.ui.activity.recite_word.word_question.QuestionItemViewModel answerItem;

    public WordAnswerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView countIcon, android.widget.TextView posText, android.widget.TextView translationText, android.widget.TextView answerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countIcon = countIcon;
        this.posText = posText;
        this.translationText = translationText;
        this.answerText = answerText;
    }

    public abstract void setAnswerItem(sn.ai.brarodex.ui.activity.recite_word.word_question.QuestionItemViewModel answerItem);
}
