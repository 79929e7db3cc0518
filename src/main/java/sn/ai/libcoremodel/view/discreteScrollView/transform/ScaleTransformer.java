package sn.ai.libcoremodel.view.discreteScrollView.transform;

import android.view.View;

/**
 * Scales an item from full size in the centre down to the minimum scale one list width away.
 */
public class ScaleTransformer {
    private float minScale = 0.8f;

    /** position: -1 (a width to the left) .. 0 (centre) .. 1 (a width to the right). */
    public void transformItem(View item, float position) {
        float scale = 1f - (1f - minScale) * Math.abs(position);
        item.setScaleX(scale);
        item.setScaleY(scale);
    }

    public static class Builder {
        private final ScaleTransformer transformer = new ScaleTransformer();

        public Builder setMinScale(float scale) {
            transformer.minScale = scale;
            return this;
        }

        public ScaleTransformer build() {
            return transformer;
        }
    }
}
