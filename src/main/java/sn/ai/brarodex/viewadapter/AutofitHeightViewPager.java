/*
 * A ViewPager that sets its height to the measured height of the page at currentPosition in
 * pageViews, and can block swiping. Callers fill pageViews with page views keyed by position and
 * update currentPosition. Height then follows on the next measure pass. measuredHeight keeps the
 * last value when no page view is found.
 */
package sn.ai.brarodex.viewadapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * 可以自动适应高度的viewpager
 */
public class AutofitHeightViewPager extends ViewPager {
    /**
     * Looked up with an int position that is auto-boxed, so keys must be Integer positions for a
     * lookup to succeed.
     */
    public HashMap pageViews;
    public int currentPosition;
    public int measuredHeight = 0;

    public boolean scrollEnabled = true;

    public AutofitHeightViewPager(Context context) {
        super(context);
        this.pageViews = new LinkedHashMap();
    }

    public AutofitHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.pageViews = new LinkedHashMap();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only checks that the map holds more entries than the position; a missing key returns
        // null and is skipped below.
        if (this.pageViews.size() > this.currentPosition) {
            View view = (View) this.pageViews.get(this.currentPosition);
            if (view != null) {
                // Despite its name, this spec is passed as the height spec: UNSPECIFIED with size
                // 0 lets the page report its natural height.
                int widthSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
                view.measure(widthMeasureSpec, widthSpec);
                this.measuredHeight = view.getMeasuredHeight();
            }
        }
        // Zero means nothing has been measured yet, so the parent's spec is used unchanged.
        if (this.measuredHeight != 0) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(this.measuredHeight, MeasureSpec.EXACTLY);
        }
        // 最后才调用父类的实现，才正常显示
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!scrollEnabled) {
            // Consuming every touch while disabled stops the pager from scrolling.
            return true;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!scrollEnabled) {
            // Children keep their touches and the pager never starts a drag.
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * Changes only the flag; touch handling reads it on each event.
     */
    public void setScrollble(boolean enabled){
        this.scrollEnabled = enabled;
    }
}
