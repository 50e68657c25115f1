/*
 * An EditText that sets the typeface returned by a d_2 created from its context and XML
 * attributes.
 */
package com.talteto.ixlmathshared.customcomponent;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class EditTextWithTypeface extends EditText {

    /**
     * The code-only constructor has no attributes, so it keeps the default typeface.
     */
    public EditTextWithTypeface(Context context) {
        super(context);
    }

    public EditTextWithTypeface(Context context, AttributeSet attrs) {
        super(context, attrs);
        
        d_2 customMetrics = new d_2(context, attrs);
        setTypeface(customMetrics.getTypeface());
    }

    public EditTextWithTypeface(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        
        d_2 customMetrics = new d_2(context, attrs);
        setTypeface(customMetrics.getTypeface());
    }
}
