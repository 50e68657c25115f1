/*
 * WebView whose scrolling, once turned off, is turned back on when the detector sees a two-finger
 * scroll, with an instruction view supplied by a TwoFingerScrollHolder. Touches feed the detector
 * only while the content can scroll and scrolling is off. Each overScrollBy step then fades the
 * instructions in proportion to the distance scrolled, until a threshold triggers a full fade-out.
 * updateInstructionsIfNeeded shows or hides the instructions when the mode or scrollability
 * changes.
 */
package com.talteto.ixlmathshared.customcomponent;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;

/**
 * This class extends our scrollable WebView to add in
 * two-finger scrolling and the instructional element to explain the feature.
 *
 */

public class TwoFingerScrollWebView extends ToggleableScrollWebView {

    /**
     * Scrolling a given fraction of the range removes 1.5 times that much alpha. The instructions
     * fade in to 0.9 and are faded out once their alpha would drop below 0.4.
     */
    private static final float ALPHA_SCROLL_FACTOR = 1.5f;
    private static final float INSTRUCTIONS_MAX_ALPHA = 0.9f;
    private static final float INSTRUCTIONS_FADE_AFTER_ALPHA = 0.4f;
    private static final int INSTRUCTIONS_ANIMATION_DURATION = 300;

    /**
     * Every path into fadeOutInstructions has already checked that the holder is set.
     */
    public interface TwoFingerScrollHolder {
        boolean getShouldShowTwoFingerScrollInstructions();
        void setShouldShowTwoFingerScrollInstructions(boolean show);
        View getTwoFingerScrollView();
    }

    private TwoFingerScrollDetector mTwoFingerScrollDetector;
    private TwoFingerScrollHolder holder;
    /**
     * Stays true while an alpha change is running so another is not started on top of it, and is
     * cleared in each animation's end listener.
     */
    private boolean instructionsAreAnimating = false;
    private boolean useTwoFingerScroll = false;

    public TwoFingerScrollWebView(Context context) {
        super(context);
        mTwoFingerScrollDetector = new TwoFingerScrollDetector(context) {
            @Override
            public void onTwoFingerScroll() {
                TwoFingerScrollWebView.this.setScrollEnabled(true);
            }
        };
    }

    public void setHolder(TwoFingerScrollHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (checkIfScrollable() && !isScrollEnabled()) {
            mTwoFingerScrollDetector.addMovement(event);
        }
        // super still receives every event, so single-finger gestures reach the WebView, whose
        // scrolling the parent class blocks while it is disabled.
        return super.onTouchEvent(event);
    }

    @Override
    protected boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX,
                                   int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
        if (isScrollEnabled() && holder != null) {
            View instructionsView = holder.getTwoFingerScrollView();
            if (instructionsView.getVisibility() == View.VISIBLE && !instructionsAreAnimating) {
                float currentAlpha = instructionsView.getAlpha();
                // Takes the larger of the horizontal and vertical steps as a fraction of their
                // range, each capped at 1 and counted as 0 when the range is 0. For example,
                // deltaY 50 over a range of 500 gives 0.1, so alpha 0.9 drops by 0.15 to 0.75.
                // From 0.5 the same step proposes 0.35, which starts the fade-out.
                float percentScroll = Math.max(scrollRangeX > 0 ? Math.min(Math.abs((float)deltaX / (float)scrollRangeX), 1.0f) : 0,
                        scrollRangeY > 0 ? Math.min(Math.abs((float)deltaY / (float)scrollRangeY), 1.0f) : 0);
                float proposedAlpha = currentAlpha - (percentScroll * ALPHA_SCROLL_FACTOR);
                if (currentAlpha < INSTRUCTIONS_FADE_AFTER_ALPHA || proposedAlpha < INSTRUCTIONS_FADE_AFTER_ALPHA) {
                    fadeOutInstructions(false);
                } else {
                    instructionsAreAnimating = true;
                    // A zero-length animation sets the alpha at once, and its end listener clears
                    // the animating flag.
                    instructionsView.animate().setDuration(0)
                            .alpha(proposedAlpha)
                            .setListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    super.onAnimationEnd(animation);
                                    instructionsAreAnimating = false;
                                }
                            });
                }
            }
        }
        return super.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY, maxOverScrollX, maxOverScrollY, isTouchEvent);
    }

    private void fadeOutInstructions(final boolean shouldDisplayAgain) {
        if (!instructionsAreAnimating) {
            instructionsAreAnimating = true;
            final View instructions = holder.getTwoFingerScrollView();
            instructions.animate().alpha(0).setDuration(INSTRUCTIONS_ANIMATION_DURATION)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            instructions.setVisibility(View.GONE);
                            instructionsAreAnimating = false;
                            // overScrollBy passes false, so instructions the user scrolled away
                            // stay hidden. updateInstructionsIfNeeded passes the holder's current
                            // value, leaving it unchanged.
                            holder.setShouldShowTwoFingerScrollInstructions(shouldDisplayAgain);
                        }
                    });
        }
    }

    public void setUseTwoFingerScroll(boolean useTwoFingerScroll) {
        this.useTwoFingerScroll = useTwoFingerScroll;
        updateInstructionsIfNeeded();
    }

    public void updateInstructionsIfNeeded() {
        if (holder == null) {
            return;
        }
        if (checkIfScrollable() && useTwoFingerScroll && holder.getShouldShowTwoFingerScrollInstructions()) {
            View instructionsView = holder.getTwoFingerScrollView();
            if (instructionsView.getVisibility() != View.VISIBLE) {
                GradientDrawable background = new GradientDrawable();
                // Half the height gives rounded ends. The integer division drops any half pixel,
                // so a height of 41 gives a radius of 20.
                background.setCornerRadius(instructionsView.getHeight() / 2);
                background.setColor(Color.BLACK);
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                    //noinspection deprecation
                    instructionsView.setBackgroundDrawable(background);
                } else {
                    instructionsView.setBackground(background);
                }
                instructionsView.setVisibility(View.VISIBLE);
                // Cancelling first stops a running fade-out. setListener(null) detaches the
                // earlier listener, which would otherwise hide the view when this fade-in ends.
                instructionsView.animate().cancel();
                instructionsView.animate().setDuration(INSTRUCTIONS_ANIMATION_DURATION)
                        .alpha(INSTRUCTIONS_MAX_ALPHA).setListener(null);
            }
        } else {
            fadeOutInstructions(holder.getShouldShowTwoFingerScrollInstructions());
        }
    }
}
