// Stand-in for the XXPermissions SDK (com.hjq.permissions), which can't be had here.
// Own code written from the app's callers over the platform's permission checks: only the members they use.
package com.hjq.permissions;

import java.util.List;

/**
 * The answer to a request. onGranted gets the granted permissions and whether that is all of them;
 * onDenied gets the refused ones and whether the system will no longer ask (never).
 */
public interface OnPermissionCallback {

    void onGranted(List<String> permissions, boolean allGranted);

    default void onDenied(List<String> permissions, boolean never) {
    }
}
