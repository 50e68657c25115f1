package com.talteto.ixlmath.customcomponent

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout

/**
 * A reusable RelativeLayout that supports dragging and dropping within the layout.
 */
abstract class DraggableLayout : RelativeLayout {

    /**
     * Positions tracked so that when touched the view can be dragged around.
     */
    private var diffX = 0f
    private var diffY = 0f
    protected var preDragY = 0f
    protected var preDragX = 0f

    /**
     * Creates an instance of the [DraggableLayout] with the given [attributeSet] and initial [defStyleAttr],
     * and lets it be dragged around by touch.
     */
    constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
        defStyleAttr: Int = 0) : super(context, attributeSet, defStyleAttr) {

        // At construction the layout has no parent yet, so rootView is this layout itself and the
        // listener is attached to it.
        rootView.setOnTouchListener(OnTouchListener { view: View, event: MotionEvent ->
            val y = event.rawY
            val x = event.rawX
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // The position at touch-down is kept in preDragX and preDragY so subclasses
                    // can use it after the drag.
                    preDragY = this.y
                    preDragX = this.x
                    // This is the offset from the finger to the layout's corner, so the grab point
                    // stays under the finger. For example, y 100 and rawY 150 give diffY -50, and
                    // a move to rawY 200 puts the layout at 150.
                    diffY = this.y - y
                    diffX = this.x - x
                }
                MotionEvent.ACTION_MOVE -> {
                    moveLayoutTo(x + diffX, y + diffY)
                    onDragged(view)
                }
                MotionEvent.ACTION_UP -> onDragEnd()
            }
            // Returning false leaves the event unconsumed, so the layout's own touch handling
            // still runs.
            return@OnTouchListener false
        })
    }

    /**
     * Moves the layout, keeping it within its parent's bounds.
     *
     * @param targetX New x position of the layout
     * @param targetY New y position of the layout
     *
     */
    open fun moveLayoutTo(targetX: Float, targetY: Float) {
        // The parent must be at least as wide and tall as this layout. Otherwise the range is
        // empty and coerceIn throws.
        this@DraggableLayout.x = targetX.coerceIn(0f..((parent as View).width - width).toFloat())
        this@DraggableLayout.y = targetY.coerceIn(0f..((parent as View).height - height).toFloat())
    }

    /**
     * Performed when the view is dragged around. By default, no functionality.
     *
     * @param view The [view] that is being dragged.
     */
    open fun onDragged(view: View) {
    }

    /**
     * Performed when the view is released from being dragged around. By default, no functionality.
     */
    open fun onDragEnd() {
    }

    /**
     * Performed when the view is clicked. By default, no functionality.
     *
     * @param view The [view] that is being clicked.
     */
    open fun onClick(view: View) {
    }
}
