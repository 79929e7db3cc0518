/*
 * Declares the views of a sent text message row and the view model they show.
 * ImChatRecyclerSendTextItemBindingImpl in this document supplies the mapped views through the
 * constructor and writes them in its executeBindings.
 */
package sn.ai.brarodex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;

import brarodex.chat.ChatItemViewModel;

/**
 * Holds the views of a sent text message row (the user's own sentence, its scores and the
 * grammar correction panel) together with its ChatItemViewModel.
 */
public abstract class ImChatRecyclerSendTextItemBinding extends ViewDataBinding {
    public final ImageView avatarImage;
    public final LinearLayout bubbleLayout;
    /**
     * Spinner whose visibility the subclass ties to the view model's isProcessing field.
     */
    public final SpinKitView processingIndicator;
    public final TextView contentText;
    public final ImageView playImage;
    public final TextView scoreText;
    public final TextView grammarScoreText;
    public final ImageView ttsImage;
    public final TextView optimizeText;
    public final LinearLayout grammarLayout;
    /**
     * Spinner shown while the view model's grammarLoading field is true.
     */
    public final SpinKitView grammarIndicator;
    public final TextView grammarText;
    public final ImageView evaluateImage;
    public final TextView readAfterText;
    /**
     * Stored by setMessageViewModel in the subclass; every binding pass reads its fields from
     * here, and a null value leaves the views with empty or hidden defaults.
     */
    public ChatItemViewModel mMessageViewModel;

    /**
     * _localFieldCount is the number of observables the subclass registers, which is 13 for the
     * sent text row.
     */
    public ImChatRecyclerSendTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView avatarImage
        , LinearLayout bubbleLayout
        , SpinKitView processingIndicator
        , TextView contentText
        , ImageView playImage
        , TextView scoreText
        , TextView grammarScoreText
        , ImageView ttsImage
        , TextView optimizeText
        , LinearLayout grammarLayout
        , SpinKitView grammarIndicator
        , TextView grammarText
        , ImageView evaluateImage
        , TextView readAfterText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.bubbleLayout = bubbleLayout;
        this.processingIndicator = processingIndicator;
        this.contentText = contentText;
        this.playImage = playImage;
        this.scoreText = scoreText;
        this.grammarScoreText = grammarScoreText;
        this.ttsImage = ttsImage;
        this.optimizeText = optimizeText;
        this.grammarLayout = grammarLayout;
        this.grammarIndicator = grammarIndicator;
        this.grammarText = grammarText;
        this.evaluateImage = evaluateImage;
        this.readAfterText = readAfterText;
    }
}
