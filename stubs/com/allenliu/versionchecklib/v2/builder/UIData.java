// Stand-in for the versionchecklib update checker (com.allenliu.versionchecklib), which can't be had here.
// Own code written from the app's callers: only the members they use.
package com.allenliu.versionchecklib.v2.builder;

/**
 * What the update dialog shows and where the new version is downloaded from.
 */
public class UIData {

    String title;
    String content;
    String downloadUrl;

    public static UIData create() {
        return new UIData();
    }

    public UIData setTitle(String title) {
        this.title = title;
        return this;
    }

    public UIData setContent(String content) {
        this.content = content;
        return this;
    }

    public UIData setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
        return this;
    }
}
