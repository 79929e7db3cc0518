/*
 * Exposes a LinearLayout through ViewBinding; getRoot returns rootLayout, null until something
 * assigns it.
 */
package sn.ai.brarodex.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class XmxCnXmxExeUiThetaActivityFirstBinding implements ViewBinding {
  public LinearLayout rootLayout;

  @Override
  public LinearLayout getRoot() {
    return rootLayout;
  }
}
