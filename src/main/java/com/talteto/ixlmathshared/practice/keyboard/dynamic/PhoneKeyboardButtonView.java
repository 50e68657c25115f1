/*
 * Phone key button that uses the small text size for any display text longer than one character;
 * keys without display text keep the normal size.
 */
package com.talteto.ixlmathshared.practice.keyboard.dynamic;

import android.content.Context;

import com.talteto.ixlmathshared.e.PicassoHelper;

public class PhoneKeyboardButtonView extends KeyboardButtonView {

    public PhoneKeyboardButtonView(Context context, Key key, PicassoHelper picassoHelper,
                                   float row, float col, float size, float textSize, float smallTextSize) {

        super(context, key, picassoHelper, row, col, size, textSize, smallTextSize);
    }

    @Override
    protected boolean useSmallSize(Key key) {
        String display = key.getDisplay();
        return display != null && display.length() > 1;
    }
}
