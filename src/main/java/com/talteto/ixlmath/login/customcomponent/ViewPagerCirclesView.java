/*
 * Draws a horizontal row of page-indicator dots centred in the view, with one dot in the active
 * colour and the rest in the inactive colour. The count, radius, spacing and both colours are read
 * once from XML attributes in the constructor, and setCurrentCircle moves the highlight and
 * redraws.
 */
package com.talteto.ixlmath.login.customcomponent;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.talteto.ixlmath.R;

public class ViewPagerCirclesView extends View {
    /**
     * Read from XML and never changed afterwards; zero makes onDraw draw nothing.
     */
    private int numCircles;
    private int circleRadius;
    private int circleSpacing;

    /**
     * Index of the highlighted dot, counted from 0; a value outside 0 to numCircles-1 leaves every
     * dot inactive.
     */
    private int currentCircle;

    private Paint activePaint;
    private Paint inactivePaint;

    public ViewPagerCirclesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Each missing attribute falls back to 0, and a colour of 0 is fully transparent.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ViewPagerCircles);
        numCircles = array.getInteger(R.styleable.ViewPagerCircles_numCircles, 0);
        circleRadius = array.getDimensionPixelSize(R.styleable.ViewPagerCircles_pagerCircleRadius, 0);
        circleSpacing = array.getDimensionPixelSize(R.styleable.ViewPagerCircles_pagerCircleSpacing, 0);
        // Active paint setup
        int activeColor = array.getColor(R.styleable.ViewPagerCircles_activeCircleColor, 0);
        activePaint = getNewPaintSetup();
        activePaint.setColor(activeColor);
        // Inactive paint setup
        int inactiveColor = array.getColor(R.styleable.ViewPagerCircles_inactiveCircleColor, 0);
        inactivePaint = getNewPaintSetup();
        inactivePaint.setColor(inactiveColor);
        // Releases the TypedArray once every attribute has been read, so nothing may read from it
        // after this line.
        array.recycle();
    }

    private static Paint getNewPaintSetup() {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setFilterBitmap(true);
        paint.setStyle(Paint.Style.FILL);
        return paint;
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (numCircles == 0) {
            return;
        }
        // find the horizontal location of the far left circle
        int cx = canvas.getWidth() / 2; // center x
        // Total row width: with 3 circles, radius 10 and spacing 5 this is 60 + 10 = 70, so on a
        // 200-pixel canvas startX is 100 - 35 + 10 = 75 and the centres fall at 75, 100 and 125.
        int totalSpace = numCircles * (2 * circleRadius) + (numCircles - 1) * circleSpacing;
        int startX = cx - totalSpace / 2 + circleRadius;
        int x = startX;
        for (int i = 0; i < numCircles; i++) {
            if (i == currentCircle) {
                // The y centre equals the radius, so the dots sit against the top edge.
                canvas.drawCircle(x, circleRadius, circleRadius, activePaint);
            } else {
                canvas.drawCircle(x, circleRadius, circleRadius, inactivePaint);
            }
            x += (2 * circleRadius + circleSpacing);
        }
    }

    public void setCurrentCircle(int currentCircle) {
        this.currentCircle = currentCircle;
        invalidate();
    }
}
