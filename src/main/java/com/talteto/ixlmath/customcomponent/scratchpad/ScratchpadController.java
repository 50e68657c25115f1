/*
 * Lets the user draw pen, highlighter and eraser strokes over a scrollable container, keeping the
 * ink in an off-screen bitmap the size of the drawing canvas. onTouchEvent turns touches into
 * Stroke objects and feeds them points through addPointAndInvalidate, which draws each new segment
 * straight into the bitmap's canvas and invalidates only the changed rectangle of the container.
 * onDraw makes the bitmap match the canvas size, replays every stored stroke when a redraw was
 * requested, and paints the bitmap at the container's scroll offset through a paint whose alpha is
 * animated on enable and disable. The selection methods and the touch handling share the tool and
 * color state in penPaint, highlighterPaint and selectedPaint. Touches are ignored until onDraw
 * has allocated the bitmap canvas, and onDestroy releases it.
 */
package com.talteto.ixlmath.customcomponent.scratchpad;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Region;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.talteto.ixlmath.R;

import java.util.ArrayList;

public class ScratchpadController {
    /**
     * Base widths are in dp and are converted to pixels with the display metrics when the paints
     * are built.
     */
    private static final int PEN_BASE_WIDTH = 5;
    private static final int HIGHLIGHTER_BASE_WIDTH = 20;
    private static final int ERASER_BASE_WIDTH = 30;
    /**
     * Marks that no pointer is drawing; MotionEvent pointer IDs are never negative, so this
     * matches no real pointer.
     */
    private static final int INVALID_POINTER_ID = -1;
    /**
     * Alphas that the fade animators set on mBitmapPaint, so the ink looks dimmer while the
     * scratchpad is disabled.
     */
    private static final int BITMAP_INACTIVE_ALPHA = 153; // 60%
    private static final int BITMAP_ACTIVE_ALPHA = 204; // 80%
    /**
     * Fade duration in milliseconds.
     */
    private static final int BITMAP_ANIMATION_TIME = 300;

    /**
     * Paint tagged with one of three color slots, so callers of getPenPaint and
     * getHighlighterPaint can tell which color is active without comparing colors.
     */
    public static class ScratchpadPaint extends Paint {
        public enum PaintColorSlot {ZERO, ONE, TWO}

        private final PaintColorSlot id;

        public ScratchpadPaint(PaintColorSlot id) {
            super();
            this.id = id;
        }

        public PaintColorSlot getId() {
            return id;
        }
    }

    /**
     * View that hosts the scratchpad: the controller reads its size and scroll, switches its
     * scrolling mode and asks it to repaint.
     */
    public interface ScratchpadContainer {
        int getWidth();
        int getHeight();
        int getScrollY();
        int getScrollX();

        boolean isScrollEnabled();
        void setScrollEnabled(boolean enable);
        void setUseTwoFingerScroll(boolean use);

        /**
         * Called after each point is added to the current stroke.
         */
        void onScratchpadDraw();

        void invalidate(Rect dirty);
        void invalidate();
    }

    private final ScratchpadContainer container;
    /**
     * Every stroke drawn since the last clearDrawings, in drawing order; onDraw replays them in
     * this order, which matters because eraser strokes clear what earlier strokes drew.
     */
    private final ArrayList<Stroke> strokes;
    private final ScratchpadPaint penPaintColor0;
    private final ScratchpadPaint penPaintColor1;
    private final ScratchpadPaint penPaintColor2;
    private final ScratchpadPaint highlighterPaintColor0;
    private final ScratchpadPaint highlighterPaintColor1;
    private final ScratchpadPaint highlighterPaintColor2;
    private final Paint eraserPaint;

