package sn.ai.libcoremodel.view.loadingIndicator;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * One frame of a loading animation, drawn by AVLoadingIndicatorView for the time since it started.
 */
public abstract class Indicator {

    public abstract void draw(Canvas canvas, Paint paint, int width, int height, long elapsedMillis);
}
