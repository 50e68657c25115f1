/*
 * Provides a draggable live-message button that moves only vertically, keeps its y as a fraction
 * of the parent's height across layouts and saved state, and moves upward out of the way of
 * registered buttons it overlaps. Every move goes through moveLayoutTo, which keeps the current x
 * and records the new y in lastY. On each layout, onLayout scales that y to the new parent height,
 * then a posted pass resolves collisions. The pulse animation replays after a delay for as long as
 * shouldAnimate stays true.
 */
package com.talteto.ixlmath.customcomponent

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.core.view.isVisible
import com.talteto.ixlmath.R
import kotlin.math.max
import kotlin.math.min

/**
 * Live message button view.
 *
 */
class LiveMessageButton : DraggableButton {

    private val liveMessageButton: ImageView
    private val pulseAnimation = AnimationUtils.loadAnimation(context, R.anim.live_message_button_pulse)
    private val animationDelay = 2000L
    private var shouldAnimate = false
    /**
     * Null means no position has been recorded yet, so the default proportion is used.
     */
    private var lastY: Float? = null
    /**
     * Zero also forces the default proportion; it is replaced with the new parent height on every
     * layout.
     */
    private var parentHeight = 0
    /**
     * Kept sorted by on-screen top, smallest first, by addCollidingButton.
     */
    private val collidingButtons = mutableListOf<View>()

    /**
     * Constructor for LiveMessageButton view.
     * Initializes different components needed.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(context: Context) : super(context)
    @Suppress("UNUSED_PARAMETER")
    constructor(context: Context, attributeSet: AttributeSet) : this(context, attributeSet, 0)
    @Suppress("UNUSED_PARAMETER")
    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr)

    init {
        inflate(context, R.layout.item_live_message_button, this)
        liveMessageButton = findViewById(R.id.live_message_image_button)
    }

    private fun getAvailableYToAvoidCollision(): Float {
        val liveMessageButtonRawY = getRawY(this)
        // Offset between screen coordinates and the view's y, used to turn the screen-space result
        // back into a y value.
        val yDelta = y - liveMessageButtonRawY

        var newY = liveMessageButtonRawY

        // Walking from the lowest button upward rechecks each shifted position against the next
        // button above, e.g. a 100px button overlapping one whose top is at 950 moves its top to
        // 850 and is then tested against the next one up.
        collidingButtons.asReversed().forEach {
            val buttonRawY = getRawY(it)
            if (isOverlappedWith(it, newY, buttonRawY)) {
                newY = buttonRawY - measuredHeight
            }
        }

        return newY + yDelta
    }

    private fun getRawY(view: View): Int {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        return location[1]
    }

    /**
     * Hidden or partly transparent views never count, and spans that only touch at an edge still
     * count as overlapping because of the <= test.
     */
    private fun isOverlappedWith(view: View, liveMessageButtonRawY: Int, viewRawY: Int) =
        view.isVisible && !(view.alpha < 1) &&
                max(liveMessageButtonRawY, viewRawY) <=
                min(liveMessageButtonRawY + measuredHeight, viewRawY + view.measuredHeight)

    private fun moveToAvoidCollision() {
        moveLayoutTo(x, getAvailableYToAvoidCollision())
    }

    private fun saveButtonPositionState(outState: Bundle) {
        outState.putInt(PARENT_HEIGHT, (parent as View).height)
        outState.putFloat(LAST_Y, y)
    }

    private fun setButtonYWithSameProportionAsBefore(newParentHeight: Int) {
        // E.g. lastY 300 in a 1000px parent gives 0.3, so in a 2000px parent the button goes to
        // 600, clamped to 0..parent height minus button height.
        val proportionBetweenLastYAndParentHeight = if (parentHeight > 0 &&
            lastY != null) {
            lastY!! / parentHeight.toFloat()
        } else {
            DEFAULT_Y_PROPORTION
        }
        // Must come after the proportion is read, since that reads the old height.
        parentHeight = newParentHeight

        val maxAdjustedY = newParentHeight - measuredHeight
        val adjustedY = (parentHeight * proportionBetweenLastYAndParentHeight)
            .coerceIn(0f..maxAdjustedY.toFloat()) // keep button within parent's bounds

        moveLayoutTo(x, adjustedY)
        // Posted so the collision check reads screen positions after this layout pass.
        post { moveToAvoidCollision() }
    }

    fun addCollidingButton(view: View) {
        collidingButtons.add(view)
        if (collidingButtons.size > 1) {
            collidingButtons.sortBy { getRawY(it) } // ordered by on-screen y position
        }
    }

    fun clearCollidingButtons() {
        collidingButtons.clear()
    }

    /**
     * Ignores targetX so dragging is vertical only, and stores the resulting y for the next layout
     * and saved state.
     */
    override fun moveLayoutTo(targetX: Float, targetY: Float) {
        super.moveLayoutTo(x, targetY)
        lastY = y
    }

    override fun onDragEnd() {
        moveToAvoidCollision()
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Runs on every layout, so any change in the parent's height repositions the button.
        setButtonYWithSameProportionAsBefore((parent as View).measuredHeight)
        super.onLayout(changed, l, t, r, b)
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is Bundle) {
            parentHeight = state.getInt(PARENT_HEIGHT)
            // These values are applied on the next onLayout, which scales them to the current
            // parent height.
            lastY = state.getFloat(LAST_Y)
            super.onRestoreInstanceState(state.getParcelable(SUPER_STATE))
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    override fun onSaveInstanceState(): Parcelable {
        // The superclass state is nested under SUPER_STATE so restore can unwrap it.
        return Bundle().apply {
            putParcelable(SUPER_STATE, super.onSaveInstanceState())
            saveButtonPositionState(this)
        }
    }

    /**
     * Starts pulse animation on button when a new unseen message is received.
     */
    fun startUnseenMessageAnimation() {
        pulseAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                /* irrelevant */
            }

            override fun onAnimationRepeat(animation: Animation?) {
                /* irrelevant */
            }

            // Replays after animationDelay, 2 s, only if no stop call came in meanwhile; a new
            // listener replaces the old one on each start.
            override fun onAnimationEnd(animation: Animation?) {
                postDelayed({
                    if (shouldAnimate) liveMessageButton.startAnimation(animation)
                }, animationDelay)
            }
        })
        shouldAnimate = true
        liveMessageButton.startAnimation(pulseAnimation)
    }

    /**
     * Stops pulse animation on button when the user views a new unseen message.
     */
    fun stopUnseenMessageAnimation() {
        // Clearing the flag makes any delayed replay already posted do nothing.
        shouldAnimate = false
        liveMessageButton.clearAnimation()
    }

    companion object {
        const val PARENT_HEIGHT = "parentHeight"
        const val LAST_Y = "lastY"
        const val SUPER_STATE = "superState"
        const val DEFAULT_Y_PROPORTION = 0.5f
    }
}
