/*
 * Sizes a snapshot image for a recommendation card from the bound skill's screenshot dimensions,
 * or shows a coloured placeholder icon in its place. bind stores the skill, the height-constraint
 * flag and the height-to-width ratio, then requests a new layout. onMeasure reads that state and
 * writes a fitted width and height into the snapshot ImageView's RelativeLayout params before
 * measuring the children. displaySnapshot, hideSnapshot and setupPlaceholder only switch
 * visibility, background and icon, and do not affect sizing. The companion helpers change centring
 * and padding from outside the instance.
 */
package com.talteto.ixlmath.recommendations.customcomponent

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.talteto.ixlmath.R
import com.talteto.ixlmath.obveLin.model.Skill
import com.talteto.ixlmath.recommendations.model.RecommendationType
import kotlin.math.min

/**
 * A view to display the snapshot preview for each recommendation card.
 */
class RecommendationCardSnapshotView : LinearLayout {
    
    val snapshotView by lazy { findViewById<ImageView>(R.id.snapshot) }
    
    val placeholderIcon by lazy { findViewById<ImageView>(R.id.snapshot_placeholder_icon) }
    
    /**
     * Set by bind; when true, onMeasure also fits the image to the available height.
     */
    private var hasConstrainedHeight = false
    
    var skill : Skill? = null
        private set
    
    /**
     * Ratio between the width and the height of the recommended skill.
     */
    private var ratio : Double = 0.0
    
    /**
     * Margin kept on each side of the image, so twice this value is subtracted from the parent
     * size; changing it takes effect at the next measure pass.
     */
    private var snapshotPadding = context.resources.getDimension(R.dimen.isr_recommendation_card_padding)
    
    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.view_recommendation_card_snapshot, this, true)
    }
    
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        LayoutInflater.from(context).inflate(R.layout.view_recommendation_card_snapshot, this, true)
    }
    
    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.view_recommendation_card_snapshot, this, true)
    }
    
    /**
     * Get the dimensions of the snapshot image.
     */
    private fun getImageDimensions(parentDimenValue:Int, skill: Skill?, calculateForWidth: Boolean = true) : Pair<Int, Int> {
        if (skill == null) {
            return Pair(0, 0)
        }
        // The scaled screenshot size along the chosen axis; the other side follows from ratio, so
        // the aspect is kept.
        val maxDimenValue = calculateSnapshotMaxDimenValue(parentDimenValue, if (calculateForWidth) skill.screenShotWidth else skill.screenShotHeight)
        return if (calculateForWidth) {
            Pair(maxDimenValue, (maxDimenValue * ratio).toInt())
        } else {
            Pair((maxDimenValue / ratio).toInt(), maxDimenValue)
        }
    }
    
    /**
     * Screenshot pixels are scaled by screen density, then capped by the parent size minus padding
     * on both sides and truncated: screenshot width 300, density 2, parent 500, padding 16 gives
     * min(600, 468) = 468.
     */
    private fun calculateSnapshotMaxDimenValue(parentDimenValue:Int, screenShotDimenValue:Int) : Int =
       min(screenShotDimenValue * this.context.resources.displayMetrics.density, parentDimenValue - 2 * snapshotPadding).toInt()
        
    
    private fun getRatio(skill: Skill?) : Double {
        if (skill == null) {
            return 1.0
        }
    
        val width = skill.screenShotWidth.toDouble()
        val height = skill.screenShotHeight.toDouble()
        // A skill with no width gets ratio 0; a null skill gets 1.0, although onMeasure never
        // sizes the image without a skill.
        return if (width > 0) height / width else 0.0
    }
    
    fun bind(recommendedSkill: Skill?, hasConstrainedHeight: Boolean = false) {
        skill = recommendedSkill
        this.hasConstrainedHeight = hasConstrainedHeight
        ratio = getRatio(recommendedSkill)
        
        // Only the stored state changes here; the image size is recomputed in the onMeasure pass
        // that requestLayout schedules.
        invalidate()
        requestLayout()
    }
    
    fun displaySnapshot() {
        // The placeholder background from setupPlaceholder is cleared so that it does not show
        // around the image; hideSnapshot does not restore it.
        setBackgroundResource(R.color.transparent)
        snapshotView.visibility = View.VISIBLE
        placeholderIcon.visibility = View.GONE
    }
    
    fun hideSnapshot() {
        // INVISIBLE keeps the image's measured space, so the card size stays the same while the
        // placeholder shows.
        snapshotView.visibility = View.INVISIBLE
        placeholderIcon.visibility = View.VISIBLE
    }
    
    companion object {
        @JvmStatic
        fun setCenterImageHorizontal(snapshotView: RecommendationCardSnapshotView, enable: Boolean = false) {
            val trueId = if (enable) RelativeLayout.TRUE else 0
        
            // The cast requires the snapshot ImageView's parent in the inflated layout to be a
            // RelativeLayout; a verb value of 0 removes the rule.
            val layoutParams = snapshotView.snapshotView.layoutParams as RelativeLayout.LayoutParams
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, trueId)
            snapshotView.snapshotView.layoutParams = layoutParams
        }
        
        @JvmStatic
        fun setSnapshotPadding(snapshotView: RecommendationCardSnapshotView, value: Float = snapshotView.context.resources.getDimension(R.dimen.isr_recommendation_card_padding)) {
            snapshotView.snapshotPadding = value
        }
    }
    
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (isInEditMode || skill == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
    
        // Width-based fit first: with ratio 0.75 and a maximum width of 468, this gives 468 by
        // 351.
        var (snapshotWidth, snapshotHeight) = getImageDimensions(View.MeasureSpec.getSize(widthMeasureSpec), skill)
    
        if (hasConstrainedHeight) {
            val (sShotWidth, sShotHeight) = getImageDimensions(View.MeasureSpec.getSize(heightMeasureSpec), skill, false)
            // The height-based fit replaces the width-based one only when it is smaller in both
            // dimensions.
            if (snapshotWidth > sShotWidth && snapshotHeight > sShotHeight) {
                snapshotWidth = sShotWidth
                snapshotHeight = sShotHeight
            }
        }
    
        // The new size is compared with the image's current laid-out size, so the layout params
        // are not rewritten when it already matches.
        if (snapshotView.width != snapshotWidth || snapshotView.height != snapshotHeight) {
            val layoutParams = snapshotView.layoutParams as RelativeLayout.LayoutParams
            layoutParams.width = snapshotWidth
            layoutParams.height = snapshotHeight
            snapshotView.layoutParams = layoutParams
        }
    
        // Runs after the params are updated, so the children are measured at the new snapshot
        // size.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
    
    fun setupPlaceholder(uiRes: RecommendationType) {
        setBackgroundResource(uiRes.backgroundColorRes)
        placeholderIcon.setImageResource(uiRes.placeholderIconRes)
    }
    
    fun setupPlaceholder(bg: Int, icon: Int) {
        setBackgroundResource(bg)
        placeholderIcon.setImageResource(icon)
    }
}
