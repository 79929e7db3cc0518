/*
 * Binding holder for a LinearLayout-rooted layout, exposing that root through getRoot as
 * ViewBinding requires.
 */
package sn.ai.brarodex.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class XmxCnXmxExeUiXinogbb27ActivitySeueya0Binding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
