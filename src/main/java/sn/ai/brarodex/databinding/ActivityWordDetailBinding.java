/*
 * Abstract holder for the word detail screen's views, filled once through the constructor. It
 * fixes which widgets exist and leaves the binding logic to ActivityWordDetailBindingImpl.
 */
package sn.ai.brarodex.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the word detail screen.
 */
public abstract class ActivityWordDetailBinding extends ViewDataBinding {

    public final sn.ai.brarodex.databinding.ToolbarLayoutBinding toolbarBinding;
    public final android.widget.TextView wordText;
    /**
     * Shows the collectImage drawable and runs collectClick when tapped.
     */
    public final android.widget.ImageView collectImage;
    /**
     * Container for both phonetic rows; its visibility follows the view model's isEnglish value.
     */
    public final android.widget.LinearLayout phoneticLayout;
    /**
     * Tapping this row runs ukPhoneticVoiceClick; usLayout does the same with
     * usPhoneticVoiceClick.
     */
    public final android.widget.LinearLayout ukLayout;
    public final android.widget.TextView ukPhoneticText;
    public final android.widget.ImageView ukVoiceImage;
    public final android.widget.LinearLayout usLayout;
    public final android.widget.TextView usPhoneticText;
    public final android.widget.ImageView usVoiceImage;
    public final android.widget.TextView explainText;
    /**
     * Lists the explanation items from observableExplainList, using a linear layout manager.
     */
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * Shows exampleSentence and takes onDynamicTextWordCommand for word taps; nextExampleText runs
     * nextExampleClick.
     */
    public final android.widget.TextView exampleText;
    public final android.widget.TextView nextExampleText;
    /**
     * Null until setViewModel is called; every observable read in executeBindings hangs off this
     * reference.
     */
    public sn.ai.brarodex.ui.activity.word_book.detail.WordDetailViewModel viewModel;

    public ActivityWordDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            sn.ai.brarodex.databinding.ToolbarLayoutBinding toolbarBinding, android.widget.TextView wordText, android.widget.ImageView collectImage, android.widget.LinearLayout phoneticLayout, android.widget.LinearLayout ukLayout, android.widget.TextView ukPhoneticText, android.widget.ImageView ukVoiceImage, android.widget.LinearLayout usLayout, android.widget.TextView usPhoneticText, android.widget.ImageView usVoiceImage, android.widget.TextView explainText, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView exampleText, android.widget.TextView nextExampleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarBinding = toolbarBinding;
        this.wordText = wordText;
        this.collectImage = collectImage;
        this.phoneticLayout = phoneticLayout;
        this.ukLayout = ukLayout;
        this.ukPhoneticText = ukPhoneticText;
        this.ukVoiceImage = ukVoiceImage;
        this.usLayout = usLayout;
        this.usPhoneticText = usPhoneticText;
        this.usVoiceImage = usVoiceImage;
        this.explainText = explainText;
        this.recyclerView = recyclerView;
        this.exampleText = exampleText;
        this.nextExampleText = nextExampleText;
    }

    public abstract void setViewModel(sn.ai.brarodex.ui.activity.word_book.detail.WordDetailViewModel viewModel);
}
