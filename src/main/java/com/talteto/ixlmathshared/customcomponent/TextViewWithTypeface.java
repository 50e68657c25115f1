/*
 * TextView that, when constructed, applies a typeface from TypefaceHelper, built either from a
 * font name or from the XML attributes. The AttributeSet constructors also keep those attributes
 * for later reads through getAttrs. The other constructors leave the attributes null.
 */
package com.talteto.ixlmathshared.customcomponent;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class TextViewWithTypeface extends TextView {

    private AttributeSet attrs;

    public TextViewWithTypeface(Context context) {
        super(context);
    }

    public TextViewWithTypeface(Context context, String fontName) {
        super(context);
        setTypeface(new TypefaceHelper(context, fontName).getTypeface());
    }

    public TextViewWithTypeface(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(new TypefaceHelper(context, attrs).getTypeface());
        this.attrs = attrs;
    }

    public TextViewWithTypeface(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setTypeface(new TypefaceHelper(context, attrs).getTypeface());
        this.attrs = attrs;
    }

    public AttributeSet getAttrs() {
        return attrs;
    }
}
