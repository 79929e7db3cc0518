/*
 * Keeps final references to the share screen's views, plus the current ShareViewModel. The views
 * are five ConstraintLayouts, an included toolbar binding, five ImageViews and fifteen TextViews,
 * five of them named mboundView1 to mboundView5. The model field here is named viewModel, unlike
 * the mViewModel used by the settings and lookup bindings. No abstract setViewModel is declared,
 * so the model is assigned directly. Each reference is set once in the constructor and never
 * changes.
 */
package sn.ai.brarodex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

import sn.ai.brarodex.ui.activity.share.ShareViewModel;

/**
 * Views of the share screen. Unnamed views with ids are named after their ids.
 */
public abstract class ActivityShareBinding extends ViewDataBinding {
  /**
   * Not final and not set by the constructor, so it holds null until assigned.
   */
  public ShareViewModel viewModel;

  public final ConstraintLayout b;

  public final ConstraintLayout c;

  public final ConstraintLayout d;

  public final ConstraintLayout e;

  public final ConstraintLayout f;

  /**
   * A nested binding for the included toolbar, so its views are reached through it.
   */
  public final ToolbarLayoutBinding toolbar;

  public final ImageView D;

  public final ImageView H;

  public final ImageView L;

  public final ImageView N;

  public final ImageView O;

  /**
   * mboundView1 to mboundView5 are ordinary final TextView fields, assigned like every other view
   * and differing only in name.
   */
  public final TextView mboundView1;

  public final TextView mboundView2;

  public final TextView mboundView3;

  public final TextView mboundView4;

  public final TextView mboundView5;

  public final TextView Y0;

  public final TextView Z0;

  public final TextView d1;

  public final TextView e1;

  public final TextView f1;

  public final TextView g1;

  public final TextView h1;

  public final TextView i1;

  public final TextView n1;

  public final TextView o1;

  /**
   * Twenty-six parameters follow the three binding arguments, fifteen of them TextViews in a row.
   * A caller must pass views in exactly this order, because a misplaced TextView compiles but
   * binds the wrong one.
   */
  public ActivityShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout b,
      ConstraintLayout c,
      ConstraintLayout d,
      ConstraintLayout e,
      ConstraintLayout f,
      ToolbarLayoutBinding toolbar,
      ImageView D,
      ImageView H,
      ImageView L,
      ImageView N,
      ImageView O,
      TextView mboundView1,
      TextView mboundView2,
      TextView mboundView3,
      TextView mboundView4,
      TextView mboundView5,
      TextView Y0,
      TextView Z0,
      TextView d1,
      TextView e1,
      TextView f1,
      TextView g1,
      TextView h1,
      TextView i1,
      TextView n1,
      TextView o1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.toolbar = toolbar;
    this.D = D;
    this.H = H;
    this.L = L;
    this.N = N;
    this.O = O;
    this.mboundView1 = mboundView1;
    this.mboundView2 = mboundView2;
    this.mboundView3 = mboundView3;
    this.mboundView4 = mboundView4;
    this.mboundView5 = mboundView5;
    this.Y0 = Y0;
    this.Z0 = Z0;
    this.d1 = d1;
    this.e1 = e1;
    this.f1 = f1;
    this.g1 = g1;
    this.h1 = h1;
    this.i1 = i1;
    this.n1 = n1;
    this.o1 = o1;
  }
}
