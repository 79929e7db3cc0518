package sn.ai.brarodex.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * getRoot returns whatever rootLayout holds, so callers must assign rootLayout first.
 */
public final class XmxCnXmxExeUiSecondGroupActivityFirstBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootLayout;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

}
