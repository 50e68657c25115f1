/*
 * Handles background drawing itself. setBackground keeps the drawable and hands null to the
 * framework, and onDraw paints the background and then the two edge gradients. onSizeChanged sizes
 * the background and the full-view rectangle and rebuilds both gradient shaders for the new
 * dimensions. computeAlphas runs on every draw, so the fades track the current scroll offset.
 */
package com.talteto.ixlmath.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import com.talteto.ixlmath.R
import kotlin.math.roundToInt

/**
 * Draws its background itself and overlays gradients on the start and end edges
 * whose opacity follows the scroll position.
 */
class AnimatedGradientLinearRecyclerView(
    context: Context,
    attributeSet: AttributeSet
) : LinearRecyclerView(context, attributeSet) {

    /**
     * This is drawn in onDraw, with bounds set in onSizeChanged.
     */
    private var gradientBackground: Drawable? = null

    private val paintStart =
        Paint().apply { style = Paint.Style.FILL_AND_STROKE; color = Color.TRANSPARENT }
    private val paintEnd =
        Paint().apply { style = Paint.Style.FILL_AND_STROKE; color = Color.TRANSPARENT }
    private val gradientColor: Int
    // 0..1, percent length of gradient on each end
    private val gradientPercent: Float
    private var rect: RectF = RectF()

    init {
        with(context.obtainStyledAttributes(attributeSet, R.styleable.AnimatedGradientLinearRecyclerView)) {
            gradientColor = getColor(R.styleable.AnimatedGradientLinearRecyclerView_gradientColor, 0)
            gradientPercent = getFloat(R.styleable.AnimatedGradientLinearRecyclerView_gradientPercent, 0f)
            recycle()
        }
        overScrollMode = OVER_SCROLL_NEVER
    }

    override fun setBackground(background: Drawable?) {
        gradientBackground = background
        // Passing null to super keeps the framework from drawing the drawable, so it is painted
        // only once, under the gradients.
        super.setBackground(null)
    }

    /**
     * Example: content 1000 with a viewport of 400 gives scrollRange 600. At offset 150 the start
     * alpha is round(0.25*255)=64 and the end alpha is round(0.75*255)=191. When the content fits
     * the viewport, scrollRange is 0 or less and both alphas are 0.
     */
    private fun computeAlphas() {
        val contentSize = (if (isVertical) computeVerticalScrollRange() else computeHorizontalScrollRange()).toFloat()
        val offset = (if (isVertical) computeVerticalScrollOffset() else computeHorizontalScrollOffset()).toFloat()
        val viewPortSize = (if (isVertical) height else width).toFloat()
        val scrollRange = contentSize - viewPortSize
        // Scrolled 0..1 towards end
        val rangePercentStart = if (scrollRange > 0) offset / scrollRange else 0f
        // Remaining scroll 0..1 towards end
        val rangePercentEnd = if (scrollRange > 0) (1 - rangePercentStart) else 0f
        // Update alphas on the start and end gradients
        paintStart.alpha = (rangePercentStart * 255).roundToInt()
        paintEnd.alpha = (rangePercentEnd * 255).roundToInt()
    }

    /**
     * Each shader spans only gradientPercent of the view's length, and CLAMP keeps the transparent
     * end colour beyond it, so a full-size rectangle shows colour only in its edge band. For
     * height 800 and percent 0.1, the bands are 0..80 and 720..800. At zero size the shaders are
     * left unchanged.
     */
    private fun initGradient() {
        if (width > 0 && height > 0) {
            val tile = Shader.TileMode.CLAMP

            if (isVertical) {
                // Start
                val centerX = width / 2f
                paintStart.shader =
                    LinearGradient(centerX, 0f, centerX, height * gradientPercent, gradientColor, Color.TRANSPARENT, tile)
                // End
                paintEnd.shader =
                    LinearGradient(centerX, height - height * gradientPercent, centerX, height.toFloat(), Color.TRANSPARENT, gradientColor, tile)
            } else {
                val centerY = height / 2f
                // Start
                paintStart.shader =
                    LinearGradient(0f, centerY, width * gradientPercent, centerY, gradientColor, Color.TRANSPARENT, tile)
                // End
                paintEnd.shader =
                    LinearGradient(width - width * gradientPercent, centerY, width.toFloat(), centerY, Color.TRANSPARENT, gradientColor, tile)
            }
        }
    }

    /**
     * View.draw calls onDraw before it draws the children, so the gradients lie above the
     * background but beneath the item views.
     */
    override fun onDraw(c: Canvas) {
        gradientBackground?.draw(c)
        // With the default percent of 0, no gradient is drawn.
        if (gradientPercent > 0) {
            computeAlphas()
            c.drawRect(rect, paintStart)
            c.drawRect(rect, paintEnd)
        }
        super.onDraw(c)
    }

    /**
     * The background and gradients depend on the view size, so they are rebuilt here rather than
     * when the view is created.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val bounds = Rect(0, 0, w, h)
        gradientBackground?.bounds = bounds
        rect = RectF(bounds)
        initGradient()
    }
}
