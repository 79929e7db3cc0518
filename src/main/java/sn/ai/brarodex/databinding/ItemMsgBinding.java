/*
 * Base binding for a message list item. It holds the avatar and status icon image views, the name,
 * content and time text views, and the current TalkItemViewModel in mItem. The constructor passes
 * localFieldCount to ViewDataBinding, then stores the views as given.
 */
package sn.ai.brarodex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import sn.ai.brarodex.ui.activity.msg.TalkItemViewModel;

public abstract class ItemMsgBinding extends ViewDataBinding {

    public final ImageView avatar;
    public final ImageView statusIcon;
    public final TextView nameView;
    public final TextView contentView;
    public final TextView timeView;

    public TalkItemViewModel mItem;

    public ItemMsgBinding(Object inverseBindingComponent, View root, int localFieldCount, ImageView avatar, ImageView statusIcon, TextView nameView, TextView contentView, TextView timeView) {
        super(inverseBindingComponent, root, localFieldCount);
        this.avatar = avatar;
        this.statusIcon = statusIcon;
        this.nameView = nameView;
        this.contentView = contentView;
        this.timeView = timeView;
    }
}
