/*
 * Draws a score as a ring in the view's top-left square. setProgress clamps the value, and
 * setLabelText and setLabelTextColor change the centre text; each then invalidates so onDraw
 * repaints the grey full circle, the green arc clockwise from twelve o'clock, and the label.
 */
package sn.ai.libcoremodel.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A score ring: a grey track, an arc for the progress out of 100 and a label in the middle.
 */
public class ScoreRingView extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private int progress;
    private String labelText = "";

    public ScoreRingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The stroke is 6 dp in pixels, so on an xhdpi screen (density 2) it is 12 px.
        float stroke = 6 * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setColor(0xFFE0E0E0);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(stroke);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setColor(0xFF4CAF50);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setTextSize(18 * getResources().getDisplayMetrics().scaledDensity);
        labelPaint.setColor(0xFF222222);
    }

    public void setProgress(int progress) {
        // Clamped to 0..100, so 150 draws a full ring and -5 an empty one.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void setLabelText(String labelText) {
        this.labelText = labelText == null ? "" : labelText;
        invalidate();
    }

    public String getLabelText() {
        return labelText;
    }

    public void setLabelTextColor(int color) {
        labelPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Insetting by half the stroke keeps the stroke inside the view; a 12 px stroke gives a 6
        // px inset.
        float inset = trackPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        bounds.set(inset, inset, size - inset, size - inset);
        canvas.drawArc(bounds, 0, 360, false, trackPaint);
        // The sweep is 3.6 degrees per point, in float arithmetic: 25 gives 90 degrees, ending at
        // three o'clock.
        canvas.drawArc(bounds, -90, 360f * progress / 100, false, arcPaint);
        // Ascent is negative, so subtracting half of descent plus ascent moves the baseline down
        // until the text is centred vertically.
        canvas.drawText(labelText, size / 2, size / 2 - (labelPaint.descent() + labelPaint.ascent()) / 2, labelPaint);
    }
}
