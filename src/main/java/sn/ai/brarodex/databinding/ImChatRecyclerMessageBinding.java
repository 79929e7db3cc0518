/*
 * Abstract base for a chat message row binding. It keeps the single message TextView and the
 * ChatItemViewModel that a subclass reads to fill it.
 */
package sn.ai.brarodex.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import brarodex.chat.ChatItemViewModel;

public abstract class ImChatRecyclerMessageBinding extends ViewDataBinding {
	public final android.widget.TextView messageText;
	public ChatItemViewModel mMessageViewModel;

    public ImChatRecyclerMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView messageText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageText = messageText;
    }
}
