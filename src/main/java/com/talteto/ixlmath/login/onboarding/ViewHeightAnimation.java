/*
 * Animates a view's layout height from a start value to an end value by rewriting its layout
 * params on each frame and asking for a new layout.
 */
package com.talteto.ixlmath.login.onboarding;

import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Transformation;

/**
 * This class provides a transition animation for height changes of views.
 */
public class ViewHeightAnimation extends Animation {

    private final View view;
    private final int fromHeight;
    private final int difference;

    public ViewHeightAnimation(View v, int fromHeight, int toHeight) {
        this.view = v;
        this.fromHeight = fromHeight;
        this.difference = toHeight - fromHeight;

        if (toHeight > fromHeight) {
            setInterpolator(new AccelerateInterpolator());
        } else {
            setInterpolator(new DecelerateInterpolator());
        }
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // interpolatedTime is already passed through the interpolator; for 100 to 300 px the
        // difference is 200, so an output of 0.5 gives a height of 200, and the int cast truncates
        // any fraction.
        final int newHeight = (int) (fromHeight + difference * interpolatedTime);
        view.getLayoutParams().height = newHeight;
        view.requestLayout();
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
