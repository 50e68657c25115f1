/*
 * Fills the signed-in header holder's two view fields from the bound layout. bind returns an
 * unbinder whose construction looks up the label and its wrapper as required views of the expected
 * types and assigns them to the holder. unbind only drops the holder reference and leaves the
 * fields set, and calling it twice throws IllegalStateException.
 */
package com.talteto.ixlmath.recommendations.customcomponent

import android.widget.LinearLayout
import android.widget.TextView
import butterknife.Unbinder
import butterknife.internal.Finder
import butterknife.internal.ViewBinder
import com.talteto.ixlmath.R

class `RecommendationsSignedInGradeEntryHeaderViewHolder$$ViewBinder` : ViewBinder<RecommendationsSignedInGradeEntryHeaderViewHolder> {
    override fun bind(finder: Finder, target: RecommendationsSignedInGradeEntryHeaderViewHolder, source: Any): Unbinder {
        return SignedInLabelUnbinder(target, finder, source)
    }

    private class SignedInLabelUnbinder(target: RecommendationsSignedInGradeEntryHeaderViewHolder, finder: Finder, source: Any) : Unbinder {
        private var target: RecommendationsSignedInGradeEntryHeaderViewHolder? = target
        init {
            // Both lookups run in the unbinder's constructor, so the holder's lateinit fields are
            // set as soon as bind returns.
            target.noRecommendationsLabel = finder.findRequiredViewAsType(source, R.id.no_recommendations_label, "field 'noRecommendationsLabel'", TextView::class.java)
            target.noRecommendationsLabelWrapper = finder.findRequiredViewAsType(source, R.id.no_recommendations_label_wrapper, "field 'noRecommendationsLabelWrapper'", LinearLayout::class.java)
        }
        override fun unbind() {
            if (target == null) throw IllegalStateException("Bindings already cleared.")
            target = null
        }
    }
}
