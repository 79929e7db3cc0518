package sn.ai.libcoremodel.utils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;

/**
 * App-specific directories on external storage (no permission needed); each is created on first use.
 */
public class StorageUtils {

    /** Downloaded media. */
    public static String getDownloadDir() {
        return dir(PathUtils.getExternalAppDownloadPath());
    }

    /** Recorded audio. */
    public static String getRecordDir() {
        return dir(PathUtils.getExternalAppMusicPath());
    }

    private static String dir(String path) {
        FileUtils.createOrExistsDir(path);
        return path;
    }
}
