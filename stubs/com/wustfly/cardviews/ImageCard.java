// Stand-in for the cardviews widgets (com.wustfly.cardviews), which can't be had here.
// Own code written from the app's layouts and bindings: only what they use.
package com.wustfly.cardviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

/**
 * An image shown as a card: clipped to the outline of its background (a rounded shape gives round
 * corners).
 */
public class ImageCard extends ImageView {

    public ImageCard(Context context) {
        this(context, null);
    }

    public ImageCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOutlineProvider(ViewOutlineProvider.BACKGROUND);
        setClipToOutline(true);
    }
}
