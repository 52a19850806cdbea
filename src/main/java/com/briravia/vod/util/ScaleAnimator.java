package com.briravia.vod.util;

import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

/** Makes the scale animation of a tile about its centre; the tile keeps the end scale. */
public class ScaleAnimator {
    /**
     * Null until scale is called; each call replaces it.
     */
    private Animation animation;

    public void scale(float fromX, float toX, float fromY, float toY, long durationMs) {
        // Pivots at 0.5 of the view's own width and height, which is its centre.
        animation = new ScaleAnimation(fromX, toX, fromY, toY,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(durationMs);
        animation.setFillAfter(true);
    }

    public Animation getAnimation() {
        return animation;
    }
}
