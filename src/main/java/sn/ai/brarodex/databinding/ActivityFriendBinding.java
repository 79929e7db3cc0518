/*
 * Declares the views and view-model field of the friend screen's binding, which a subclass fills
 * and binds.
 */
package sn.ai.brarodex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityFriendBinding extends ViewDataBinding {

  /**
   * The toolbar
   */
  public final sn.ai.brarodex.databinding.ToolbarLayoutBinding toolbar;

  /**
   * Receives the message click command in the subclass.
   */
  public final ImageView msgImage;

  public final MagicIndicator tabIndicator;

  public final TextView monthText;

  public final ViewPager2 viewPager;

  /**
   * The view model
   */
  public sn.ai.brarodex.ui.activity.friend.FriendViewModel viewModel;

  /**
   * Stores the views the subclass already located, and passes on the number of local fields it
   * observes.
   */
  public ActivityFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarLayoutBinding toolbar, ImageView msgImage, MagicIndicator tabIndicator,
      TextView monthText, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.msgImage = msgImage;
    this.tabIndicator = tabIndicator;
    this.monthText = monthText;
    this.viewPager = viewPager;
  }
}
