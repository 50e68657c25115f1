/*
 * TextView that, after normal measuring, resets its measured width to that of its widest laid-out
 * line plus the compound padding, keeping the measured height.
 */
package com.talteto.ixlmathshared.customcomponent;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.Layout;
import android.util.AttributeSet;

public class TrimmedTextView extends AppCompatTextView {

    public TrimmedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int origWidth = getMeasuredWidth();
        int height = getMeasuredHeight();
        Layout layout = getLayout();

        int allTextWidth;
        if (layout != null) {
            allTextWidth = (int) Math.ceil(getMaxLineWidth(layout))
                    + getCompoundPaddingLeft() + getCompoundPaddingRight();
        } else {
            allTextWidth = origWidth;
        }

        setMeasuredDimension(allTextWidth, height);
    }

    private float getMaxLineWidth(Layout layout) {
        float maxLineWidth = 0.0f;
        int lineCount = layout.getLineCount();
        for (int line = 0; line < lineCount; line++) {
            maxLineWidth = Math.max(layout.getLineWidth(line), maxLineWidth);
        }
        return maxLineWidth;
    }
}
