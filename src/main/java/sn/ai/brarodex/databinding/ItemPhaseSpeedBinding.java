/*
 * Abstract binding base for a speed row; it holds the SpeedItem that the generated subclass reads
 * when binding.
 */
package sn.ai.brarodex.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import sn.ai.brarodex.ui.activity.phase.SpeedItem;

public abstract class ItemPhaseSpeedBinding extends ViewDataBinding {
  public SpeedItem viewModel;

  public ItemPhaseSpeedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
