/*
 * saveToAlbum inserts a MediaStore row, writes the compressed bitmap through the returned uri and
 * returns that uri. From Android Q the row is placed by RELATIVE_PATH and kept pending while
 * writing; before Q the target path under public Pictures is given in DATA. A failure after the
 * insert deletes the row, so no empty entry is left behind.
 */
package sn.ai.libcoremodel.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes a bitmap into the system gallery (Pictures) through MediaStore.
 */
public class ImageSaver {

    /**
     * @return the gallery uri of the saved image, or null when it could not be written
     */
    public static Uri saveToAlbum(Bitmap bitmap, Bitmap.CompressFormat format) {
        // Any format other than PNG is labelled jpg and image/jpeg.
        String extension = format == Bitmap.CompressFormat.PNG ? "png" : "jpg";
        String mimeType = format == Bitmap.CompressFormat.PNG ? "image/png" : "image/jpeg";
        String fileName = System.currentTimeMillis() + "." + extension;

        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
        values.put(MediaStore.Images.Media.MIME_TYPE, mimeType);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
            // IS_PENDING 1 hides the entry from other apps until the bytes are written and the
            // flag is reset below.
            values.put(MediaStore.Images.Media.IS_PENDING, 1);
        } else {
            File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            dir.mkdirs();
            values.put(MediaStore.Images.Media.DATA, new File(dir, fileName).getAbsolutePath());
        }

        ContentResolver resolver = Utils.getApp().getContentResolver();
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            return null;
        }
        try (OutputStream out = resolver.openOutputStream(uri)) {
            // The bitmap is written at quality 100; a null stream or a false compress counts as
            // failure and removes the row.
            if (out == null || !bitmap.compress(format, 100, out)) {
                resolver.delete(uri, null, null);
                return null;
            }
        } catch (IOException e) {
            LogUtils.e(e.getMessage());
            resolver.delete(uri, null, null);
            return null;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.clear();
            // Clearing the pending flag makes the finished image visible in the gallery.
            values.put(MediaStore.Images.Media.IS_PENDING, 0);
            resolver.update(uri, values, null, null);
        }
        return uri;
    }
}
