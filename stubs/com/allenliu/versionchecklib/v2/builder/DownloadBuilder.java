// Stand-in for the versionchecklib update checker (com.allenliu.versionchecklib), which can't be had here.
// Own code written from the app's callers: only the members they use.
package com.allenliu.versionchecklib.v2.builder;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;

/**
 * One update offer: a dialog with the title and content; confirming it hands the download URL to
 * the system DownloadManager.
 */
public class DownloadBuilder {

    private final UIData uiData;
    private AlertDialog dialog;
    private DownloadManager downloadManager;
    private long downloadId = -1;

    public DownloadBuilder(UIData uiData) {
        this.uiData = uiData;
    }

    public void executeMission(Context context) {
        dialog = new AlertDialog.Builder(context)
                .setTitle(uiData.title)
                .setMessage(uiData.content)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (d, which) -> download(context))
                .show();
    }

    private void download(Context context) {
        downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(uiData.downloadUrl))
                .setTitle(uiData.title)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        downloadId = downloadManager.enqueue(request);
    }

    public void cancel() {
        if (dialog != null) {
            dialog.dismiss();
        }
        if (downloadId != -1) {
            downloadManager.remove(downloadId);
        }
    }
}
