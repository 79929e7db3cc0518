/*
 * Declares the binding base for the message screen, holding the view-model slot, the included
 * toolbar binding, an empty view and the message RecyclerView.
 */
package sn.ai.brarodex.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import sn.ai.brarodex.ui.activity.msg.MsgViewModel;

public abstract class ActivityMsgBinding extends ViewDataBinding {
  /**
   * ActivityMsgBindingImpl stores the view model here in setViewModel and reads it back in
   * executeBindings.
   */
  public MsgViewModel mViewModel;

  public final ToolbarLayoutBinding toolbarBinding;

  public final View emptyView;

  public final RecyclerView msgList;

  public ActivityMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarLayoutBinding toolbarBinding, View emptyView, RecyclerView msgList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarBinding = toolbarBinding;
    this.emptyView = emptyView;
    this.msgList = msgList;
  }
}
