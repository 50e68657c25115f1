/*
 * A Material chip that applies a typeface read from its XML attributes.
 */
package com.talteto.ixlmath.customcomponent

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.chip.Chip

class ChipWithTypeFace : Chip {
    constructor(context: Context) : super(context)

    constructor(
        context: Context,
        attributeSet: AttributeSet
    ) : super(context, attributeSet) {
        setupTypeFace(context, attributeSet)
    }

    constructor(
        context: Context,
        attributeSet: AttributeSet,
        defStyleRes: Int
    ) : super(context, attributeSet, defStyleRes) {
        setupTypeFace(context, attributeSet)
    }

    /**
     * The typeface comes from a CustomTypefaceSpan built from the same context and attributes. The
     * single-argument constructor never calls this, so chips built in code keep the default
     * typeface.
     */
    private fun setupTypeFace(context: Context, attributeSet: AttributeSet) {
        typeface = CustomTypefaceSpan(context, attributeSet).typeface
    }
}
