package sn.ai.libcoremodel.utils;

import android.graphics.Bitmap;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;

/**
 * A view drawn into a bitmap (for saving or sharing what is on screen).
 */
public class ViewBitmapUtils {

    public static Bitmap toBitmap(View view) {
        return ImageUtils.view2Bitmap(view);
    }
}
