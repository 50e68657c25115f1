package com.talteto.ixlmath.navigation.customcomponent;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.GridView;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A GridView whose items can be highlighted and unhighlighted on touch.
 */
public class RichGridView extends GridView {

    /*
     * The delay before highlighting a tapped item (in ms).
     */
    private static final int TAP_DELAY = 70;

    private Handler handler;

    private int tappedPosition;
    private float tappedX, tappedY;
    private boolean shouldBeHighlighted;
    private int touchSlop;

    private boolean allowCustomHighlighting;

    /**
     * Tracked separately so that onTouchEvent can swallow events while disabled.
     */
    private AtomicBoolean isEnabled;

    private Runnable onInitialLayoutListener;

    /**
     * -1 means the default drawing order.
     */
    private int frontIndex;

    public RichGridView(Context context) {
        super(context);
        initialize(context);
    }

    public RichGridView(Context context, AttributeSet set) {
        super(context, set);
        initialize(context);
    }

    public RichGridView(Context context, AttributeSet set, int defStyle) {
        super(context, set, defStyle);
        initialize(context);
    }

    /**
     * changes the highlight of the item at the given adapter position, if it is visible
     * @param pos position of the item in the adapter underlying this RichGridView
     * @param isHighlighted whether the item should be highlighted
     */
    private void changePositionHighlight(int pos, boolean isHighlighted) {
        if (pos == -1) {
            return;
        }
        // Child indexes are relative to the first visible position. An off-screen position yields
        // null and is skipped. Every child must implement Highlightable and return a non-null
        // highlight element.
        View v = getChildAt(pos - getFirstVisiblePosition());
        Highlightable highlightableView = (Highlightable) v;
        if (highlightableView != null) {
            CustomHighlightedImageView imgV = highlightableView.getHighlightElement();
            if (isHighlighted) {
                imgV.highlight();
            } else {
                imgV.unHighlight();
            }
        }
    }

    private void initialize(Context context) {
        handler = new Handler();
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        tappedPosition = -1;
        frontIndex = -1;
        isEnabled = new AtomicBoolean(true);

        // custom highlighting is disabled by default
        allowCustomHighlighting = false;
        shouldBeHighlighted = false;
    }

    @Override
    public int getChildDrawingOrder(int childCount, int index) {
        // custom drawing logic so that the front item is drawn on top of all other items
        int processedIndex;

        // Swaps the front child with the last drawing slot. With 5 children and frontIndex 1, step
        // 1 draws child 4 and step 4 draws child 1, so child 1 is drawn on top. Takes effect only
        // after setCustomDrawingOrderEnabled().
        if (frontIndex == -1) {
            processedIndex = index;
        } else {
            if (index == frontIndex) {
                processedIndex = childCount - 1;
            } else {
                if (index == childCount - 1) {
                    processedIndex = frontIndex;
                } else {
                    processedIndex = index;
                }
            }
        }
        return processedIndex;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Runs once, after the first layout that follows registration, then is cleared.
        if (onInitialLayoutListener != null) {
            onInitialLayoutListener.run();
            onInitialLayoutListener = null;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // While disabled, touches are consumed and never reach GridView, so there are no clicks or
        // scrolling.
        if (!isEnabled.get()) {
            return true;
        }

        if (allowCustomHighlighting) {
            final int x = Math.round(ev.getX());
            final int y = Math.round(ev.getY());
            final int position = pointToPosition(x, y);

            // On touch down, fire up a delayed handler to highlight the touched item
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    shouldBeHighlighted = true;
                    tappedPosition = position;
                    tappedX = ev.getX();
                    tappedY = ev.getY();
                    // The runnable captures the down position. A move or up before TAP_DELAY
                    // clears shouldBeHighlighted, so the highlight never appears.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (shouldBeHighlighted) {
                                changePositionHighlight(position, true);
                            }
                        }
                    }, TAP_DELAY);
                    break;
                case MotionEvent.ACTION_MOVE:
                    float deltaX = Math.abs(tappedX - ev.getX());
                    float deltaY = Math.abs(tappedY - ev.getY());
                    // Movement of at least the touch slop on either axis counts as a scroll and
                    // drops the highlight.
                    if (!(deltaX < touchSlop && deltaY < touchSlop)) {
                        shouldBeHighlighted = false;
                        changePositionHighlight(tappedPosition, false);
                        tappedPosition = -1;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    shouldBeHighlighted = false;
                    // Does nothing when tappedPosition is already -1.
                    changePositionHighlight(tappedPosition, false);
                    tappedPosition = -1;
                    break;
            }
        }
        // Always falls through to GridView after the custom handling, so clicks and scrolling
        // still work.
        return super.onTouchEvent(ev);
    }

    public void setAllowCustomHighlighting(boolean allow) {
        allowCustomHighlighting = allow;
    }

    public void setCustomDrawingOrderEnabled() {
        // Without this, getChildDrawingOrder is never consulted.
        setChildrenDrawingOrderEnabled(true);
    }

    @Override
    public void setEnabled(boolean enabled) {
        isEnabled.set(enabled);
        super.setEnabled(enabled);
    }

    /**
     * sets the index of the child that is drawn in front of all other children
     * @param index child index, or -1 for the default drawing order
     */
    public void setFrontIndex(int index) {
        frontIndex = index;
    }

    public void setOnInitialLayoutListener(Runnable onInitialLayout) {
        onInitialLayoutListener = onInitialLayout;
    }
}
