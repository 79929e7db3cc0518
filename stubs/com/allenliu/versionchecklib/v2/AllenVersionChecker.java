// Stand-in for the versionchecklib update checker (com.allenliu.versionchecklib), which can't be had here.
// Own code written from the app's callers: only the members they use.
package com.allenliu.versionchecklib.v2;

import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;

import java.util.ArrayList;
import java.util.List;

/**
 * Offers a new version to the user and downloads it on request.
 */
public class AllenVersionChecker {

    private static final AllenVersionChecker INSTANCE = new AllenVersionChecker();

    private final List<DownloadBuilder> missions = new ArrayList<>();

    public static AllenVersionChecker getInstance() {
        return INSTANCE;
    }

    public DownloadBuilder downloadOnly(UIData uiData) {
        DownloadBuilder builder = new DownloadBuilder(uiData);
        missions.add(builder);
        return builder;
    }

    /** Closes the update dialogs and stops the downloads they started. */
    public void cancelAllMission() {
        for (DownloadBuilder builder : missions) {
            builder.cancel();
        }
        missions.clear();
    }
}
