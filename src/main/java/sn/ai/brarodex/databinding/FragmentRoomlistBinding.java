/*
 * Declares the room-list RecyclerView and the view-model field for the room list screen's binding;
 * the constructor stores the list view and passes the local field count up to ViewDataBinding.
 */
package sn.ai.brarodex.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import sn.ai.brarodex.ui.fragment.talk.room_list.RoomListViewModel;

public abstract class FragmentRoomlistBinding extends ViewDataBinding {
  public final RecyclerView roomList;

  /**
   * Holds the bound RoomListViewModel; the binding's setViewModel assigns it before views are
   * bound.
   */
  public RoomListViewModel mViewModel;

  public FragmentRoomlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView roomList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roomList = roomList;
  }
}
