/*
 * Connects PhoneStarViewHolder's extra views and resources on top of the StarViewHolder binding.
 * bind takes Resources from the finder's context and builds a ViewBinding, whose init looks up
 * each view by id and reads the margin, stroke and line-count resources into the holder. unbind
 * runs the parent unbind first and then clears the view fields.
 */
package com.talteto.ixlmath.diagnostic

import android.content.res.Resources
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import butterknife.Unbinder
import butterknife.internal.Finder

import com.google.android.material.card.MaterialCardView
import com.talteto.ixlmath.R

/**
 * Binds the views and resources of [PhoneStarViewHolder].
 */
class `PhoneStarViewHolder$$ViewBinder` : `StarViewHolder$$ViewBinder`<PhoneStarViewHolder>() {

    /**
     * This is constructed per bind call, and the superclass constructor receives target, finder
     * and source before the assignments below.
     */
    private class ViewBinding(
            target: PhoneStarViewHolder,
            finder: Finder,
            source: Any,
            resources: Resources
    ) : `StarViewHolder$$ViewBinder`.StarViewHolderBinding<PhoneStarViewHolder>(target, finder, source) {

        init {
            // findRequiredViewAsType fails when the id is absent or has another type; the quoted
            // field name is used in that failure message.
            target.starLayout = finder.findRequiredViewAsType(source, R.id.star_layout, "field 'starLayout'", LinearLayout::class.java)
            target.background = finder.findRequiredViewAsType(source, R.id.star_background_card, "field 'background'", MaterialCardView::class.java)
            target.star = finder.findRequiredViewAsType(source, R.id.star, "field 'star'", ImageView::class.java)
            target.recommendationBackground = finder.findRequiredViewAsType(source, R.id.recommendation_background, "field 'recommendationBackground'", FrameLayout::class.java)
            target.subtitle = finder.findRequiredViewAsType(source, R.id.recommendation_subtitle, "field 'subtitle'", TextView::class.java)
            // Only bottom-margin dimensions are read here; the holder resolves the top ones
            // lazily.
            target.strokeWidth = resources.getDimensionPixelSize(R.dimen.strand_recommendation_subtitle_background_stroke_width)
            target.minBottomEdgeMargin = resources.getDimensionPixelSize(R.dimen.strand_card_margin_edge_min)
            target.maxBottomEdgeMargin = resources.getDimensionPixelSize(R.dimen.strand_card_margin_edge_max)
            target.maxBottomInternalMargin = resources.getDimensionPixelSize(R.dimen.strand_card_margin_internal_max)

            target.singleSubjectStrandLines = resources.getInteger(R.integer.phone_strand_name_lines_single_subject)
        }

        override fun unbind() {
            // The target is captured in a local before super.unbind(), and that local is used to
            // clear the fields afterwards.
            val target = this.target
            super.unbind()

            target.starLayout = null
            target.background = null
            target.star = null
            target.recommendationBackground = null
            target.subtitle = null
        }
    }

    /**
     * The context comes from the source through the finder, so the resources match the inflated
     * view.
     */
    override fun bind(finder: Finder, target: PhoneStarViewHolder, source: Any): Unbinder {
        val resources = finder.getContext(source).resources
        return ViewBinding(target, finder, source, resources)
    }
}
