/*
 * Holds the views of one talk room row as final fields, together with the row's RoomItemViewModel.
 * A concrete subclass supplies the views through the constructor and implements setViewModel.
 */
package sn.ai.brarodex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import sn.ai.brarodex.ui.fragment.talk.room_list.RoomItemViewModel;

/**
 * Base binding for one talk room row (talk_room_item). The views come from the Impl's bindings
 * array; mViewModel is assigned through setViewModel.
 */
public abstract class TalkRoomItemBinding extends ViewDataBinding {

    public final ConstraintLayout avatarBack;
    public final ImageView avatar;
    public final ImageView level;
    public final TextView roomCaption;
    public final TextView city;
    public final TextView intro;
    public final TextView roomLabel;
    public final TextView nickName;
    public final TextView onLine;

    /**
     * Row model that the concrete subclass reads when it binds. It stays null until setViewModel
     * is called.
     */
    public RoomItemViewModel mViewModel;

    /**
     * Passes the component, root and observed-field count to ViewDataBinding, then keeps each
     * view. The caller must pass the views in exactly this parameter order, because several share
     * a type and a swap would still compile.
     */
    public TalkRoomItemBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout avatarBack, ImageView avatar, ImageView level, TextView roomCaption, TextView city, TextView intro, TextView roomLabel, TextView nickName, TextView onLine) {
        super(bindingComponent, root, localFieldCount);
        this.avatarBack = avatarBack;
        this.avatar = avatar;
        this.level = level;
        this.roomCaption = roomCaption;
        this.city = city;
        this.intro = intro;
        this.roomLabel = roomLabel;
        this.nickName = nickName;
        this.onLine = onLine;
    }

    /**
     * Subclasses store the model in mViewModel here.
     */
    public abstract void setViewModel(RoomItemViewModel viewModel);
}
