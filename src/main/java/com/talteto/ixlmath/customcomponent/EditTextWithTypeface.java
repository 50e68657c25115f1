/*
 * Edit text that applies the CustomTypefaceSpan typeface for its XML attributes once the
 * superclass constructor has finished, replacing whatever typeface that constructor set; the
 * context-only constructor leaves the default typeface.
 */
package com.talteto.ixlmath.customcomponent;

import android.content.Context;
import android.util.AttributeSet;

public class EditTextWithTypeface extends androidx.appcompat.widget.AppCompatEditText {
    public EditTextWithTypeface(Context context) {
        super(context);
    }

    public EditTextWithTypeface(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(new CustomTypefaceSpan(context, attrs).getTypeface());
    }

    public EditTextWithTypeface(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setTypeface(new CustomTypefaceSpan(context, attrs).getTypeface());
    }
}
