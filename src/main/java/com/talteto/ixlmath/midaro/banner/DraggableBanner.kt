/*
 * A container the user can drag inside its parent, with drags that start on a chosen source view.
 * onTouchEvent records the offset between the finger and the banner on ACTION_DOWN. Each
 * ACTION_MOVE then moves the banner by that offset through moveLayoutTo. A click fires only on a
 * short, nearly still press. moveLayoutTo clamps every position to the parent's bounds, and
 * onLayout calls it again so the banner stays inside after sizes change.
 */
package com.talteto.ixlmath.midaro.banner

import android.content.Context
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import kotlin.math.hypot

class DraggableBanner(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs) {
    // Allows an alternate view (e.g. the collapsed button) to act as the area that starts a drag
    var sourceView: View = this

    private var downTime = 0L
    private var dragging = false
    private var diffY = 0f
    private var diffX = 0f
    protected var preDragY = 0f
    protected var preDragX = 0f
    /**
     * Lazy, so the top margin is read once, on first use, and later margin changes are not seen;
     * moveLayoutTo keeps y at or below this value.
     */
    private val minMoveY: Float by lazy {
        (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin?.toFloat() ?: 0f
    }
    /**
     * Distance in pixels between where the banner was at ACTION_DOWN and where it is now.
     */
    private val dragDist get() = hypot(preDragX - x, preDragY - y).toFloat()

    open fun moveLayoutTo(targetX: Float, targetY: Float) {
        val parent = parent as View

        val maxX = (parent.width - width).toFloat()
        val maxY = (parent.height - height).toFloat()

        // Clamping is skipped when the parent has no spare width, leaving x as it is; e.g. parent
        // 1080 and banner 1000 give maxX 80, so a target of 120 becomes 80.
        if (maxX > 0) {
            this.x = targetX.coerceIn(0f..maxX)
        }

        // Skipped when maxY is not above minMoveY, since coerceIn throws on an empty range.
        if (maxY > minMoveY) {
            this.y = targetY.coerceIn(minMoveY..maxY)
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        moveLayoutTo(x, y)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val curX = event.rawX
        val curY = event.rawY

        val boundsArr = intArrayOf(0, 0)
        sourceView.getLocationOnScreen(boundsArr)
        val sourceViewRect = Rect(
            boundsArr[0], boundsArr[1],
            sourceView.width + boundsArr[0], boundsArr[1] + sourceView.height
        )
        val sourceViewRectF = RectF(sourceViewRect)

        // Once a drag has begun, events are handled even after the finger leaves the source view;
        // other touches outside it return false so other views can take them.
        if (dragging || sourceViewRectF.contains(curX, curY)) {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    preDragX = x
                    preDragY = y
                    // x is relative to the parent and rawX to the screen, but their difference
                    // stays fixed while the parent stays put; e.g. x 100 and rawX 250 give diffX
                    // -150, so a finger at 300 moves the banner to 150.
                    diffX = x - curX
                    diffY = y - curY
                    downTime = event.downTime
                    dragging = true
                }
                MotionEvent.ACTION_MOVE -> {
                    moveLayoutTo(curX + diffX, curY + diffY)
                }
                MotionEvent.ACTION_UP -> {
                    // only call performClick() on quick presses;
                    // the banner can be dragged but should not perform a click in that case
                    if (event.eventTime - downTime < 700 && dragDist < 5) {
                        performClick()
                    }
                    dragging = false
                }
                MotionEvent.ACTION_CANCEL -> {
                    dragging = false
                }
                else -> return false
            }
        } else {
            return false
        }
        return true
    }
}
