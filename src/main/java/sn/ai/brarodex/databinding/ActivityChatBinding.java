/*
 * Abstract base that holds the chat screen's views as final fields, together with a ChatViewModel
 * slot. A concrete subclass passes every view in through the constructor and implements
 * setViewModel. The nested input box binding exposes its own views, so they are reached through
 * inputLayout rather than stored here.
 */
package sn.ai.brarodex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import sn.ai.brarodex.ui.activity.room.ChatViewModel;

/**
 * Base binding of activity_chat: the views come from the Impl's bindings array in this order; the
 * input box include is inputLayout.
 */
public abstract class ActivityChatBinding extends ViewDataBinding {
    public final View chatDivider;
    public final ConstraintLayout chatTopLayout;
    public final RecyclerView rvChat;
    public final ImageView backImg;
    public final ImageView setImg;
    public final TextView randomTopicTv;
    public final TextView translateTv;
    public final TextView wordBookTv;
    public final NestedScrollView chatScrollView;
    public final TextView chatTipText;
    public final TextView titleTv;
    /**
     * A nested binding object, not a view; its inner views and bindings live in it.
     */
    public final ImInputboxBinding inputLayout;
    /**
     * Not final, unlike the views: it is assigned after construction through the subclass's
     * setViewModel.
     */
    public ChatViewModel viewModel;

    /**
     * Each argument is stored as given, with no null check, so a missing view shows up only when a
     * field is used.
     */
    public ActivityChatBinding(Object bindingComponent, View root, int localFieldCount, View chatDivider,
                               ConstraintLayout chatTopLayout, RecyclerView rvChat, ImageView backImg, ImageView setImg,
                               TextView randomTopicTv, TextView translateTv, TextView wordBookTv,
                               NestedScrollView chatScrollView, TextView chatTipText, TextView titleTv,
                               ImInputboxBinding inputLayout) {
        super(bindingComponent, root, localFieldCount);
        this.chatDivider = chatDivider;
        this.chatTopLayout = chatTopLayout;
        this.rvChat = rvChat;
        this.backImg = backImg;
        this.setImg = setImg;
        this.randomTopicTv = randomTopicTv;
        this.translateTv = translateTv;
        this.wordBookTv = wordBookTv;
        this.chatScrollView = chatScrollView;
        this.chatTipText = chatTipText;
        this.titleTv = titleTv;
        this.inputLayout = inputLayout;
    }

    public abstract void setViewModel(ChatViewModel viewModel);
}
