/*
 * Smooths a touch path into quadratic Bezier segments and draws each one into a canvas as points
 * arrive, returning the rectangle that changed. addPoint keeps a sliding window of the last three
 * accepted points; from the third point on, each segment runs from the midpoint of the first two
 * to the midpoint of the last two with the middle point as control, so neighbouring segments share
 * an endpoint and join smoothly. When width variation is on, the width follows drawing speed,
 * filtered against the previous speed and width, and each segment stores its width so draw can
 * replay the stroke later. finish covers strokes too short to produce a segment, drawing a line
 * for two points or a dot for one. The Paint is passed in by the caller and its width is set back
 * to the original after every draw.
 */
package com.talteto.ixlmath.customcomponent.scratchpad;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Region;
import android.view.animation.AccelerateDecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

public class Stroke {

    /**
     * Each new speed counts 5% against 95% for the previous one, and each new target width 10%
     * against 90% for the previous width, so width changes gradually.
     */
    private static final float SPEED_FILTER_WEIGHT = 0.05f;
    private static final float WIDTH_FILTER_WEIGHT = 0.1f;

    /**
     * Points closer than this many pixels to the last accepted point are dropped.
     */
    private static final int DISTANCE_THRESHOLD = 6;

    private final float originalWidth;
    /**
     * At least 2 px or 10% of the original width; a 10 px pen gets max(2, 1) = 2.
     */
    private final float minWidth;

    private float lastSpeed;
    private float lastWidth;

    /**
     * Sliding window of the last three accepted points, p3 being the newest.
     */
    private float p1X;
    private float p1Y;
    private long p1Time;

    private float p2X;
    private float p2Y;
    private long p2Time;

    private float p3X;
    private float p3Y;
    private long p3Time;

    private float startX;
    private float startY;
    private float controlX;
    private float controlY;
    private float endX;
    private float endY;

    /**
     * Counts accepted points and keeps growing past three.
     */
    private int numPoints;

    private final boolean shouldVaryWidth;
    private final Path path = new Path();
    private final Paint paint;
    private final List<BezierSegment> beziers = new ArrayList<>();
    private final AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();

    private final boolean circleEndShape;

    public Stroke(Paint paint, boolean shouldVaryWidth, boolean circleEndShape) {
        super();
        this.lastSpeed = 0;
        this.numPoints = 0;
        this.paint = paint;

        this.shouldVaryWidth = shouldVaryWidth;
        this.circleEndShape = circleEndShape;

        originalWidth = paint.getStrokeWidth();
        lastWidth = originalWidth;
        minWidth = Math.max(2, originalWidth * 0.1f);
    }

    /**
     * Speed is in pixels per millisecond; 1 / (speed + 1) maps 0 to 1 and fast speeds toward 0,
     * and the result blends between the original and minimum widths. Speed 1 gives 0.5, which the
     * interpolator leaves at 0.5, so a 10 px pen with a 2 px minimum starts at 6 px.
     */
    private float getInitialWidth(float speed) {
        if (speed == 0) {
            return originalWidth;
        }
        final float speedBasedWidth = interpolator.getInterpolation(1 / (speed + 1));
        return speedBasedWidth * originalWidth + (1 - speedBasedWidth) * minWidth;
    }

    /**
     * Same mapping as getInitialWidth, but applied to a blend of the new and previous speeds, with
     * the result then blended with the previous width.
     */
    private float getWidth(float speed, float lastSpeed, float lastWidth) {
        final float speedBasedWidth = interpolator.getInterpolation(1 / (SPEED_FILTER_WEIGHT * speed + (1 - SPEED_FILTER_WEIGHT) * lastSpeed + 1));
        return (1 - WIDTH_FILTER_WEIGHT) * lastWidth + WIDTH_FILTER_WEIGHT * (speedBasedWidth * originalWidth + (1 - speedBasedWidth) * minWidth);
    }

    private static float max(float value1, float value2, float value3) {
        return Math.max(Math.max(value1, value2), value3);
    }

    private static float min(float value1, float value2, float value3) {
        return Math.min(Math.min(value1, value2), value3);
    }

    /**
     * x and y are content coordinates; the returned dirty rectangle is shifted by the scroll into
     * the canvas's unscrolled coordinates.
     */
    public Rect addPoint(Canvas canvas, float x, float y, long timeStamp, Rect dirty, int scrollX, int scrollY) {
        // make sure new point isn't too close to the last added point
        if (numPoints >= 1 && Math.hypot(x - p3X, y - p3Y) < DISTANCE_THRESHOLD) {
            dirty.setEmpty();
            return dirty;
        }

        // need to shift the points with every new one, stores points p1 and p2, and adds new point as p3
        p1X = p2X;
        p1Y = p2Y;
        p1Time = p2Time;

        p2X = p3X;
        p2Y = p3Y;
        p2Time = p3Time;

        p3X = x;
        p3Y = y;
        p3Time = timeStamp;

        numPoints++;

        if (numPoints >= 3) {
            startX = (p1X + p2X) / 2;
            startY = (p1Y + p2Y) / 2;
            controlX = p2X;
            controlY = p2Y;
            endX = (p2X + p3X) / 2;
            endY = (p2Y + p3Y) / 2;

            if (shouldVaryWidth) { // only calculate width if that's how this stroke is being drawn
                if (numPoints == 3) { // is first point so need to set up initial width
                    // Speed is the segment's midpoint-to-midpoint length divided by the time
                    // spanned by the three window points.
                    lastSpeed = (float) Math.hypot(endX - startX, endY - startY) / (p3Time - p1Time);
                    lastWidth = getInitialWidth(lastSpeed);
                    paint.setStrokeWidth(lastWidth);
                } else {
                    float currentSpeed = (float) Math.hypot(endX - startX, endY - startY) / (p3Time - p1Time);
                    float currentWidth = getWidth(currentSpeed, lastSpeed, lastWidth);
                    lastWidth = currentWidth;
                    paint.setStrokeWidth(currentWidth);
                    lastSpeed = currentSpeed;
                }
            }

            // Keeps the width used now so draw can replay the segment identically.
            BezierSegment segment = new BezierSegment(startX, startY, controlX, controlY, endX, endY, lastWidth);
            beziers.add(segment);

            // A quadratic curve stays within the box of its three points, and padding by the full
            // width covers the stroke's half-width on each side.
            float left = min(startX, controlX, endX) - lastWidth;
            float top = min(startY, controlY, endY) - lastWidth;
            float right = max(startX, controlX, endX) + lastWidth;
            float bottom = max(startY, controlY, endY) + lastWidth;

            // set dirty section
            dirty.set(
                (int) Math.floor(left - scrollX),
                (int) Math.floor(top - scrollY),
                (int) Math.ceil(right - scrollX),
                (int) Math.ceil(bottom - scrollY)
            );

            // Draw new segment
            path.rewind();
            path.moveTo(startX, startY);
            path.quadTo(controlX, controlY, endX, endY);

            // Clipping to the dirty rectangle keeps the draw inside the area reported for
            // invalidation.
            canvas.save();
            canvas.clipRect(dirty, Region.Op.INTERSECT);
            canvas.translate(-scrollX, -scrollY);

            canvas.drawPath(path, paint);

            canvas.restore();

            // set width back to the original size
            paint.setStrokeWidth(originalWidth);
        }
        return dirty;
    }

