// The bound properties are protected; this binder sets them from the same package.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.talteto.ixlmath.diagnostic

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import butterknife.Unbinder
import butterknife.internal.Finder
import butterknife.internal.ViewBinder

import com.talteto.ixlmath.R
import com.talteto.ixlmath.recommendations.customcomponent.RecommendationCardSnapshotView
import com.talteto.ixlmath.recommendations.customcomponent.RecommendationCardTitleView

/**
 * Fills the eight view properties of a BottomSheetRecommendationsViewHolder from the source by
 * view id and returns an Unbinder that later clears them. All lookups happen when BindingUnbinder
 * is constructed inside bind, so the holder's views are usable once bind returns. unbind sets each
 * property's backing field to null by reflection and then drops its own reference to the holder.
 * Each unbinder can be unbound only once; a second call throws.
 */
class `BottomSheetRecommendationsViewHolder$$ViewBinder` : ViewBinder<BottomSheetRecommendationsViewHolder> {
    override fun bind(
        finder: Finder,
        target: BottomSheetRecommendationsViewHolder,
        source: Any
    ): Unbinder {
        return BindingUnbinder(target, finder, source)
    }

    private class BindingUnbinder(target: BottomSheetRecommendationsViewHolder, finder: Finder, source: Any) : Unbinder {

        private var target: BottomSheetRecommendationsViewHolder? = target

        init {
            // Each lookup fails immediately when the id is missing or the view has another type,
            // and the quoted field name is used in that error so the broken binding can be found.
            target.recommendationType = finder.findRequiredViewAsType(source, R.id.recommendation_type, "field 'recommendationType'", TextView::class.java)
            target.recommendationTitle = finder.findRequiredViewAsType(source, R.id.recommendation_title, "field 'recommendationTitle'", RecommendationCardTitleView::class.java)
            target.recommendationSubjectGradeInfo = finder.findRequiredViewAsType(source, R.id.recommendation_subject_grade_info, "field 'recommendationSubjectGradeInfo'", TextView::class.java)
            target.recommendationTypeIcon = finder.findRequiredViewAsType(source, R.id.recommendation_type_icon, "field 'recommendationTypeIcon'", ImageView::class.java)
            target.recommendationInfoContainer = finder.findRequiredViewAsType(source, R.id.recommendation_info_container, "field 'recommendationInfoContainer'", LinearLayout::class.java)
            // The bar is declared as a plain View, so no type check is needed and the untyped
            // lookup is used.
            target.recommendationBar = finder.findRequiredView(source, R.id.recommendation_bar, "field 'recommendationBar'")
            target.recommendationCardSnapshotView = finder.findRequiredViewAsType(source, R.id.recommendation_card_snapshot_view, "field 'recommendationCardSnapshotView'", RecommendationCardSnapshotView::class.java)
            target.recommendationSupportingText = finder.findRequiredViewAsType(source, R.id.recommendation_supporting_text, "field 'recommendationSupportingText'", TextView::class.java)
        }

        override fun unbind() {
            // A null target means unbind already ran, so repeated unbinding is reported instead of
            // silently ignored.
            val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
            clearField(target, "recommendationType")
            clearField(target, "recommendationTitle")
            clearField(target, "recommendationSubjectGradeInfo")
            clearField(target, "recommendationTypeIcon")
            clearField(target, "recommendationInfoContainer")
            clearField(target, "recommendationBar")
            clearField(target, "recommendationCardSnapshotView")
            clearField(target, "recommendationSupportingText")
            // Dropping the reference releases the holder and marks this unbinder as spent for the
            // check above.
            this.target = null
        }

        // lateinit properties can't be assigned null from Kotlin, so their backing fields are cleared directly.
        private fun clearField(target: BottomSheetRecommendationsViewHolder, name: String) {
            // getDeclaredField searches only the holder class itself, and the name must equal the
            // property name exactly; renaming a property without updating its string here makes
            // unbind throw NoSuchFieldException.
            val field = BottomSheetRecommendationsViewHolder::class.java.getDeclaredField(name)
            // The backing fields are not public, so access must be enabled before the reflective
            // write.
            field.isAccessible = true
            field.set(target, null)
        }
    }
}
