/*
 * Abstract base for a tag row; it keeps the TagItemViewModel read during binding and the name
 * TextView that the generated subclass hands to its constructor.
 */
package sn.ai.brarodex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import sn.ai.brarodex.ui.activity.user.self_tag.TagItemViewModel;

public abstract class ItemTagBinding extends ViewDataBinding {
  public TagItemViewModel viewModel;

  public final TextView nameText;

  public ItemTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
  }
}
