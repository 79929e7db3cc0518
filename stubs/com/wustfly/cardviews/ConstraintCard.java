// Stand-in for the cardviews widgets (com.wustfly.cardviews), which can't be had here.
// Own code written from the app's layouts and bindings: only what they use.
package com.wustfly.cardviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewOutlineProvider;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * A ConstraintLayout shown as a card: its content is clipped to the outline of its background
 * (a rounded shape gives round corners) and it casts the shadow of its elevation.
 */
public class ConstraintCard extends ConstraintLayout {

    public ConstraintCard(Context context) {
        this(context, null);
    }

    public ConstraintCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOutlineProvider(ViewOutlineProvider.BACKGROUND);
        setClipToOutline(true);
    }
}
