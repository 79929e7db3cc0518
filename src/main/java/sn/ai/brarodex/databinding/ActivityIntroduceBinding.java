/*
 * Declares the views of the introduce screen's layout for a binding subclass to fill. These
 * include a name input, back and submit buttons, four constraint layouts, a divider, title and
 * subtitle texts, and a toolbar include, plus an IntroduceViewModel field.
 */
package sn.ai.brarodex.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import sn.ai.brarodex.ui.activity.user.introduce.IntroduceViewModel;

public abstract class ActivityIntroduceBinding extends ViewDataBinding {

  public final MaterialButton backButton;

  public final MaterialButton submitButton;

  public final ConstraintLayout contentLayout;

  public final ConstraintLayout inputLayout;

  public final ConstraintLayout footerLayout;

  public final ConstraintLayout headerLayout;

  public final EditText nameInput;

  /**
   * The toolbar
   */
  public final ToolbarLayoutBinding toolbar;

  public final View divider;

  public final TextView titleText;

  public final TextView subtitleText;

  /**
   * The view model
   */
  public IntroduceViewModel mViewModel;

  /**
   * Takes the located views by position and stores each in its final field. A subclass must pass
   * them in exactly this order, with the toolbar include between nameInput and divider, or views
   * land in the wrong fields.
   */
  public ActivityIntroduceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton backButton, MaterialButton submitButton, ConstraintLayout contentLayout,
      ConstraintLayout inputLayout, ConstraintLayout footerLayout, ConstraintLayout headerLayout,
      EditText nameInput, ToolbarLayoutBinding toolbar, View divider, TextView titleText,
      TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.submitButton = submitButton;
    this.contentLayout = contentLayout;
    this.inputLayout = inputLayout;
    this.footerLayout = footerLayout;
    this.headerLayout = headerLayout;
    this.nameInput = nameInput;
    this.toolbar = toolbar;
    this.divider = divider;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
