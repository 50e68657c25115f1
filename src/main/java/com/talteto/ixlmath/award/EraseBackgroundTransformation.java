/*
 * Picasso transformation that erases the background of each loaded bitmap through
 * ViewUtils.eraseBG, using an opaque black color.
 */
package com.talteto.ixlmath.award;

import android.graphics.Bitmap;

import com.talteto.ixlmath.util.ViewUtils;

import com.squareup.picasso.Transformation;

public class EraseBackgroundTransformation implements Transformation {

    static final int COLOR_TO_FIX = 0xFF000000;

    @Override
    public Bitmap transform(Bitmap source) {
        final Bitmap result = ViewUtils.eraseBG(source, COLOR_TO_FIX);
        // The source is recycled only when eraseBG returned a different bitmap, never when it
        // returned the same one.
        if (source != result) {
            source.recycle();
        }
        return result;
    }

    @Override
    public String key() {
        // The cache key includes the color so results are cached per color.
        return String.format("AwardsGifTransformation(%d)", COLOR_TO_FIX);
    }
}
