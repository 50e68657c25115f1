/*
 * A ConstraintLayout that first lays out its children by their constraints. It then moves each
 * child that has an anchorHorizontalCenter id so that its horizontal centre lines up with that
 * anchor view. The child is clamped between the view it is constrained leftToRight of and the view
 * it is constrained rightToLeft of, or the padding edges when those views are absent. The
 * generateLayoutParams overrides give every child AnchoredLayoutParams, which is what lets
 * onLayout read the anchor id. Only a child's left edge, right edge and width change; the top and
 * bottom from the constraint pass are kept.
 */
package com.talteto.ixlmath.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.talteto.ixlmath.R

class AnchoredConstraintLayout(
    context: Context,
    attributeSet: AttributeSet? = null
) : ConstraintLayout(context, attributeSet) {

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // Center each anchored child horizontally on its anchor, kept between its left and right constraints
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val layoutParams =
                (child.layoutParams as? AnchoredLayoutParams)?.takeIf { it.anchorHorizontalCenter != View.NO_ID }
                    ?: continue
            val anchor = findViewById<View>(layoutParams.anchorHorizontalCenter) ?: continue
            val anchorCenter = anchor.left + anchor.width / 2f
            // If no view is found for the constraint id, the bound falls back to the padding edge.
            val leftBound = findViewById<View>(layoutParams.leftToRight)?.right ?: paddingStart
            val rightBound =
                findViewById<View>(layoutParams.rightToLeft)?.left ?: width - paddingEnd
            val space = rightBound - leftBound
            // This local shadows the view's own width, and it narrows the child when the child is
            // wider than the gap between the bounds.
            val width = minOf(child.measuredWidth, space)
            // Example: an anchor with left 100 and width 40 has its centre at 120, so a child 60
            // wide gets left 90 and right 150 within bounds 0..300. An anchor centred at 10 would
            // give left -20, which is raised to 0.
            val left = (anchorCenter - width / 2f).toInt().coerceIn(
                leftBound,
                rightBound - width
            )
            val right = left + width
            // Re-measuring at the narrowed width with EXACTLY lets the child's contents fit the
            // new width before it is placed.
            child.measure(
                MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(child.measuredHeight, MeasureSpec.EXACTLY)
            )
            child.layout(left, child.top, right, child.bottom)
        }
    }

    override fun generateDefaultLayoutParams(): AnchoredLayoutParams {
        return AnchoredLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
    }

    override fun generateLayoutParams(attrs: AttributeSet?): AnchoredLayoutParams {
        return AnchoredLayoutParams(context, attrs)
    }

    /**
     * A copy built from plain ViewGroup params keeps the anchor at NO_ID, so that child is not
     * repositioned.
     */
    override fun generateLayoutParams(p: ViewGroup.LayoutParams): ViewGroup.LayoutParams {
        return AnchoredLayoutParams(p)
    }

    class AnchoredLayoutParams : LayoutParams {

        var anchorHorizontalCenter = View.NO_ID

        constructor(c: Context, attrs: AttributeSet?) : super(c, attrs) {
            val a = c.obtainStyledAttributes(
                attrs,
                R.styleable.AnchoredConstraintLayout_Layout
            )
            // Without the attribute, the value stays NO_ID and onLayout skips the child.
            anchorHorizontalCenter = a.getResourceId(
                R.styleable.AnchoredConstraintLayout_Layout_layout_anchorHorizontalCenter,
                View.NO_ID
            )
            a.recycle()
        }

        constructor(width: Int, height: Int) : super(width, height)

        constructor(source: ViewGroup.LayoutParams) : super(source)
    }
}
