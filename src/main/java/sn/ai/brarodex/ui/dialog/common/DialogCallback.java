package sn.ai.brarodex.ui.dialog.common;

/**
 * Taps on the two buttons of CommonDialog.
 */
public interface DialogCallback {
  void onLeftClick();

  void onRightClick();
}