    /**
     * Expects the caller to have translated the canvas already; every stored segment is replayed
     * with its own width, without clipping.
     */
    public void draw(Canvas canvas, Rect dirty) {
        for (BezierSegment bezier : beziers) {
            path.rewind();
            path.moveTo(bezier.startX, bezier.startY);
            path.quadTo(bezier.controlX, bezier.controlY, bezier.endX, bezier.endY);
            paint.setStrokeWidth(bezier.width);
            canvas.drawPath(path, paint);
        }

        // handle two point case or a single click
        this.finish(canvas, dirty);
        paint.setStrokeWidth(originalWidth);
    }

    /**
     * Draws into a canvas that still needs the scroll translation and clipping.
     */
    public Rect finish(Canvas canvas, Rect dirty, int scrollX, int scrollY) {
        return finish(canvas, dirty, scrollX, scrollY, true);
    }

    public float getLastX() {
        return p3X;
    }

    public float getLastY() {
        return p3Y;
    }

    /**
     * Acts only when no segment was ever drawn; strokes with a segment get an empty dirty
     * rectangle.
     */
    private Rect finish(Canvas canvas, Rect dirty, int scrollX, int scrollY, boolean needsCanvasManipulation) {
        if (beziers.isEmpty()) {
            if (numPoints == 2) { // only two points, so draw a straight line between them
                // Speed over the single pair of points, used for the initial width when width
                // variation is on.
                lastSpeed = (float) Math.hypot(p3X - p2X, p3Y - p2Y) / (p3Time - p2Time);
                lastWidth = shouldVaryWidth ? getInitialWidth(lastSpeed) : originalWidth;
                paint.setStrokeWidth(lastWidth);

                float left = Math.min(p2X, p3X) - lastWidth;
                float top = Math.min(p2Y, p3Y) - lastWidth;
                float right = Math.max(p2X, p3X) + lastWidth;
                float bottom = Math.max(p2Y, p3Y) + lastWidth;

                dirty.set(
                    (int) Math.floor(left - scrollX),
                    (int) Math.floor(top - scrollY),
                    (int) Math.ceil(right - scrollX),
                    (int) Math.ceil(bottom - scrollY)
                );

                if (needsCanvasManipulation) {
                    canvas.save();
                    canvas.clipRect(dirty, Region.Op.INTERSECT);
                    canvas.translate(-scrollX, -scrollY);
                }

                canvas.drawLine(p2X, p2Y, p3X, p3Y, paint);

                if (needsCanvasManipulation) {
                    canvas.restore();
                }

                paint.setStrokeWidth(originalWidth);

            } else if (numPoints == 1 && circleEndShape) { // a single point, so draw a dot
                // The box is padded by the full width while the dot's radius is half of it, so the
                // dot fits with room to spare.
                float left = p3X - originalWidth;
                float top = p3Y - originalWidth;
                float right = p3X + originalWidth;
                float bottom = p3Y + originalWidth;

                dirty.set(
                    (int) Math.floor(left - scrollX),
                    (int) Math.floor(top - scrollY),
                    (int) Math.ceil(right - scrollX),
                    (int) Math.ceil(bottom - scrollY)
                );

                if (needsCanvasManipulation) {
                    canvas.save();
                    canvas.clipRect(dirty, Region.Op.INTERSECT);
                    canvas.translate(-scrollX, -scrollY);
                }

                // FILL makes the dot solid; STROKE is put back afterwards because later segments
                // are drawn with the same paint.
                paint.setStyle(Paint.Style.FILL);

                canvas.drawCircle(p3X, p3Y, originalWidth / 2, paint);

                paint.setStyle(Paint.Style.STROKE);

                if (needsCanvasManipulation) {
                    canvas.restore();
                }
            } else {
                dirty.setEmpty();
            }
        } else {
            dirty.setEmpty();
        }
        return dirty;
    }

    /**
     * Used by draw, where the caller has already translated the canvas, so no scroll, clipping or
     * translation is applied.
     */
    private Rect finish(Canvas canvas, Rect dirty) {
        return finish(canvas, dirty, 0, 0, false);
    }
}
