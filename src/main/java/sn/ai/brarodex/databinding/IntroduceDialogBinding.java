/*
 * Holds the ten views of the voice self-introduction dialog and the IntroduceViewModel they show.
 * No binding logic lives here: each view is a final reference set once in the constructor, ready
 * for a generated subclass to fill.
 */
package sn.ai.brarodex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.button.MaterialButton;
import sn.ai.libcoremodel.view.loadingIndicator.AVLoadingIndicatorView;

import androidx.databinding.ViewDataBinding;

import sn.ai.brarodex.ui.dialog.introduce.IntroduceViewModel;

/**
 * Views of the voice self-introduction dialog. Unnamed views with ids are named after their ids.
 */
public abstract class IntroduceDialogBinding extends ViewDataBinding {
  /**
   * Public and non-final, so it is assigned from outside this class; nothing here reads it.
   */
  public IntroduceViewModel mViewModel;

  public final MaterialButton transcribeButton;

  public final ConstraintLayout contentLayout;

  public final AVLoadingIndicatorView animationView;

  public final ImageView closeButton;

  public final ImageView sendButton;

  public final ImageView stopButton;

  public final TextView title;

  public final TextView label;

  public final TextView sentenceView;

  public final TextView timeView;

  public IntroduceDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton transcribeButton,
      ConstraintLayout contentLayout,
      AVLoadingIndicatorView animationView,
      ImageView closeButton,
      ImageView sendButton,
      ImageView stopButton,
      TextView title,
      TextView label,
      TextView sentenceView,
      TextView timeView) {
    // localFieldCount tells ViewDataBinding how many observable fields a subclass may register.
    // Each view argument is stored as is, so callers must pass the views in the declared order.
    super(_bindingComponent, _root, _localFieldCount);
    this.transcribeButton = transcribeButton;
    this.contentLayout = contentLayout;
    this.animationView = animationView;
    this.closeButton = closeButton;
    this.sendButton = sendButton;
    this.stopButton = stopButton;
    this.title = title;
    this.label = label;
    this.sentenceView = sentenceView;
    this.timeView = timeView;
  }
}
