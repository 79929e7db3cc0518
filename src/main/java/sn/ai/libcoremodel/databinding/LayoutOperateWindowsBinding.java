/*
 * Returns a LinearLayout from a public, settable field as this ViewBinding's root.
 */
package sn.ai.libcoremodel.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class LayoutOperateWindowsBinding implements ViewBinding {
  public LinearLayout rootView;

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
