/*
 * Draws a left-aligned row of circles that shows progress through a multi-part item. The
 * constructor reads the radius, spacing and both colors from resources. setNumParts sets how many
 * circles there are and widens the view to fit them. setPartNumber sets how many of those circles
 * are filled and requests a redraw. onDraw paints circles 1 to partNumber in the filled color and
 * the rest in the unfilled color.
 */
package com.talteto.ixlmathshared.practice;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.talteto.ixlmathshared.R;

public class MultipartIndicatorView extends View
{
    private float circleRadius;
    private int circleSpacing;
    private int totalWidth;
    private int filledColor;
    private int unFilledColor;
    private int partNumber;
    private int numParts;
    private Paint paint = new Paint();

    public MultipartIndicatorView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setFilterBitmap(true);
        setAlpha(0.8f);

        Resources resources = context.getResources();

        circleRadius = resources.getDimension(R.dimen.multipart_circle_radius);
        circleSpacing = resources.getDimensionPixelSize(R.dimen.multipart_circle_spacing);

        filledColor = resources.getColor(R.color.multipart_filled);
        unFilledColor = resources.getColor(R.color.multipart_unfilled);
    }

    @Override
    public void onDraw(Canvas canvas)
    {
        // numParts starts at 0, so nothing is drawn until setNumParts gives a count.
        if (numParts == 0)
        {
            return;
        }

        // The first center sits one radius in from the left edge. Every center's y is also the
        // radius, so the circles line up along the top edge.
        float startPosition = circleRadius;

        for (int i = 1; i <= numParts; i++)
        {
            if (i <= partNumber)
            {
                paint.setColor(filledColor);
            }
            else
            {
                paint.setColor(unFilledColor);
            }

            canvas.drawCircle(startPosition, circleRadius, circleRadius, paint);
            // Each step moves one diameter plus one gap. With radius 5 and spacing 4, the centers
            // fall at 5, 19 and 33.
            startPosition += circleRadius * 2 + circleSpacing;
        }
    }

    public void setPartNumber(int partNumber)
    {
        this.partNumber = partNumber;
        invalidate();
    }

    // Resize the view width to fit all the circles
    public void setNumParts(int numParts)
    {
        // An unchanged count returns early, so the layout is not requested again.
        if (this.numParts == numParts)
        {
            return;
        }

        this.numParts = numParts;
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        // The width is n diameters plus n-1 gaps. With 3 parts, radius 5 and spacing 4 that is 30
        // + 8 = 38. The view must already have layout params, because getLayoutParams is used
        // without a null check.
        totalWidth = (int) (numParts * 2 * circleRadius + (numParts-1) * circleSpacing);
        layoutParams.width = totalWidth;

        setLayoutParams(layoutParams);
    }
}
