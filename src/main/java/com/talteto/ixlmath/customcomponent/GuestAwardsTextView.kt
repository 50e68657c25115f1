/*
 * Styles a text view as a checkmarked guest-awards bullet, setting text size, gray color, drawable
 * padding and a start checkmark from resources; the context-only constructor skips this styling.
 */
package com.talteto.ixlmath.customcomponent

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import com.talteto.ixlmath.R

class GuestAwardsTextView : TextViewWithTypeface {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        // getDimension already returns pixels, so the PX unit keeps the size from being scaled
        // twice.
        setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            resources.getDimension(R.dimen.guest_awards_bullet_text_size))
        setTextColor(resources.getColor(R.color.gray_2))
        compoundDrawablePadding =
            resources.getDimensionPixelSize(R.dimen.guest_awards_bullets_drawable_padding)
        setCompoundDrawablesWithIntrinsicBounds(
            resources.getDrawable(R.drawable.guest_awards_checkmark, null),
            null,
            null,
            null)
    }
}
