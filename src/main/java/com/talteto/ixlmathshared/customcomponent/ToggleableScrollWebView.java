/*
 * WebView whose scrolling can be frozen by a flag. While scrollEnabled is false, overScrollBy
 * reports no overscroll and scrollTo and computeScroll do nothing, so drags, programmatic jumps
 * and fling steps all leave the content where it is.
 */
package com.talteto.ixlmathshared.customcomponent;

import android.content.Context;
import android.webkit.WebView;

/**
 * This scrollable WebView allows for scrolling to be
 * turned on and off.
 *
 */
public class ToggleableScrollWebView extends WebView {

    private boolean scrollEnabled = true;

    public ToggleableScrollWebView(Context context) {
        super(context);
        // Disable zoom
        this.getSettings().setSupportZoom(false);
    }

    @Override
    protected boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
        if (scrollEnabled) {
            return super.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY, maxOverScrollX, maxOverScrollY, isTouchEvent);
        } else {
            return false;
        }
    }

    @Override
    public void scrollTo(int x, int y) {
        if (scrollEnabled) {
            super.scrollTo(x, y);
        }
    }

    @Override
    public void computeScroll() {
        if (scrollEnabled) {
            super.computeScroll();
        }
    }

    /**
     * True when the content is taller or wider than the view. For example, a 2000 px vertical
     * range in an 800 px tall view counts as scrollable, while content that exactly fits does not.
     */
    public boolean checkIfScrollable() {
        return computeVerticalScrollRange() > getHeight() || computeHorizontalScrollRange() > getWidth();
    }

    public boolean isScrollEnabled() {
        return scrollEnabled;
    }

    public void setScrollEnabled(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }
}
