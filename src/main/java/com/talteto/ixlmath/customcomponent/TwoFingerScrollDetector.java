/*
 * Tracks touch velocities and calls onTwoFingerScroll on each move event where at least two
 * pointers move at nearly the same velocity. Callers feed every MotionEvent to addMovement. A down
 * event starts a fresh gesture. A cancel event releases the tracker, and the next event obtains a
 * new one. The tolerance for "the same velocity" scales with screen density and size on each axis.
 */
package com.talteto.ixlmath.customcomponent;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.VelocityTracker;

public abstract class TwoFingerScrollDetector {

    /**
     * Each slop is 0.0004 × density × screen extent. With density 2 and a width of 1080 pixels,
     * touchVelocitySlopX is 0.864.
     */
    private static final float SLOP_FACTOR = .0004f;

    private final float touchVelocitySlopX;
    private final float touchVelocitySlopY;

    private VelocityTracker mVelocityTracker;

    public TwoFingerScrollDetector(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        touchVelocitySlopX = SLOP_FACTOR * metrics.density * metrics.widthPixels;
        touchVelocitySlopY = SLOP_FACTOR * metrics.density * metrics.heightPixels;
    }

    public abstract void onTwoFingerScroll();

    public void addMovement(MotionEvent ev) {

        // Obtained lazily, so the first event, or the first one after a cancel, allocates a
        // tracker.
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(ev);

        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Clearing removes samples from the previous gesture. The down event is then added
                // again because clear() also removed it. On ACTION_UP the tracker is kept and only
                // cleared by the next down.
                mVelocityTracker.clear();
                mVelocityTracker.addMovement(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                if (isTwoFingerScroll(ev)) {
                    onTwoFingerScroll();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                // Recycled only on cancel; the next addMovement obtains a fresh tracker.
                mVelocityTracker.recycle();
                mVelocityTracker = null;
                break;
        }
    }

    /**
     * Checks every pair of pointers and returns true at the first pair whose velocity difference
     * on both axes is below the slop times their combined speed. With fewer than two pointers it
     * returns false.
     */
    private boolean isTwoFingerScroll(MotionEvent ev) {
        boolean areSameSpeed = false;
        if (ev.getPointerCount() > 1) {
            // The units argument 1000 gives velocities in pixels per second.
            mVelocityTracker.computeCurrentVelocity(1000);
            for (int p1 = 0; p1 < ev.getPointerCount(); p1++) {
                int id1 = ev.getPointerId(p1);
                for (int p2 = p1 + 1; p2 < ev.getPointerCount(); p2++) {
                    int id2 = ev.getPointerId(p2);

                    float dvx = Math.abs(mVelocityTracker.getXVelocity(id1) - mVelocityTracker.getXVelocity(id2));
                    float dvy = Math.abs(mVelocityTracker.getYVelocity(id1) - mVelocityTracker.getYVelocity(id2));

                    float sumvx = Math.abs(mVelocityTracker.getXVelocity(id1))
                            + Math.abs(mVelocityTracker.getXVelocity(id2));
                    float sumvy = Math.abs(mVelocityTracker.getYVelocity(id1))
                            + Math.abs(mVelocityTracker.getYVelocity(id2));

                    // Example with slop 0.864: vx of 500 and 450 gives dvx 50, which is below 950
                    // × 0.864 = 820.8. The comparison is strict, so if both pointers have y
                    // velocity exactly 0, then 0 < 0 fails and that pair does not count.
                    areSameSpeed = (dvx < sumvx * touchVelocitySlopX)
                            && (dvy < sumvy * touchVelocitySlopY);

                    if (areSameSpeed) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
