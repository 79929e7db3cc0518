/*
 * Draws five rounded bars, each one step wide, where a step is a width eleventh, with a step gap
 * between them; each bar's height follows a cosine over 900 ms, offset by its delay.
 */
package sn.ai.libcoremodel.view.loadingIndicator;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * Five bars whose heights pulse, the middle one first and the outer ones after it.
 */
public class LineScalePulseOutRapidIndicator extends Indicator {
    private static final long PERIOD = 900;
    private static final long[] DELAYS = {400, 200, 0, 200, 400};
    private final RectF bar = new RectF();

    @Override
    public void draw(Canvas canvas, Paint paint, int width, int height, long elapsedMillis) {
        float step = width / 11f;
        for (int i = 0; i < DELAYS.length; i++) {
            // Adding PERIOD keeps the remainder non-negative before a bar's delay has passed. Bar
            // i is at full height (scale 1.0) when elapsed equals its delay and at its smallest
            // (0.3) half a period later.
            double phase = ((elapsedMillis + PERIOD - DELAYS[i]) % PERIOD) / (double) PERIOD;
            float scale = (float) (0.65 + 0.35 * Math.cos(2 * Math.PI * phase));
            float half = height * scale / 2;
            float left = step * (2 * i + 1);
            bar.set(left, height / 2f - half, left + step, height / 2f + half);
            canvas.drawRoundRect(bar, step / 2, step / 2, paint);
        }
    }
}
