package com.talteto.animations.views

import android.content.res.TypedArray
import android.graphics.Color

/**
 * Get an attribute enum from a typed array
 *   @param id Type array id
 *   @param def Default enum value
 *   @return Enum value
 */
inline fun <reified T : Enum<T>> TypedArray.getEnum(id: Int, def: T): T {
   val i = getInt(id,-1)
   // The stored int is used as an ordinal, so XML values must follow the enum's declaration order.
   // -1 means the attribute is absent.
   return if (i >= 0) enumValues<T>()[ i ] else def
}

/**
 * Helper extension function which applies alpha to a color.
 * @param a A float value between in the range 0f to 1.0f representing the alpha to set.
 * @return A color with the alpha changed.
 */
fun Int.withAlpha(a: Float): Int {
   // The alpha is not clamped and is truncated: 0.5 gives 127. The receiver's own alpha is
   // dropped.
   return Color.argb(
      (255f * a).toInt(),
      this shr 16 and 0xFF,
      this shr 8 and 0xFF,
      this and 0xFF
   )
}
