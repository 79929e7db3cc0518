/*
 * Declares the views of one role-play scene card and the RoleItemViewModel they show: a cover
 * image plus title and description texts. A generated subclass wires them up and runs the binding.
 */
package sn.ai.brarodex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import sn.ai.brarodex.ui.fragment.role.RoleItemViewModel;

public abstract class ItemRoleBinding extends ViewDataBinding {
  public RoleItemViewModel viewModel;

  public final ImageView coverImage;

  public final TextView titleText;

  public final TextView descriptionText;

  public ItemRoleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage, TextView titleText, TextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
  }
}
