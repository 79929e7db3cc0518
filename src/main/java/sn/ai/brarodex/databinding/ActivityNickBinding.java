/*
 * Declares the binding base for a screen driven by NickViewModel, holding its included toolbar
 * binding and the nameText and hintText views.
 */
package sn.ai.brarodex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import sn.ai.brarodex.ui.activity.user.nick.NickViewModel;

public abstract class ActivityNickBinding extends ViewDataBinding {
  /**
   * Slot where a concrete binding keeps the NickViewModel it binds from.
   */
  public NickViewModel mViewModel;

  public final ToolbarLayoutBinding toolbarBinding;

  public final TextView nameText;

  public final TextView hintText;

  /**
   * The base ViewDataBinding is set up first, then the views supplied by the subclass are stored
   * in final fields.
   */
  public ActivityNickBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarLayoutBinding toolbarBinding, TextView nameText, TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarBinding = toolbarBinding;
    this.nameText = nameText;
    this.hintText = hintText;
  }
}
