/*
 * Button that inherits IxlDefaultButton's enabled-state color animation and, when built from XML
 * attributes, takes its typeface from CustomTypefaceSpan; the context-only constructor keeps the
 * default typeface.
 */
package com.talteto.ixlmath.customcomponent;

import android.content.Context;
import android.util.AttributeSet;

public class ButtonWithTypeface extends IxlDefaultButton {
    public ButtonWithTypeface(Context context) {
        super(context);
    }

    public ButtonWithTypeface(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(new CustomTypefaceSpan(context, attrs).getTypeface());
    }

    public ButtonWithTypeface(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setTypeface(new CustomTypefaceSpan(context, attrs).getTypeface());
    }
}
