/*
 * Draws a label centred over its parent and lifted above it by its own height, pulling it back to
 * the parent's left or right edge when centring would cross the margins of the parent or
 * grandparent. Both ancestors must have LinearLayout layout params.
 */
package com.talteto.ixlmath.customcomponent

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout

class TokenNameView : TextViewWithTypeface {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr)

    /**
     * A spec of 0 is UNSPECIFIED, so the view always takes its natural text size.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(0, 0)
    }

    private fun getCalculatedX(): Float {
        val realParent = parent as ViewGroup
        val topParent = realParent.parent as ViewGroup

        val realParentLayoutParams = realParent.layoutParams as LinearLayout.LayoutParams
        val topParentLayoutParams = topParent.layoutParams as LinearLayout.LayoutParams

        val rightMargin = topParentLayoutParams.rightMargin
        val leftMargin = realParentLayoutParams.leftMargin

        val rightRealParentMargin = (realParent.layoutParams as LinearLayout.LayoutParams).rightMargin

        // Centring offset inside the parent, e.g. a 200px parent and 80px label give 60.
        var calculatedX = ((realParent.right - realParent.left) - measuredWidth) / 2f
        val fixedLeftX = leftMargin + topParent.left
        val fixedRightX = topParent.right - rightMargin - rightRealParentMargin  - measuredWidth

        // Crossing the left limit aligns the label to the parent's left edge; crossing the right
        // limit aligns it to the parent's right edge.
        if (realParent.left + calculatedX < fixedLeftX) {
            calculatedX = 0f
        } else if (realParent.left + calculatedX > fixedRightX) {
            calculatedX = (realParent.measuredWidth - measuredWidth).toFloat()
        }

        return calculatedX
    }

    /**
     * Measures first so measuredWidth is current when callers ask outside a layout pass.
     */
    fun getCalculatedLeft(): Int {
        measure(0, 0)
        return getCalculatedX().toInt()
    }

    override fun onDraw(canvas: Canvas) {
        x = getCalculatedX()
        // Shifts the label up by its full height so it sits above its laid-out spot.
        translationY = -measuredHeight.toFloat()
        super.onDraw(canvas)
    }
}
