/*
 * Abstract holder for the about screen's three views and its view model; the subclass constructor
 * supplies the views, and the view model is assigned afterwards.
 */
package sn.ai.brarodex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import sn.ai.brarodex.ui.activity.about.AboutViewModel;

/**
 * Views of the about screen: the toolbar, the logo and the version text.
 */
public abstract class ActivityAboutBinding extends ViewDataBinding {
  public AboutViewModel mViewModel;

  /**
   * Nested binding of the included toolbar, which the subclass rebinds along with this one.
   */
  public final ToolbarLayoutBinding toolbarLayout;

  public final ImageView logoImage;

  public final TextView versionText;

  public ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarLayoutBinding toolbarLayout, ImageView logoImage, TextView versionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarLayout = toolbarLayout;
    this.logoImage = logoImage;
    this.versionText = versionText;
  }
}
