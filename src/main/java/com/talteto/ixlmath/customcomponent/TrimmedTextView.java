/*
 * Text view that shrinks its measured width to its widest rendered line plus compound padding,
 * keeps the measured height, and applies a CustomTypefaceSpan typeface from XML.
 */
package com.talteto.ixlmath.customcomponent;

import android.content.Context;
import android.text.Layout;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class TrimmedTextView extends AppCompatTextView {
    public TrimmedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(new CustomTypefaceSpan(context, attrs).getTypeface());
    }

    private float getMaxLineWidth(Layout layout) {
        float maxWidth = 0.0f;
        int lines = layout.getLineCount();
        for (int i = 0; i < lines; ++i) {
            maxWidth = Math.max(layout.getLineWidth(i), maxWidth);
        }
        return maxWidth;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = this.getMeasuredWidth();
        int height = this.getMeasuredHeight();
        Layout layout = this.getLayout();
        if (layout != null)
            width = (int) Math.ceil(getMaxLineWidth(layout))
                    + getCompoundPaddingLeft() + getCompoundPaddingRight();
        setMeasuredDimension(width, height);
    }
}
