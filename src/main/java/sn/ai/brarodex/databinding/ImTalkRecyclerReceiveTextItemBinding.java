/*
 * Holds the view references for a received talk room message row and the TalkItemViewModel it
 * shows. ImTalkRecyclerReceiveTextItemBindingImpl fills these fields from its mapped view array
 * and does all of the binding. This type only exposes the views and declares setViewModel for
 * callers that hold the base type.
 */
package sn.ai.brarodex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.items.TalkItemViewModel;

/**
 * Base binding for a received message of a talk room (layout type 2): voice bar, text,
 * translation and the tool buttons. mViewModel is the row's TalkItemViewModel.
 */
public abstract class ImTalkRecyclerReceiveTextItemBinding extends ViewDataBinding {

    public final LinearLayout voiceLayout;
    public final ImageView playImage;
    public final TextView durationText;
    public final TextView contentText;
    public final TextView translateText;
    public final ImageView aiVoiceImage;
    public final TextView translateButton;
    /**
     * The implementation finds the avatar and the bubble by view id and binds no values or
     * listeners to either of them.
     */
    public final ImageView avatarImage;
    public final LinearLayout bubbleLayout;

    /**
     * Read once at the start of each executeBindings pass. While it is null, every observed value
     * reads as null, the visibility flags unbox to false, and every command is null.
     */
    public TalkItemViewModel mViewModel;

    public ImTalkRecyclerReceiveTextItemBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout voiceLayout, ImageView playImage, TextView durationText, TextView contentText, TextView translateText, ImageView aiVoiceImage, TextView translateButton, ImageView avatarImage, LinearLayout bubbleLayout) {
        super(bindingComponent, root, localFieldCount);
        this.voiceLayout = voiceLayout;
        this.playImage = playImage;
        this.durationText = durationText;
        this.contentText = contentText;
        this.translateText = translateText;
        this.aiVoiceImage = aiVoiceImage;
        this.translateButton = translateButton;
        this.avatarImage = avatarImage;
        this.bubbleLayout = bubbleLayout;
    }

    public abstract void setViewModel(TalkItemViewModel viewModel);
}
