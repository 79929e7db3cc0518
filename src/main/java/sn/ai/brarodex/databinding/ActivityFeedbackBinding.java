/*
 * Abstract holder of the feedback screen's views, filled once by a subclass constructor. It holds
 * two text inputs, several text and layout views, the included toolbar binding, and a view model
 * field assigned later.
 */
package sn.ai.brarodex.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

import sn.ai.brarodex.ui.activity.feedback.FeedbackViewModel;

/**
 * Views of the feedback screen. Unnamed views with ids are named after their ids.
 */
public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  /**
   * Not final, unlike the views, so it can be set after construction.
   */
  public FeedbackViewModel viewModel;

  public final ConstraintLayout b;

  public final ConstraintLayout c;

  /**
   * The two inputs are exposed as plain views; nothing here reads or writes their text.
   */
  public final EditText feedbackDescInput;

  public final EditText touchWayInput;

  /**
   * A nested binding for the included toolbar rather than a view.
   */
  public final ToolbarLayoutBinding toolbarLayout;

  public final TextView k0;

  public final TextView n0;

  public final TextView o0;

  public final TextView p0;

  public final TextView q0;

  public ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout b,
      ConstraintLayout c,
      EditText feedbackDescInput,
      EditText touchWayInput,
      ToolbarLayoutBinding toolbarLayout,
      TextView k0,
      TextView n0,
      TextView o0,
      TextView p0,
      TextView q0) {
    // The local field count is handed on to the base class unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.b = b;
    this.c = c;
    this.feedbackDescInput = feedbackDescInput;
    this.touchWayInput = touchWayInput;
    this.toolbarLayout = toolbarLayout;
    this.k0 = k0;
    this.n0 = n0;
    this.o0 = o0;
    this.p0 = p0;
    this.q0 = q0;
  }
}
