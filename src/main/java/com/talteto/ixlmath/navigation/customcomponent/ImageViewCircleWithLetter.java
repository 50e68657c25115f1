/*
 * Draws a filled circle in the inherited colour field in place of an image, and turns alpha
 * changes into changes of that colour's alpha channel.
 */
package com.talteto.ixlmath.navigation.customcomponent;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

public class ImageViewCircleWithLetter extends CustomHighlightedImageView {
    private Paint circlePaint;

    public ImageViewCircleWithLetter(Context context) {
        super(context, null);
        initialize(context);
    }

    private void initialize(Context context) {
        circlePaint = new Paint();
        circlePaint.setAntiAlias(true);
    }

    public ImageViewCircleWithLetter(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public ImageViewCircleWithLetter(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize(context);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // super.onDraw is not called, so only the circle appears; the radius is half the measured
        // width, and the height only sets the vertical centre.
        int measuredWidth = getMeasuredWidth();
        int measuredHeight = getMeasuredHeight();
        circlePaint.setColor(this.color);
        canvas.drawCircle(measuredWidth / 2, measuredHeight / 2, measuredWidth / 2, circlePaint);
    }

    /**
     * Applies the alpha to the circle colour instead of to the view itself.
     */
    @Override
    public void setAlpha(float alpha) {
        // Alpha 0.5 gives round(127.5) = 128 while red, green and blue stay the same; the view's
        // own alpha is left as it was, because super.setAlpha is not called.
        this.color = Color.argb(Math.round(alpha * 255), Color.red(color), Color.green(color), Color.blue(color));
    }
}
