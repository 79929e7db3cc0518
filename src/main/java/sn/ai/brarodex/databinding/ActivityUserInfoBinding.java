/*
 * Holds the profile screen's views as final fields: nine constraint layouts, the included
 * toolbar's binding, a header image and eleven text views. It also has a public view model slot.
 * All values are handed over in one positional constructor call and never change afterwards.
 */
package sn.ai.brarodex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

import sn.ai.brarodex.ui.activity.user.UserInfoViewModel;

/**
 * Views of the profile screen. Unnamed views with ids are named after their ids.
 */
public abstract class ActivityUserInfoBinding extends ViewDataBinding {
  /**
   * No setter is declared here, so the field changes only by direct assignment, and nothing in
   * this class rebinds the views when it does.
   */
  public UserInfoViewModel viewModel;

  public final ConstraintLayout b;

  public final ConstraintLayout nickLayout;

  public final ConstraintLayout sexLayout;

  public final ConstraintLayout e;

  public final ConstraintLayout selfDescLayout;

  public final ConstraintLayout selfTagLayout;

  public final ConstraintLayout schoolLayout;

  public final ConstraintLayout schoolLayoutAlt;

  public final ConstraintLayout interestTagLayout;

  /**
   * toolbarBinding is the included layout's own binding, so the toolbar's views are reached
   * through it rather than directly.
   */
  public final ToolbarLayoutBinding toolbarBinding;

  public final ImageView headerImage;

  public final TextView k0;

  public final TextView n0;

  public final TextView o0;

  public final TextView sexText;

  public final TextView q0;

  public final TextView selfTagText;

  public final TextView s0;

  public final TextView interestTagText;

  public final TextView G0;

  public final TextView R0;

  public final TextView X0;

  /**
   * There are twenty-two arguments, in the same order as the fields. Many share the
   * ConstraintLayout or TextView type, so a swapped pair still compiles but stores the wrong view.
   */
  public ActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout b,
      ConstraintLayout nickLayout,
      ConstraintLayout sexLayout,
      ConstraintLayout e,
      ConstraintLayout selfDescLayout,
      ConstraintLayout selfTagLayout,
      ConstraintLayout schoolLayout,
      ConstraintLayout schoolLayoutAlt,
      ConstraintLayout interestTagLayout,
      ToolbarLayoutBinding toolbarBinding,
      ImageView headerImage,
      TextView k0,
      TextView n0,
      TextView o0,
      TextView sexText,
      TextView q0,
      TextView selfTagText,
      TextView s0,
      TextView interestTagText,
      TextView G0,
      TextView R0,
      TextView X0) {
    // _localFieldCount is the number of observable slots a subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.b = b;
    this.nickLayout = nickLayout;
    this.sexLayout = sexLayout;
    this.e = e;
    this.selfDescLayout = selfDescLayout;
    this.selfTagLayout = selfTagLayout;
    this.schoolLayout = schoolLayout;
    this.schoolLayoutAlt = schoolLayoutAlt;
    this.interestTagLayout = interestTagLayout;
    this.toolbarBinding = toolbarBinding;
    this.headerImage = headerImage;
    this.k0 = k0;
    this.n0 = n0;
    this.o0 = o0;
    this.sexText = sexText;
    this.q0 = q0;
    this.selfTagText = selfTagText;
    this.s0 = s0;
    this.interestTagText = interestTagText;
    this.G0 = G0;
    this.R0 = R0;
    this.X0 = X0;
  }
}
