/*
 * Declares the two text views of the free-messages-used-up row and its view model;
 * ImChatRecyclerVipItemBindingImpl fills them.
 */
package sn.ai.brarodex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import brarodex.chat.ChatItemViewModel;

/**
 * Holds the views of the "free messages used up" row together with its ChatItemViewModel.
 */
public abstract class ImChatRecyclerVipItemBinding extends ViewDataBinding {
    public final TextView contentText;
    public final TextView vipButton;
    /**
     * Set by the subclass's setMessageViewModel and read on each binding pass.
     */
    public ChatItemViewModel mMessageViewModel;

    public ImChatRecyclerVipItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView contentText
        , TextView vipButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentText = contentText;
        this.vipButton = vipButton;
    }
}
