package com.talteto.ixlmath.practice.keyboard.dynamic;

import android.content.Context;

import com.talteto.ixlmath.util.PicassoHelper;

/**
 * For phone, keys whose display text is longer than one character use the small text size.
 */
public class PhoneKeyboardButtonView extends KeyboardButtonView {

    public PhoneKeyboardButtonView(Context context, KeyboardKey key, PicassoHelper picassoHelper,
            float row,
            float col, float size, float textSize, float smallTextSizePx) {
        super(context, key, picassoHelper, row, col, size, textSize, smallTextSizePx);
    }

    @Override
    protected boolean useSmallSize(KeyboardKey key) {
        // Image keys have no display text and always use the regular size.
        String display = key.getDisplay();
        if (display == null) {
            return false;
        }
        return display.length() > 1;
    }
}
