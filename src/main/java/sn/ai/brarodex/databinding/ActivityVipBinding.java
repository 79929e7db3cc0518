/*
 * Holds the VIP screen's views as final fields, each set once through a positional constructor,
 * plus the mViewModel slot that the concrete binding's setViewModel fills.
 */
package sn.ai.brarodex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import sn.ai.brarodex.ui.activity.vip.VipViewModel;

/**
 * Views of the VIP screen: the user's avatar, name and VIP state, the goods list, the pay button
 * and the two agreement links.
 */
public abstract class ActivityVipBinding extends ViewDataBinding {
  /**
   * Null until setViewModel stores a view model; executeBindings reads it once per pass.
   */
  public VipViewModel mViewModel;

  public final ToolbarLayoutBinding toolbar;

  public final ImageView avatarImage;

  public final TextView nameText;

  public final TextView vipText;

  public final RecyclerView recyclerView;

  public final MaterialButton payButton;

  public final TextView agreementText;

  public final TextView privacyText;

  /**
   * payButton is typed MaterialButton, so the view in that slot must be one, or the subclass's
   * cast fails.
   */
  public ActivityVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarLayoutBinding toolbar, ImageView avatarImage, TextView nameText, TextView vipText,
      RecyclerView recyclerView, MaterialButton payButton, TextView agreementText,
      TextView privacyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.vipText = vipText;
    this.recyclerView = recyclerView;
    this.payButton = payButton;
    this.agreementText = agreementText;
    this.privacyText = privacyText;
  }
}
