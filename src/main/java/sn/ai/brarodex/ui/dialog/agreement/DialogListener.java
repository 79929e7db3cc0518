package sn.ai.brarodex.ui.dialog.agreement;

/**
 * Answer of the consent dialog: agreed, or declined after the confirm step.
 */
public interface DialogListener {
  void onAgree();

  void onDisagree();
}
