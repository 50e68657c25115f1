/*
 * Toggleable-scroll web view in which, while scrolling is off and the content overflows, touch
 * events are fed to a TwoFingerScrollDetector whose callback switches scrolling on.
 */
package com.talteto.ixlmath.customcomponent;

import android.content.Context;
import android.view.MotionEvent;

public class TwoFingerScrollWebView extends ToggleableScrollWebView {

    private static final float INSTRUCTIONS_MAX_ALPHA = 0.9f;
    private static final float INSTRUCTIONS_FADE_AFTER_ALPHA = 0.4f;
    private static final int INSTRUCTIONS_ANIMATION_DURATION = 300; // in milliseconds
    private static final float ALPHA_SCROLL_FACTOR = 1.5f;

    private boolean instructionsAreAnimating = false;
    private boolean useTwoFingerScroll = false;
    private ScrollHolder holder;
    private final TwoFingerScrollDetector mTwoFingerScrollDetector;

    public interface ScrollHolder {
    }

    public TwoFingerScrollWebView(Context context) {
        super(context);
        mTwoFingerScrollDetector = new TwoFingerScrollDetector(context) {
            @Override
            public void onTwoFingerScroll() {
                // Turns on the parent's scroll flag, after which scrollTo, computeScroll and
                // overscroll take effect.
                TwoFingerScrollWebView.this.setScrollEnabled(true);
            }
        };
    }

    public void updateInstructionsIfNeeded() {
    }

    private void fadeOutInstructions(final boolean animated) {
        if (!instructionsAreAnimating) {
            instructionsAreAnimating = true;
            throw null;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Movements are tracked only while the content is larger than the view and scrolling is
        // still off; every event still reaches the parent's handling.
        if (checkIfScrollable() && !isScrollEnabled()) {
            mTwoFingerScrollDetector.addMovement(event);
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY,
                                   int scrollRangeX, int scrollRangeY, int maxOverScrollX,
                                   int maxOverScrollY, boolean isTouchEvent) {
        isScrollEnabled();
        // The scroll flag check happens in the parent's overScrollBy, which returns false while
        // scrolling is off.
        return super.overScrollBy(
                deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY, maxOverScrollX, maxOverScrollY, isTouchEvent);
    }

    public void setHolder(ScrollHolder holder) {
    }

    /**
     * Setter for useTwoFingerScroll; refreshes the instructions afterwards.
     *
     * @param useTwoFingerScroll new value
     */
    public void setUseTwoFingerScroll(boolean useTwoFingerScroll) {
        this.useTwoFingerScroll = useTwoFingerScroll;
        updateInstructionsIfNeeded();
    }
}
