/*
 * Pairs portrait and landscape background bitmaps; there is no popover bitmap here.
 */
package com.talteto.ixlmath.award.model

import android.graphics.Bitmap

data class ElaAwardsBackgrounds(
    val portraitBackground: Bitmap,
    val landscapeBackground: Bitmap
)
