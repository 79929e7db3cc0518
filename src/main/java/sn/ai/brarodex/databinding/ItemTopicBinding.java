/*
 * Abstract base for a topic row; it holds the TopicItemViewModel read during binding and the cover
 * image, description and title views supplied by the generated subclass.
 */
package sn.ai.brarodex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import sn.ai.brarodex.ui.activity.topic.TopicItemViewModel;

public abstract class ItemTopicBinding extends ViewDataBinding {
  public TopicItemViewModel viewModel;

  public final ImageView coverImage;

  public final TextView descriptionText;

  public final TextView titleText;

  /**
   * Stores the three views in parameter order: cover, description, title.
   */
  public ItemTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage, TextView descriptionText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
  }
}
