package com.talteto.ixlmath.practice.keyboard.dynamic;

import android.content.Context;

import com.talteto.ixlmath.util.PicassoHelper;

/**
 * TabletKeyboardButtonView is an implementation of KeyboardButtonView that uses the small size
 * for keys narrower than 3 key widths whose display text has at least 2 chars per key width.
 */
public class TabletKeyboardButtonView extends KeyboardButtonView {

    public TabletKeyboardButtonView(Context context, KeyboardKey key, PicassoHelper picassoHelper,
            float row,
            float col, float size, float textSize) {
        super(context, key, picassoHelper, row, col, size, textSize);
    }

    public TabletKeyboardButtonView(Context context, KeyboardKey key, PicassoHelper picassoHelper,
            float row, float col, float size, float textSize, float smallTextSize) {
        super(context, key, picassoHelper, row, col, size, textSize, smallTextSize);
    }

    @Override
    protected boolean useSmallSize(KeyboardKey key) {
        String display = key.getDisplay();
        if (display == null) {
            return false;
        }
        // Division is in floats. Example: "ab" on size 1 gives 2.0, so small. "abc" on size 1.7
        // gives about 1.76, so regular. Keys 3 or more wide are never small.
        return size < 3.0f && ((display.length() / size) >= 2);
    }
}
