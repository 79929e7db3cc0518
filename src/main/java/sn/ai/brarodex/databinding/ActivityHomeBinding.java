/*
 * Declares the home screen's root layout, bottom navigation view and HomeViewModel field for its
 * binding subclass.
 */
package sn.ai.brarodex.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import sn.ai.brarodex.ui.HomeViewModel;

public abstract class ActivityHomeBinding extends ViewDataBinding {

  public final ConstraintLayout rootLayout;

  public final BottomNavigationView bottomNav;

  /**
   * The view model
   */
  public HomeViewModel viewModel;

  /**
   * Stores the views the subclass located; the local field count tells the base class how many
   * observables it tracks.
   */
  public ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, BottomNavigationView bottomNav) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.bottomNav = bottomNav;
  }
}
