/*
 * Keeps final references to the settings screen's views, plus the current SettingViewModel. The
 * views are six ConstraintLayouts, an included toolbar binding, twelve ImageViews including
 * updateSwitch, and three TextViews, among them appVersionText and versionText. The class declares
 * no abstract setViewModel, so mViewModel is assigned directly. Every reference is fixed at
 * construction and mirrors one constructor parameter.
 */
package sn.ai.brarodex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

import sn.ai.brarodex.ui.activity.set.SettingViewModel;

/**
 * Views of the settings screen. Unnamed views with ids are named after their ids.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  /**
   * Not final and not set by the constructor, so it is null until something assigns it.
   */
  public SettingViewModel mViewModel;

  public final ConstraintLayout b;

  /**
   * complaintLayout, feedbackLayout, privacyLayout, versionLayout and writeOffLayout are separate
   * rows, and each can take its own click handling through its reference.
   */
  public final ConstraintLayout complaintLayout;

  public final ConstraintLayout feedbackLayout;

  public final ConstraintLayout privacyLayout;

  public final ConstraintLayout versionLayout;

  public final ConstraintLayout writeOffLayout;

  public final ImageView l;

  public final ImageView m;

  /**
   * A nested binding for the included toolbar, so its views and model are reached through it
   * rather than directly.
   */
  public final ToolbarLayoutBinding toolbar;

  public final ImageView v;

  public final ImageView w;

  public final ImageView F;

  public final ImageView x;

  /**
   * Typed as ImageView, which has no checked state of its own, so any on or off look must be set
   * on it from outside.
   */
  public final ImageView updateSwitch;

  public final ImageView y;

  public final ImageView z;

  public final ImageView h0;

  public final TextView C0;

  /**
   * appVersionText and versionText are two distinct TextViews; writing one does not change the
   * other.
   */
  public final TextView appVersionText;

  public final TextView versionText;

  public final ImageView p1;

  public final ImageView s1;

  /**
   * Twelve ImageView parameters are matched only by position, with the toolbar binding wedged
   * between m and v. Inserting or reordering one shifts every view after it.
   */
  public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout b,
      ConstraintLayout complaintLayout,
      ConstraintLayout feedbackLayout,
      ConstraintLayout privacyLayout,
      ConstraintLayout versionLayout,
      ConstraintLayout writeOffLayout,
      ImageView l,
      ImageView m,
      ToolbarLayoutBinding toolbar,
      ImageView v,
      ImageView w,
      ImageView F,
      ImageView x,
      ImageView updateSwitch,
      ImageView y,
      ImageView z,
      ImageView h0,
      TextView C0,
      TextView appVersionText,
      TextView versionText,
      ImageView p1,
      ImageView s1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.b = b;
    this.complaintLayout = complaintLayout;
    this.feedbackLayout = feedbackLayout;
    this.privacyLayout = privacyLayout;
    this.versionLayout = versionLayout;
    this.writeOffLayout = writeOffLayout;
    this.l = l;
    this.m = m;
    this.toolbar = toolbar;
    this.v = v;
    this.w = w;
    this.F = F;
    this.x = x;
    this.updateSwitch = updateSwitch;
    this.y = y;
    this.z = z;
    this.h0 = h0;
    this.C0 = C0;
    this.appVersionText = appVersionText;
    this.versionText = versionText;
    this.p1 = p1;
    this.s1 = s1;
  }
}
