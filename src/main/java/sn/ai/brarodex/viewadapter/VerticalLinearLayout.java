/*
 * A LinearLayout that grows taller than the space it is given by the summed heights of its visible
 * children, not counting ViewPager children. onMeasure stores that sum in childrenHeight, and
 * getMaxOffsetY returns it. For example, an 800px height spec with children measuring 200px and
 * 150px makes the layout 1150px tall.
 */
package sn.ai.brarodex.viewadapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 *   垂直的LinearLayout
 */
public class VerticalLinearLayout extends LinearLayout {
    public int childrenHeight; // 所有子View的高度

    public VerticalLinearLayout(Context context) {
        super(context);
        init();
    }
    public VerticalLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }
    public VerticalLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Called by every constructor; its body is empty.
     */
    public final void init() {

    }
    public int getMaxOffsetY() {
        return childrenHeight;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size_h = MeasureSpec.getSize(heightMeasureSpec);
        int tempHeight = 0;

        int childCount = getChildCount();
        View eachChild = null;
        for (int i = 0; i < childCount; i++) {
            eachChild = getChildAt(i);
            // GONE children and ViewPager children add nothing to the sum.
            if(eachChild == null || eachChild.getVisibility() == GONE || eachChild instanceof ViewPager){
                continue;
            }

            // A parent height spec of 0 is UNSPECIFIED, so each child reports its full natural
            // height.
            this.measureChildWithMargins(eachChild, widthMeasureSpec, 0, 0, 0);

            // Only measured heights are summed; child margins are not included.
            tempHeight += eachChild.getMeasuredHeight();
        }
        this.childrenHeight = tempHeight;

        // Height is forced to EXACTLY the incoming size plus the children's sum.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(size_h + this.childrenHeight, MeasureSpec.EXACTLY));

    }


}
