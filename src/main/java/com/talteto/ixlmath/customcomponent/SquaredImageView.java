/*
 * Image view forced to be square, taking its side from whatever width the standard measurement
 * produced.
 */
package com.talteto.ixlmath.customcomponent;

import android.content.Context;
import android.util.AttributeSet;

public class SquaredImageView extends androidx.appcompat.widget.AppCompatImageView {

    public SquaredImageView(Context context) {
        super(context);
    }

    public SquaredImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Set a square layout.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Height is replaced by the measured width, e.g. 120x80 becomes 120x120, even if that
        // exceeds the height the parent allowed.
        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
    }
}
