/*
 * A chronometer that takes its typeface from a d_2 built from the XML attributes it is inflated
 * with.
 */
package com.talteto.ixlmathshared.customcomponent;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Chronometer;

public class ChronometerWithTypeface extends Chronometer {

    /**
     * Without attributes, no custom typeface is applied and the default remains.
     */
    public ChronometerWithTypeface(Context context) {
        super(context);
    }

    public ChronometerWithTypeface(Context context, AttributeSet attrs) {
        super(context, attrs);
        d_2 customMetrics = new d_2(context, attrs);
        setTypeface(customMetrics.getTypeface());
    }

    public ChronometerWithTypeface(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        d_2 customMetrics = new d_2(context, attrs);
        setTypeface(customMetrics.getTypeface());
    }
}
