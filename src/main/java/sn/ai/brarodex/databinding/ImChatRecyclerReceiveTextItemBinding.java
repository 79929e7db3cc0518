/*
 * Abstract base for a received text item in the chat list. It holds fifteen views of the row:
 * avatar, status and play images, two SpinKitView indicators, dividers, a guideline, layouts, time
 * and word text, a translation view and a word-selecting text view. It also holds the
 * ChatItemViewModel for the row.
 */
package sn.ai.brarodex.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import brarodex.chat.ChatItemViewModel;

public abstract class ImChatRecyclerReceiveTextItemBinding extends ViewDataBinding {
	public final android.widget.ImageView avatarImage;
	public final android.view.View bottomDivider;
	public final androidx.constraintlayout.widget.ConstraintLayout bubbleLayout;
	public final androidx.constraintlayout.widget.Guideline contentGuideline;
	public final android.widget.FrameLayout contentContainer;
	public final android.widget.ImageView playImage;
	public final com.github.ybq.android.spinkit.SpinKitView receivingIndicator;
	public final com.github.ybq.android.spinkit.SpinKitView sendingIndicator;
	public final sn.ai.libcoremodel.view.supertextview.SuperTextView translationText;
	public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
	public final android.widget.ImageView statusImage;
	public final android.widget.TextView timeText;
	public final android.view.View topDivider;
	public final android.widget.TextView wordText;
	/**
	 * Public and not final; this class declares it but never reads or assigns it.
	 */
	public ChatItemViewModel mMessageViewModel;
    public final sn.ai.libcoremodel.view.word_select.GetWordTextView selectableWordText;


    /**
     * Parameters come in a different order from the fields, starting with rootLayout and the two
     * indicators and ending with selectableWordText. Each is stored under its own name, so callers
     * must follow parameter order.
     */
    public ImChatRecyclerReceiveTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , com.github.ybq.android.spinkit.SpinKitView sendingIndicator
        , com.github.ybq.android.spinkit.SpinKitView receivingIndicator
        , android.widget.ImageView avatarImage
        , android.widget.ImageView statusImage
        , android.widget.ImageView playImage
        , androidx.constraintlayout.widget.Guideline contentGuideline
        , android.view.View topDivider
        , android.view.View bottomDivider
        , androidx.constraintlayout.widget.ConstraintLayout bubbleLayout
        , android.widget.FrameLayout contentContainer
        , android.widget.TextView timeText
        , sn.ai.libcoremodel.view.supertextview.SuperTextView translationText
        , android.widget.TextView wordText
        , sn.ai.libcoremodel.view.word_select.GetWordTextView selectableWordText
        ) {
        // The base constructor gets the binding component, root and observable slot count before
        // any view field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.sendingIndicator = sendingIndicator;
        this.receivingIndicator = receivingIndicator;
        this.avatarImage = avatarImage;
        this.statusImage = statusImage;
        this.playImage = playImage;
        this.contentGuideline = contentGuideline;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.bubbleLayout = bubbleLayout;
        this.contentContainer = contentContainer;
        this.timeText = timeText;
        this.translationText = translationText;
        this.wordText = wordText;
        this.selectableWordText = selectableWordText;
    }
}
