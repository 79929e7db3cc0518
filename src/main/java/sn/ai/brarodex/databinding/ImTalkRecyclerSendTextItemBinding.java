/*
 * Holds the view references for the user's own message row and the TalkItemViewModel it shows.
 * ImTalkRecyclerSendTextItemBindingImpl fills these fields from its mapped view array and does all
 * of the binding. This type only exposes the views and declares setViewModel for callers that hold
 * the base type.
 */
package sn.ai.brarodex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.items.TalkItemViewModel;

/**
 * Base binding for the user's own message in a talk room (layout type 1): voice bar, text,
 * translation, grammar result and score, and the tool buttons. mViewModel is the row's
 * TalkItemViewModel.
 */
public abstract class ImTalkRecyclerSendTextItemBinding extends ViewDataBinding {

    public final LinearLayout voiceLayout;
    public final ImageView playImage;
    public final TextView durationText;
    public final TextView contentText;
    public final TextView translateText;
    public final TextView grammarText;
    /**
     * Shows grammarScore as text. Unlike grammarText, it gets no visibility binding in the
     * implementation.
     */
    public final TextView scoreText;
    public final TextView grammarButton;
    public final TextView optimizeButton;
    public final TextView readAfterButton;
    public final TextView translateButton;
    /**
     * The implementation finds bubbleLayout by view id and binds nothing to it.
     */
    public final LinearLayout bubbleLayout;

    /**
     * Read once at the start of each executeBindings pass. While it is null, every observed value
     * reads as null, the visibility flags unbox to false, and every button command is null.
     */
    public TalkItemViewModel mViewModel;

    public ImTalkRecyclerSendTextItemBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout voiceLayout, ImageView playImage, TextView durationText, TextView contentText, TextView translateText, TextView grammarText, TextView scoreText, TextView grammarButton, TextView optimizeButton, TextView readAfterButton, TextView translateButton, LinearLayout bubbleLayout) {
        super(bindingComponent, root, localFieldCount);
        this.voiceLayout = voiceLayout;
        this.playImage = playImage;
        this.durationText = durationText;
        this.contentText = contentText;
        this.translateText = translateText;
        this.grammarText = grammarText;
        this.scoreText = scoreText;
        this.grammarButton = grammarButton;
        this.optimizeButton = optimizeButton;
        this.readAfterButton = readAfterButton;
        this.translateButton = translateButton;
        this.bubbleLayout = bubbleLayout;
    }

    public abstract void setViewModel(TalkItemViewModel viewModel);
}
