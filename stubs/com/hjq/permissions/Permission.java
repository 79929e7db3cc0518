// Stand-in for the XXPermissions SDK (com.hjq.permissions), which can't be had here.
// Own code written from the app's callers over the platform's permission checks: only the members they use.
package com.hjq.permissions;

import android.Manifest;

public final class Permission {

    public static final String RECORD_AUDIO = Manifest.permission.RECORD_AUDIO;
    public static final String WRITE_EXTERNAL_STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;

    private Permission() {
    }
}
