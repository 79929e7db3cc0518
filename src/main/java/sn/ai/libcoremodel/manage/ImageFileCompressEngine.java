/*
 * Runs each picked uri through compress in turn on the calling thread and reports each result to
 * the callback before moving to the next. compress reads the image twice, first for its bounds
 * only, then decoded with a power-of-two sample size, and finishes with an exact scale down to
 * MAX_SIDE before writing the JPEG.
 */
package sn.ai.libcoremodel.manage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Compresses the picked images for PictureSelector: each one is scaled down to at most
 * MAX_SIDE pixels on its longer side and written as JPEG to the cache directory. The callback gets
 * the source uri and the compressed path, or null when the image could not be read.
 */
public class ImageFileCompressEngine implements CompressFileEngine {

    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 80;

    @Override
    public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
        // With a null call the images are still compressed, but no result is reported.
        for (Uri uri : source) {
            String path = compress(context, uri);
            if (call != null) call.onCallback(uri.toString(), path);
        }
    }

    private static String compress(Context context, Uri uri) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            try (InputStream in = open(context, uri)) {
                // With inJustDecodeBounds only outWidth and outHeight are filled, so no pixels are
                // held in memory.
                BitmapFactory.decodeStream(in, null, options);
            }
            int longer = Math.max(options.outWidth, options.outHeight);
            // An image that cannot be read leaves the bounds at zero or below, and the method ends
            // here with null.
            if (longer <= 0) return null;
            int sample = 1;
            while (longer / (sample * 2) >= MAX_SIDE) sample *= 2;
            options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            Bitmap bitmap;
            try (InputStream in = open(context, uri)) {
                bitmap = BitmapFactory.decodeStream(in, null, options);
            }
            if (bitmap == null) return null;
            int decodedLonger = Math.max(bitmap.getWidth(), bitmap.getHeight());
            // Continuing the example, the 2000-pixel side is scaled by 0.64, giving 1280x960; an
            // image already at or below MAX_SIDE keeps its size.
            if (decodedLonger > MAX_SIDE) {
                float scale = (float) MAX_SIDE / decodedLonger;
                int w = Math.max(1, Math.round(bitmap.getWidth() * scale));
                int h = Math.max(1, Math.round(bitmap.getHeight() * scale));
                Bitmap scaled = Bitmap.createScaledBitmap(bitmap, w, h, true);
                // createScaledBitmap can hand back the same object; only a new one lets the
                // original be recycled.
                if (scaled != bitmap) {
                    bitmap.recycle();
                    bitmap = scaled;
                }
            }
            File out = File.createTempFile("compress_", ".jpg", context.getCacheDir());
            try (OutputStream os = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, os);
            }
            bitmap.recycle();
            return out.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }

    private static InputStream open(Context context, Uri uri) throws Exception {
        // A uri with no scheme is taken as a plain file path.
        if ("file".equals(uri.getScheme()) || uri.getScheme() == null) {
            return new java.io.FileInputStream(uri.getPath());
        }
        return context.getContentResolver().openInputStream(uri);
    }
}
