/*
 * Web view whose scrolling is gated by a scrollEnabled flag that blocks scrollTo, computeScroll
 * and overscroll, while forceScrollTo moves the view regardless. The flag starts false and is
 * switched on 300 ms after attaching, after a size change, or after scrollIfNeeded has scrolled a
 * frame into view. When the height changes by at least 100 px, the scroll position shifts by the
 * same amount so the visible content stays put, and detaching turns scrolling off again.
 */
package com.talteto.ixlmath.customcomponent;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.webkit.WebView;

import com.talteto.ixlmath.practice.keyboard.FiFrame;
import com.talteto.ixlmath.util.ViewUtils;

public class ToggleableScrollWebView extends WebView {
    private boolean scrollEnabled = false;

    public ToggleableScrollWebView(Context context) {
        super(context);
        this.getSettings().setSupportZoom(false);
    }

    private void forceScrollBy(int dx, int dy) {
        // Example: at scroll (0, 200), dx 0 and dy 40 move the view to (0, 240).
        forceScrollTo(getScrollX() + dx, getScrollY() + dy);
    }

    private void forceScrollTo(int x, int y) {
        // Calls super directly to bypass the scrollEnabled check in this class's scrollTo.
        super.scrollTo(x, y);
    }

    public boolean checkIfScrollable() {
        // True when the content is taller or wider than the view in either axis.
        return computeVerticalScrollRange() > getHeight()
                || computeHorizontalScrollRange() > getWidth();
    }

    @Override
    public void computeScroll() {
        if (scrollEnabled) {
            super.computeScroll();
        }
    }

    public boolean isScrollEnabled() {
        return scrollEnabled;
    }

    /**
     * False until the first onSizeChanged after attaching, so that initial sizing is not treated
     * as a resize.
     */
    private boolean attached = false;

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        postDelayed(() -> setScrollEnabled(true), 300);
    }

    @Override
    protected void onDetachedFromWindow() {
        setScrollEnabled(false);
        attached = false;
        super.onDetachedFromWindow();

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (!attached) {
            attached = true;
        } else {
            // Example: height shrinks from 1000 to 600, dy is 400 and scrollY grows by 400; a
            // change under 100 px returns without scrolling and without posting a re-enable.
            int dy = oldh - h;
            if (Math.abs(dy) < 100) {
                return;
            }

            // Scrolling stays disabled until the re-enable posted below runs 300 ms later.
            setScrollEnabled(false);
            forceScrollTo(0, getScrollY() + dy);
        }

        postDelayed(() -> setScrollEnabled(true), 300);
    }

    @Override
    protected boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY,
                                   int scrollRangeX, int scrollRangeY, int maxOverScrollX,
                                   int maxOverScrollY, boolean isTouchEvent) {
        if (scrollEnabled) {
            return super.overScrollBy(
                    deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY, maxOverScrollX, maxOverScrollY, isTouchEvent);
        } else {
            return false;
        }
    }

    /**
     * Make sure given frame is inside WebView, scroll if it is not.
     * @param frame frame which location needs to be validated
     */
    public void scrollIfNeeded(FiFrame frame) {
        setScrollEnabled(false);
        // Posted so sizes and scroll offsets are read on a later pass of the message queue rather
        // than immediately.
        post(() -> {
            int x = getScrollX();
            int y = getScrollY();

            int viewFrameTopEdge = y;
            int viewFrameBottomEdge = y + getHeight();
            int viewFrameRightEdge = x + getWidth();

            // Frame coordinates are in dp; each edge is padded by 10 dp and converted to pixels
            // before comparing it with the visible window.
            int frameTopEdge = (int) ViewUtils.dpToPixels(this.getContext(), frame.getY() - 10);
            int frameBottomEdge = (int) ViewUtils.dpToPixels(this.getContext(), frame.getY() + frame.getHeight() + 10);

            int frameLeftEdge = (int) ViewUtils.dpToPixels(this.getContext(), frame.getX() - 10);
            int frameRightEdge = (int) ViewUtils.dpToPixels(this.getContext(), frame.getX() + frame.getWidth() + 10);

            int yDiff = 0;
            // The top edge takes priority: a frame starting above the window scrolls up, otherwise
            // one ending below scrolls down. Example at density 2, scrollY 0, height 800: a frame
            // at y 390 dp, height 20 dp ends at 840 px, so yDiff is 40.
            if (frameTopEdge < viewFrameTopEdge) {
                yDiff = frameTopEdge - viewFrameTopEdge;
            } else if (frameBottomEdge > viewFrameBottomEdge) {
                yDiff = frameBottomEdge - viewFrameBottomEdge;
            }
            int xDiff = 0;
            if (frameLeftEdge < x) {
                xDiff = frameLeftEdge - x;
            } else if (frameRightEdge > viewFrameRightEdge) {
                xDiff = frameRightEdge - viewFrameRightEdge;
            }
            if (xDiff != 0 || yDiff != 0) {
                // forceScrollBy is needed because scrolling was disabled above.
                forceScrollBy(xDiff, yDiff);
            }

            postDelayed(() -> setScrollEnabled(true), 300);
        });
    }

    @Override
    public void scrollTo(int x, int y) {
        if (scrollEnabled) {
            super.scrollTo(x, y);
        }
    }

    public void setScrollEnabled(boolean canScroll) {
        this.scrollEnabled = canScroll;
    }

    public void smoothScrollTo(final int y){
        postDelayed(() -> {
            // Runs after 200 ms; the animator sets scrollY, which View routes through scrollTo, so
            // it moves the view only while scrolling is enabled.
            ObjectAnimator anim = ObjectAnimator.ofInt(this, "scrollY", getScrollY(), y);
            anim.setDuration(400);
            anim.start();
        }, 200);
    }
}
