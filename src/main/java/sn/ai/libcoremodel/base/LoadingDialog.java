package sn.ai.libcoremodel.base;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

/**
 * The plain progress dialog a base screen shows between its view model's showDialog and
 * dismissDialog.
 */
final class LoadingDialog {
    private Dialog dialog;

    void show(Context context) {
        if (dialog == null) {
            dialog = new Dialog(context);
            dialog.setContentView(new ProgressBar(context));
            dialog.setCancelable(false);
        }
        dialog.show();
    }

    void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
