/*
 * Declares the views and the view-model field shared by the recite-word screen's binding; the
 * subclass pulls these views from its bindings array and passes them to the constructor, which
 * stores them.
 */
package sn.ai.brarodex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import sn.ai.brarodex.ui.activity.recite_word.word.HotWordViewModel;

public abstract class FragmentReciteWordBinding extends ViewDataBinding {
  public final TextView subtitleText;

  public final MaterialButton startLearnButton;

  public final RecyclerView wordList;

  public final TextView titleText;

  /**
   * Assigned by the subclass's setViewModel and read at the start of each binding pass.
   */
  public HotWordViewModel mViewModel;

  public FragmentReciteWordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton startLearnButton, RecyclerView wordList, TextView titleText,
      TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startLearnButton = startLearnButton;
    this.wordList = wordList;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
