/*
 * Draws a row of equal circles, one per part, colouring them to mark the current part. XML
 * attributes fix the radius, colours, alpha and fill mode at construction. setNumParts resizes the
 * layout width to fit the row, setPartNumber repaints, and onDraw reads both counts for each
 * circle. Parts count from 1, so part number 0 leaves every circle unfilled.
 */
package com.talteto.ixlmath.practice;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.talteto.ixlmath.R;

public class MultipartIndicatorView extends View {
    private final Paint paint = new Paint();
    private final float circleRadius;
    /**
     * The gap comes only from the dimension resource, so unlike the radius it cannot be set from
     * XML.
     */
    private final int circleSpacing;
    private final int unFilledColor;
    private final int filledColor;
    private final float alpha;
    private final boolean fillAllBeforePartNumber;

    private int partNumber;
    private int numParts;
    private int totalWidth;

    public MultipartIndicatorView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setFilterBitmap(true);

        final Resources resources = context.getResources();
        // Each default applies when the attribute is absent from XML.
        final TypedArray styledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.MultipartIndicator);

        alpha = styledAttributes.getFloat(R.styleable.MultipartIndicator_indicatorAlpha, .8f);
        circleRadius = styledAttributes.getDimensionPixelSize(R.styleable.MultipartIndicator_indicatorCircleRadius, resources.getDimensionPixelSize(R.dimen.multipart_circle_radius));
        circleSpacing = resources.getDimensionPixelSize(R.dimen.multipart_circle_spacing);

        filledColor = styledAttributes.getColor(R.styleable.MultipartIndicator_indicatorFilledColor, resources.getColor(R.color.multipart_filled));
        unFilledColor = styledAttributes.getColor(R.styleable.MultipartIndicator_indicatorUnfilledColor, resources.getColor(R.color.multipart_unfilled));
        fillAllBeforePartNumber = styledAttributes.getBoolean(R.styleable.MultipartIndicator_fillAllBeforePartNumber, true);
        styledAttributes.recycle();
        setAlpha(alpha);
    }

    @Override
    public void onDraw(final Canvas canvas) {
        // No parts means nothing to draw; this is also the state before setNumParts is first
        // called.
        if (numParts == 0) return;
        // Centres start one radius in from the top-left and step by a diameter plus the gap:
        // radius 5 and gap 4 give x = 5, 19, 33.
        float x = circleRadius;
        final float y = circleRadius;
        for (int i=1; i <= numParts; i++) {
            if (i < partNumber) {
                // With fill mode off, 4 parts at part 2 fill only circle 2; with it on, circles 1
                // and 2 are filled.
                if (fillAllBeforePartNumber) {
                    paint.setColor(filledColor);
                } else {
                    paint.setColor(unFilledColor);
                }
            } else if (i == partNumber) {
                paint.setColor(filledColor);
            } else if (i > partNumber) {
                paint.setColor(unFilledColor);
            }
            canvas.drawCircle(x, y, circleRadius, paint);
            x += 2*circleRadius + circleSpacing;
        }
    }

    public void setNumParts(final int numParts) {
        if (this.numParts ==numParts) return;
        this.numParts = numParts;
        final ViewGroup.LayoutParams params = this.getLayoutParams();
        // The width is n diameters plus n-1 gaps, truncated to int: radius 5, gap 4 and 3 parts
        // give 38 pixels. Layout params must already exist before this runs.
        totalWidth = (int)((2*circleRadius)*numParts+circleSpacing*(numParts-1));
        params.width = totalWidth;
        this.setLayoutParams(params);
    }

    /**
     * This only repaints. A number above numParts fills every circle in fill mode and none
     * otherwise.
     */
    public void setPartNumber(final int partNumber) {
        this.partNumber = partNumber;
        this.invalidate();
    }
}