    /**
     * Current color of each tool; selectedPaint is the paint new strokes use, and it is compared
     * against these two to decide how a stroke is drawn.
     */
    private ScratchpadPaint penPaint;
    private ScratchpadPaint highlighterPaint;
    private Paint selectedPaint;
    /**
     * Pointer whose moves extend currentStroke; INVALID_POINTER_ID while nothing is drawing.
     */
    private int activePointerID = INVALID_POINTER_ID;
    private Stroke currentStroke;
    /**
     * Rectangle reused by the Stroke methods, which fill it with the area to invalidate in
     * container (unscrolled) coordinates.
     */
    private Rect dirty;
    private boolean redraw = false;
    private boolean scratchpadEnabled = false;
    /**
     * Both are null until onDraw first runs, after onDestroy, and while bitmap allocation keeps
     * failing.
     */
    private Bitmap mBitmap;
    private Canvas mCanvas;
    /**
     * While set, onDraw skips drawing, and noMemoryTime holds when the first failure of the
     * current run happened.
     */
    private boolean memoryAllocationFailed = false;
    private long noMemoryTime;
    private final FirebaseCrashlytics crashlytics;

    /**
     * Paint for compositing the bitmap; its alpha starts at Paint's default of fully opaque until
     * the first enable or disable animates it.
     */
    private final Paint mBitmapPaint;

    /**
     * Builds three pen and three highlighter paints from color resources plus one eraser paint;
     * all widths are scaled by the display density.
     */
    public ScratchpadController(Context context, ScratchpadContainer container) {
        this.container = container;
        crashlytics = FirebaseCrashlytics.getInstance();
        final DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();

        strokes = new ArrayList<>();
        dirty = new Rect();

        mBitmapPaint = new Paint();

        penPaintColor0 = createPenPaint(
                ScratchpadPaint.PaintColorSlot.ZERO,
                displayMetrics,
                context.getResources().getColor(R.color.scratchpad_pen_0)
        );
        penPaintColor1 = createPenPaint(
                ScratchpadPaint.PaintColorSlot.ONE,
                displayMetrics,
                context.getResources().getColor(R.color.scratchpad_pen_1)
        );
        penPaintColor2 = createPenPaint(
                ScratchpadPaint.PaintColorSlot.TWO,
                displayMetrics,
                context.getResources().getColor(R.color.scratchpad_pen_2)
        );

        highlighterPaintColor0 = createHighlighterPaint(
                ScratchpadPaint.PaintColorSlot.ZERO,
                displayMetrics,
                context.getResources().getColor(R.color.scratchpad_highlighter_0)
        );
        highlighterPaintColor1 = createHighlighterPaint(
                ScratchpadPaint.PaintColorSlot.ONE,
                displayMetrics,
                context.getResources().getColor(R.color.scratchpad_highlighter_1)
        );
        highlighterPaintColor2 = createHighlighterPaint(
                ScratchpadPaint.PaintColorSlot.TWO,
                displayMetrics,
                context.getResources().getColor(R.color.scratchpad_highlighter_2)
        );

        eraserPaint = createEraserPaint(displayMetrics);

        // Slot TWO is the starting color of both tools and the pen is the starting tool.
        penPaint = penPaintColor2;
        highlighterPaint = highlighterPaintColor2;
        selectedPaint = penPaint;
    }

    /**
     * Stroke.addPoint draws the new segment into mCanvas and returns the rectangle it touched, or
     * an empty one when the point was dropped as too close. Requires currentStroke and mCanvas to
     * be set.
     */
    private void addPointAndInvalidate(float x, float y, long time, int scrollX, int scrollY) {
        this.dirty = currentStroke.addPoint(mCanvas, x, y, time, dirty, scrollX, scrollY);
        container.invalidate(dirty);
        container.onScratchpadDraw();
    }

