// Stand-in for the XXPermissions SDK (com.hjq.permissions), which can't be had here.
// Own code written from the app's callers over the platform's permission checks: only the members they use.
package com.hjq.permissions;

import android.app.Activity;

import java.util.List;

/**
 * Hooks around the system request, e.g. to tell the user why first. launchPermissionRequest must
 * run request to go on with the system request; finishPermissionRequest runs when the answer is in.
 */
public interface IPermissionInterceptor {

    default void launchPermissionRequest(Activity activity, List<String> permissions, Runnable request) {
        request.run();
    }

    default void finishPermissionRequest(Activity activity, List<String> permissions) {
    }
}
