/*
 * Redraws the current Indicator every animation frame while visible, passing the milliseconds
 * since the last show() or since construction; each show therefore restarts the animation from its
 * first frame.
 */
package sn.ai.libcoremodel.view.loadingIndicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * Plays an Indicator's animation while shown; show and hide also set the visibility.
 */
public class AVLoadingIndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Indicator indicator = new LineScalePulseOutRapidIndicator();
    private long startMillis = SystemClock.uptimeMillis();

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF4CAF50);
    }

    public void setIndicator(Indicator indicator) {
        this.indicator = indicator;
        invalidate();
    }

    public void show() {
        startMillis = SystemClock.uptimeMillis();
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        indicator.draw(canvas, paint, getWidth(), getHeight(), SystemClock.uptimeMillis() - startMillis);
        // The next frame is scheduled only while visible, so the loop stops once hide() sets GONE;
        // show() restarts it because becoming visible invalidates the view.
        if (getVisibility() == VISIBLE) {
            postInvalidateOnAnimation();
        }
    }
}
