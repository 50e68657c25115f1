/*
 * Text view that applies a CustomTypefaceSpan typeface built either from XML attributes or from a
 * string, and keeps the attribute set it was inflated with. Only the two attribute-based
 * constructors store attrs, so getAttrs returns null for views built from code.
 */
package com.talteto.ixlmath.customcomponent;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class TextViewWithTypeface extends AppCompatTextView {
    private AttributeSet attrs;

    public TextViewWithTypeface(Context context) {
        super(context);
    }

    /**
     * Lets callers change the typeface of an existing view by string, the same way the String
     * constructor does.
     */
    public static void setTypeface(TextViewWithTypeface view, String string) {
        view.setTypeface(new CustomTypefaceSpan(view.getContext(), string).getTypeface());
    }

    public AttributeSet getAttrs() { return attrs; }

    public TextViewWithTypeface(Context context, String string) {
        super(context);
        setTypeface(new CustomTypefaceSpan(context, string).getTypeface());
    }

    public TextViewWithTypeface(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(new CustomTypefaceSpan(context, attrs).getTypeface());
        this.attrs = attrs;
    }

    public TextViewWithTypeface(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setTypeface(new CustomTypefaceSpan(context, attrs).getTypeface());
        this.attrs = attrs;
    }
}
