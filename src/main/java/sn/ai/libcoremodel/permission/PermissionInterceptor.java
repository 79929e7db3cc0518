package sn.ai.libcoremodel.permission;

import android.app.Activity;
import android.app.AlertDialog;

import com.hjq.permissions.IPermissionInterceptor;

import java.util.List;

/**
 * 权限说明: before the system request, tells the user in a dialog why the permissions are wanted;
 * the request goes on only when the user agrees.
 */
public class PermissionInterceptor implements IPermissionInterceptor {
    private final String rationale;

    public PermissionInterceptor(String rationale) {
        this.rationale = rationale;
    }

    @Override
    public void launchPermissionRequest(Activity activity, List<String> permissions, Runnable request) {
        new AlertDialog.Builder(activity)
                .setMessage(rationale)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> request.run())
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
