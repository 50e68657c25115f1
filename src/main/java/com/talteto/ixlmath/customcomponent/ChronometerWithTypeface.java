/*
 * Chronometer whose attribute-based constructors apply the typeface CustomTypefaceSpan resolves
 * from the XML attributes, after the superclass has read its own attributes, so this typeface
 * wins; built with only a context, it keeps the default.
 */
package com.talteto.ixlmath.customcomponent;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Chronometer;

public class ChronometerWithTypeface extends Chronometer {
    public ChronometerWithTypeface(Context context) {
        super(context);
    }

    public ChronometerWithTypeface(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(new CustomTypefaceSpan(context, attrs).getTypeface());
    }

    public ChronometerWithTypeface(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setTypeface(new CustomTypefaceSpan(context, attrs).getTypeface());
    }
}
