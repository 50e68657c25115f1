/*
 * Shows a recommendation card's title, parsed as HTML, next to an optional score, and can append a
 * Spanish-support icon to the title. The title and score setters update their TextViews at once.
 * The raw title string is kept so that addSpanishIcon and removeSpanishIcon can rebuild the text
 * from it. drawableCache is filled through injectComponent and is read only when the Spanish icon
 * is built on a phone. onMeasure limits the name's width so that it leaves room for a visible
 * score.
 */
package com.talteto.ixlmath.recommendations.customcomponent

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.talteto.ixlmath.R
import com.talteto.ixlmath.dagger.base.InjectingLinearLayout
import com.talteto.ixlmath.dagger.component.ActivityComponent
import com.talteto.ixlmath.practice.util.DrawableCache
import com.talteto.ixlmath.util.SpanUtils
import com.talteto.ixlmath.util.ViewUtils
import javax.inject.Inject

class RecommendationCardTitleView : InjectingLinearLayout {
    
    private val scoreView by lazy { findViewById<TextView>(R.id.recommendation_score) }
    private val nameView by lazy { findViewById<TextView>(R.id.recommendation_name) }
    
    @Inject
    lateinit var drawableCache: DrawableCache
    
    /**
     * Each assignment shows the score view again, even after hideScore, and formats the number
     * with the card's score format string.
     */
    var score : Int = 0
    set(score) {
        field = score
        scoreView.visibility = View.VISIBLE
        scoreView.text = String.format(context.resources.getText(R.string.recommendation_card_score_format).toString(), score)
    }
    
    var title : String? = null
    set(value) {
        field = value
        nameView.text = Html.fromHtml(value ?: "")
    }
    
    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.view_recommendation_card_title, this, true)
    }
    
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        LayoutInflater.from(context).inflate(R.layout.view_recommendation_card_title, this, true)
    }
    
    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.view_recommendation_card_title, this, true)
    }
    
    fun addSpanishIcon() {
        // Skipped in the layout preview, where drawableCache is not used.
        if (isInEditMode) { return }
    
        title?.let {
            // On phones a drawable of fixed pixel size comes from the cache; other devices use
            // SpanUtils' own Spanish icon span.
            val span = if (ViewUtils.isPhone(context)) {
                val width = resources.getDimensionPixelSize(R.dimen.recommendation_card_spanish_icon_width)
                val height = resources.getDimensionPixelSize(R.dimen.recommendation_card_spanish_icon_height)
                val drawable = drawableCache.getOrCreateDrawable(width, height, R.drawable.spanish_support_icon)
            
                SpanUtils.spanWithDrawable(context, it, drawable)
            } else {
                SpanUtils.spanWithSpanishIcon(context, it)
            }
        
            // Replaces the whole name text; the title field keeps its raw value.
            nameView.text = span
        }
    }
    
    fun hideScore() {
        scoreView.visibility = View.GONE
    }
    
    override fun injectComponent(component: ActivityComponent) {
        component.inject(this)
    }
    
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (false == isInEditMode) {
            val size = View.MeasureSpec.getSize(widthMeasureSpec)
            if (scoreView.visibility == View.VISIBLE) {
                // Specs of 0 mean UNSPECIFIED, so the score is measured at its natural width: with
                // a total width of 400 and a score 80 wide, the name is capped at 320.
                measureChild(scoreView, 0, 0)
                nameView.maxWidth = size - scoreView.measuredWidth
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
    
    fun removeSpanishIcon() {
        title?.let {
            // The text is rebuilt from the raw title, which drops any icon span added by
            // addSpanishIcon.
            nameView.text = Html.fromHtml(it)
        }
    }
    
    fun setTitleTextColor(color: Int) {
        nameView.setTextColor(color)
    }
    
    fun setTitleTextSize(size: Float) {
        // The size is taken in raw pixels, not scaled pixels.
        nameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
    }
}
