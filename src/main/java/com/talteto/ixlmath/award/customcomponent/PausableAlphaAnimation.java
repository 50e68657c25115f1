/*
 * An alpha fade that can be paused: while paused, each frame moves the start time forward so the
 * elapsed time stays fixed and alpha freezes. Resuming lets time advance again from that point.
 */
package com.talteto.ixlmath.award.customcomponent;

import android.view.animation.AlphaAnimation;
import android.view.animation.Transformation;

/**
 * Alpha animation that can be paused and resumed
 */
public class PausableAlphaAnimation extends AlphaAnimation {

    private long elapsedAtPause = 0;
    private boolean paused = false;

    public PausableAlphaAnimation(float fromAlpha, float toAlpha) {
        super(fromAlpha, toAlpha);
    }

    @Override
    public boolean getTransformation(long currentTime, Transformation outTransformation) {
        // The first paused frame records the elapsed time; pause resets it to 0 so each new pause
        // captures it afresh.
        if (paused && elapsedAtPause == 0) {
            elapsedAtPause = currentTime - this.getStartTime();
        }

        if (paused) {
            this.setStartTime(currentTime - elapsedAtPause);
        }

        return super.getTransformation(currentTime, outTransformation);
    }

    public void pause() {
        elapsedAtPause = 0;
        paused = true;
    }

    public void resume() {
        paused = false;
    }
}
