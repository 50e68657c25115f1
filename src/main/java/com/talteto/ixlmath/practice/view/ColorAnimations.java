/*
 * Builds ARGB color animators, and runs a 200 ms fade of a gradient drawable's fill from one color
 * to another.
 */
package com.talteto.ixlmath.practice.view;

import android.animation.ValueAnimator;
import android.graphics.drawable.GradientDrawable;

class ColorAnimations {
    private static final int FADE_TIME             = 200;

    /**
     * ofArgb blends each of the alpha, red, green and blue channels on its own, so midway colors
     * are real blends and not the integer midpoint of the two packed ints.
     */
    static ValueAnimator colorAnimator(int from, int to) {
        return ValueAnimator.ofArgb(from, to);
    }

    static void percentageStageAnimation(final GradientDrawable drawable, int fromColor, int toColor) {
        ValueAnimator scoreFade = ColorAnimations.colorAnimator(fromColor, toColor);
        scoreFade.setDuration(FADE_TIME);
        scoreFade.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each frame sets the drawable's fill to the current boxed color. The listener
                // holds the drawable until the fade ends.
                drawable.setColor((Integer) animation.getAnimatedValue());
            }
        });
        scoreFade.start();
    }
}