    /**
     * CLEAR mode makes every pixel under the stroke transparent in the bitmap, so earlier ink is
     * removed and the color is irrelevant.
     */
    private Paint createEraserPaint(DisplayMetrics displayMetrics) {
        final Paint eraser = new Paint();
        eraser.setAntiAlias(true);
        eraser.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, ERASER_BASE_WIDTH, displayMetrics));
        eraser.setColor(Color.TRANSPARENT);
        eraser.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        eraser.setStyle(Paint.Style.STROKE);
        eraser.setStrokeCap(Paint.Cap.ROUND);
        eraser.setStrokeJoin(Paint.Join.ROUND);
        return eraser;
    }

    /**
     * DARKEN keeps the darker of the highlighter and the existing pixel, so ink under a highlight
     * stays visible; butt caps leave flat ends.
     */
    private ScratchpadPaint createHighlighterPaint(
                ScratchpadPaint.PaintColorSlot id,
                DisplayMetrics displayMetrics,
                int color
    ) {
        final ScratchpadPaint highlighter =
                new ScratchpadPaint(id);
        highlighter.setAntiAlias(true);
        highlighter.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, HIGHLIGHTER_BASE_WIDTH, displayMetrics));
        highlighter.setStyle(Paint.Style.STROKE);
        highlighter.setStrokeCap(Paint.Cap.BUTT);
        highlighter.setStrokeJoin(Paint.Join.ROUND);
        highlighter.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DARKEN));
        highlighter.setColor(color);
        return highlighter;
    }

    /**
     * SRC mode replaces the bitmap pixels under the stroke with the pen color.
     */
    private ScratchpadPaint createPenPaint(
                ScratchpadPaint.PaintColorSlot id,
                DisplayMetrics displayMetrics,
                int color
    ) {
        final ScratchpadPaint pen =
                new ScratchpadPaint(id);
        pen.setAntiAlias(true);
        pen.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, PEN_BASE_WIDTH, displayMetrics));
        pen.setStyle(Paint.Style.STROKE);
        pen.setStrokeCap(Paint.Cap.ROUND);
        pen.setStrokeJoin(Paint.Join.ROUND);
        pen.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
        pen.setColor(color);
        return pen;
    }

    /**
     * Reallocates only when the bitmap is missing or its size differs from the canvas. The old
     * bitmap is recycled before allocating so its memory can be reused. On OutOfMemoryError the
     * bitmap and canvas stay null, and since onDraw calls this every frame it is retried on the
     * next frame.
     */
    private void ensureBitmapSize(int width, int height) {
        if (mBitmap == null ||
                mBitmap.getWidth() != width || mBitmap.getHeight() != height
        ) {
            final Bitmap tmp = mBitmap;
            if (tmp != null) {
                tmp.recycle();
                mBitmap = null;
                mCanvas = null;
            }
            try {
                mBitmap = Bitmap.createBitmap(
                        width,
                        height,
                        Bitmap.Config.ARGB_8888
                );
                mCanvas = new Canvas(mBitmap);

                // Reports the recovery with the time since the first failure, then clears the flag
                // so a later failure is reported again.
                if (memoryAllocationFailed) {
                    memoryAllocationFailed = false;
                    long millisAgo = System.currentTimeMillis() - noMemoryTime;
                    crashlytics.recordException(
                            new Throwable(
                                    String.format(
                                            "scratchpad was able to create bitmap after previous OutOfMemoryException %d milliseconds ago",
                                            millisAgo
                                    )
                            )
                    );
                }
            } catch (OutOfMemoryError error) {
                // Only the first of a run of failures is reported, so retrying every frame does
                // not flood the crash reports.
                if (!memoryAllocationFailed) {
                    memoryAllocationFailed = true;
                    noMemoryTime = System.currentTimeMillis();
                    crashlytics.recordException(
                            new Throwable(
                                    String.format(
                                            "OutOfMemoryError: trying to create bitmap of size %dx%d",
                                            width,
                                            height
                                    )
                            )
                    );
                }
            }
        }
    }

    /**
     * The bitmap itself is wiped in the next onDraw, which clears it and replays the now-empty
     * stroke list.
     */
    public void clearDrawings() {
        strokes.clear(); // Remove all strokes
        redraw(); // Request a full repaint of the bitmap
    }

    /**
     * Fades the bitmap to the inactive alpha, invalidating the container on each animation frame
     * so the fade is visible. Dropping the active pointer stops any stroke in progress from
     * receiving more points, and plain one-finger scrolling is restored.
     */
    public void disableScratchpad() {
        final ObjectAnimator fadeOutAnimator = ObjectAnimator.ofInt(mBitmapPaint, "alpha", BITMAP_INACTIVE_ALPHA);
        fadeOutAnimator.setDuration(BITMAP_ANIMATION_TIME);
        fadeOutAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                container.invalidate();
            }
        });
        fadeOutAnimator.start();
        scratchpadEnabled = false;
        activePointerID = INVALID_POINTER_ID;
        container.setUseTwoFingerScroll(false);
    }

    /**
     * Fades the bitmap to the active alpha and switches the container to two-finger scrolling, so
     * a single finger draws.
     */
    public void enableScratchpad() {
        final ObjectAnimator fadeInAnimator = ObjectAnimator.ofInt(mBitmapPaint, "alpha", BITMAP_ACTIVE_ALPHA);
        fadeInAnimator.setDuration(BITMAP_ANIMATION_TIME);
        fadeInAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                container.invalidate();
            }
        });
        fadeInAnimator.start();
        scratchpadEnabled = true;
        container.setUseTwoFingerScroll(true);
    }

    /**
     * penPaint and highlighterPaint keep their colors, so penSelected or highlighterSelected later
     * returns to the last color of that tool.
     */
    public void eraserSelected() {
        selectedPaint = eraserPaint;
    }

    public ScratchpadPaint getHighlighterPaint() {
        return highlighterPaint;
    }

    public ScratchpadPaint getPenPaint() {
        return penPaint;
    }

    /**
     * Ids other than 0, 1 and 2 keep the current highlighter color but still make the highlighter
     * the selected tool.
     */
    public void highlighterColorSelected(int id) {
        switch (id) {
            case 0:
                highlighterPaint = highlighterPaintColor0;
                break;
            case 1:
                highlighterPaint = highlighterPaintColor1;
                break;
            case 2:
                highlighterPaint = highlighterPaintColor2;
                break;
        }
        selectedPaint = highlighterPaint;
    }

    public void highlighterSelected() {
        selectedPaint = highlighterPaint;
    }

    public boolean isScratchpadEnabled() {
        return scratchpadEnabled;
    }

    public void onDestroy() {
        if (mBitmap != null) {
            mBitmap.recycle();
            mBitmap = null;
        }
        mCanvas = null;
    }

    /**
     * Draws nothing while the last bitmap allocation has failed.
     */
    public void onDraw(Canvas canvas) {
        ensureBitmapSize(canvas.getWidth(), canvas.getHeight());

        if (memoryAllocationFailed) {
            return;
        }

        if (mBitmap != null) {
            int scrollX = container.getScrollX();
            int scrollY = container.getScrollY();
            if (redraw) { // repaint every stroke onto a cleared bitmap
                redraw = false;
                mCanvas.clipRect(0, 0, mCanvas.getWidth(), mCanvas.getHeight(), Region.Op.INTERSECT);
                mCanvas.save();
                // Stroke points are stored in content coordinates (touch plus scroll), and the
                // bitmap covers only the visible window; with scrollY 200, a point at content y
                // 250 lands on bitmap row 50.
                mCanvas.translate(-scrollX, -scrollY);
                // Wipes the whole bitmap before the replay, so erased and cleared strokes do not
                // linger.
                mCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                for (final Stroke stroke : strokes) {
                    stroke.draw(mCanvas, dirty);
                }
                mCanvas.restore();
            }
            // Drawn at the scroll offset so the bitmap stays over the visible part of the scrolled
            // content.
            canvas.drawBitmap(mBitmap, scrollX, scrollY, mBitmapPaint);
        }
    }

    /**
     * Adds the scroll offset to every touch coordinate so strokes are kept in content coordinates.
     * Returns false when the scratchpad is disabled or has no bitmap canvas yet, leaving the event
     * to the container.
     */
    public boolean onTouchEvent(MotionEvent event, int scrollX, int scrollY) {
        int pointerIndex = event.getActionIndex();
        int pointerId = event.getPointerId(pointerIndex);

        if (scratchpadEnabled && mCanvas != null) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN: {
                    // Turns scrolling off so this drag draws instead of scrolling.
                    container.setScrollEnabled(false);

                    activePointerID = pointerId;
                    // The width varies with speed when the selected paint equals the current pen
                    // paint, and every paint except the current highlighter gets a dot for a
                    // single tap.
                    currentStroke = new Stroke(selectedPaint, selectedPaint.equals(penPaint), selectedPaint != highlighterPaint);
                    strokes.add(currentStroke);
                    addPointAndInvalidate(event.getX(pointerIndex) + scrollX, event.getY(pointerIndex) + scrollY, event.getEventTime(), scrollX, scrollY);
                    return true;
                }
                case MotionEvent.ACTION_MOVE: {
                    // If the container has scrolling on, the move is left to the container.
                    if (container.isScrollEnabled()) { break; }

                    // only the active pointer adds points to the current stroke
                    for (int index = 0; index < event.getPointerCount(); index++) {
                        if (event.getPointerId(index) == activePointerID) {
                            // Samples batched into this event are added oldest first before the
                            // current position, so fast movement keeps its intermediate points.
                            for (int historyIndex = 0; historyIndex < event.getHistorySize(); historyIndex++) {
                                float x = event.getHistoricalX(index, historyIndex) + scrollX;
                                float y = event.getHistoricalY(index, historyIndex) + scrollY;
                                addPointAndInvalidate(x, y, event.getHistoricalEventTime(historyIndex), scrollX, scrollY);
                            }
                            float x = event.getX(index) + scrollX;
                            float y = event.getY(index) + scrollY;
                            addPointAndInvalidate(x, y, event.getEventTime(), scrollX, scrollY);
                        }
                    }
                    break;
                }
                // A second finger starts a new stroke only if it lands above or to the left of the
                // current stroke's last point; for a last point of (100, 300), a finger at (150,
                // 250) starts a stroke because 300 > 250, while one at (150, 350) is ignored. The
                // event is consumed in both cases.
                case MotionEvent.ACTION_POINTER_DOWN: {
                    if (currentStroke != null) {
                        float lastY = currentStroke.getLastY();
                        float currentY = event.getY(pointerIndex) + scrollY;
                        float lastX = currentStroke.getLastX();
                        float currentX = event.getX(pointerIndex) + scrollX;
                        if (lastY > currentY || lastX > currentX) {
                            activePointerID = pointerId;
                            currentStroke = new Stroke(selectedPaint, selectedPaint.equals(penPaint), selectedPaint != highlighterPaint);
                            strokes.add(currentStroke);
                            float x = event.getX(pointerIndex) + scrollX;
                            float y = event.getY(pointerIndex) + scrollY;
                            addPointAndInvalidate(x, y, event.getEventTime(), scrollX, scrollY);
                        }
                    }
                    return true;
                }
                // Only the drawing pointer's lift matters: its last position is added, then finish
                // draws a line or dot for strokes too short to have produced a curve segment.
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_POINTER_UP: {
                    if (container.isScrollEnabled()) { break; }

                    if (activePointerID == pointerId) {
                        float x = event.getX(pointerIndex) + scrollX;
                        float y = event.getY(pointerIndex) + scrollY;
                        addPointAndInvalidate(x, y, event.getEventTime(), scrollX, scrollY);

                        dirty = currentStroke.finish(mCanvas, dirty, scrollX, scrollY);
                        container.invalidate(dirty);

                        // Clears the drawing pointer so later moves add no points.
                        activePointerID = INVALID_POINTER_ID;
                    }
                    break;
                }
                // Consumed with no change to the strokes.
                case MotionEvent.ACTION_CANCEL:
                    return true;
                default:
                    return false;
            }
            // Events that reach here count as handled only while the container's scrolling is off.
            return !container.isScrollEnabled();
        }
        return false;
    }

    /**
     * Ids other than 0, 1 and 2 keep the current pen color but still make the pen the selected
     * tool.
     */
    public void penColorSelected(int id) {
        switch (id) {
            case 0:
                penPaint = penPaintColor0;
                break;
            case 1:
                penPaint = penPaintColor1;
                break;
            case 2:
                penPaint = penPaintColor2;
                break;
        }
        selectedPaint = penPaint;
    }

    public void penSelected() {
        selectedPaint = penPaint;
    }

    /**
     * The flag is read and cleared by the next onDraw, which replays all strokes into a cleared
     * bitmap.
     */
    public void redraw() {
        redraw = true;
        container.invalidate();
    }

    public void toggleScratchpad() {
        if (isScratchpadEnabled()) {
            disableScratchpad();
        } else {
            enableScratchpad();
        }
    }
}
