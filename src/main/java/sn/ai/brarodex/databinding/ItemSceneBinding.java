/*
 * Abstract base for a scene list row; it holds the RoleItemViewModel read during binding and the
 * cover, description and title views that the generated subclass passes to its constructor.
 */
package sn.ai.brarodex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import sn.ai.brarodex.ui.fragment.role.RoleItemViewModel;

public abstract class ItemSceneBinding extends ViewDataBinding {
  public RoleItemViewModel viewModel;

  public final ImageView coverImage;

  public final TextView descriptionText;

  public final TextView titleText;

  /**
   * Stores the three views in parameter order: cover, description, title.
   */
  public ItemSceneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage, TextView descriptionText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
  }
}
