/*
 * Base for a sent picture message row. The constructor stores the avatar and content image views
 * and passes the local field count on to ViewDataBinding. mMessageViewModel is never assigned
 * here, so it stays null until something sets it.
 */
package sn.ai.brarodex.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import brarodex.chat.ChatItemViewModel;

/**
 * Holds the views of a sent picture message row together with its ChatItemViewModel.
 */
public abstract class ImChatRecyclerSendImgItemBinding extends ViewDataBinding {
    public final ImageView avatarImage;
    public final ImageView contentImage;
    public ChatItemViewModel mMessageViewModel;

    public ImChatRecyclerSendImgItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView avatarImage
        , ImageView contentImage
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.contentImage = contentImage;
    }
}
