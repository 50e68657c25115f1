/*
 * A button that applies the typeface given by a d_2 built from its XML attributes.
 */
package com.talteto.ixlmathshared.customcomponent;

import android.content.Context;
import android.util.AttributeSet;

public class ButtonWithTypeface extends IxlDefaultButton {

    /**
     * With no attributes, no custom typeface is set and the inherited default stays.
     */
    public ButtonWithTypeface(Context context) {
        super(context);
    }

    public ButtonWithTypeface(Context context, AttributeSet attrs) {
        super(context, attrs);
        d_2 customMetrics = new d_2(context, attrs);
        setTypeface(customMetrics.getTypeface());
    }

    public ButtonWithTypeface(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        d_2 customMetrics = new d_2(context, attrs);
        setTypeface(customMetrics.getTypeface());
    }
}
