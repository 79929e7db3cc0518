/*
 * Keeps final references to the complaint screen's views, plus a mutable ReportViewModel. The
 * views are two ConstraintLayouts, a feedback EditText, a category Spinner, an included toolbar
 * binding and seven TextViews. Unlike the lookup, phase, sentence and test bindings, it declares
 * no abstract setViewModel, so the model field is assigned directly.
 */
package sn.ai.brarodex.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

import sn.ai.brarodex.ui.activity.suggestion.ReportViewModel;

/**
 * Views of the complaint screen. Unnamed views with ids are named after their ids.
 */
public abstract class ActivityReportBinding extends ViewDataBinding {
  /**
   * Not final and not set by the constructor, so it stays null until something assigns it.
   */
  public ReportViewModel mReportViewModel;

  public final ConstraintLayout b;

  public final ConstraintLayout j;

  /**
   * The only editable view here; any text typed in it is read from this reference.
   */
  public final EditText feedbackDescInput;

  /**
   * A nested binding for the included toolbar, so its views and model are reached through it.
   */
  public final ToolbarLayoutBinding toolbar;

  public final Spinner classTypeSpinner;

  public final TextView k0;

  public final TextView n0;

  public final TextView o0;

  public final TextView p0;

  public final TextView q0;

  public final TextView r0;

  public final TextView s0;

  /**
   * Seven TextView parameters arrive in a row and are matched only by position, so their order
   * must follow the caller's exactly.
   */
  public ActivityReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout b,
      ConstraintLayout j,
      EditText feedbackDescInput,
      ToolbarLayoutBinding toolbar,
      Spinner classTypeSpinner,
      TextView k0,
      TextView n0,
      TextView o0,
      TextView p0,
      TextView q0,
      TextView r0,
      TextView s0) {
    super(_bindingComponent, _root, _localFieldCount);
    this.b = b;
    this.j = j;
    this.feedbackDescInput = feedbackDescInput;
    this.toolbar = toolbar;
    this.classTypeSpinner = classTypeSpinner;
    this.k0 = k0;
    this.n0 = n0;
    this.o0 = o0;
    this.p0 = p0;
    this.q0 = q0;
    this.r0 = r0;
    this.s0 = s0;
  }
}
