package com.talteto.ixlmath.recommendations.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talteto.ixlmath.customcomponent.list.ListViewType
import com.talteto.ixlmath.recommendations.model.Recommendation
import com.talteto.ixlmath.recommendations.viewmodel.RecommendationsViewModel2
import com.talteto.ixlmath.util.PicassoHelper

/**
 * Adapter for displaying a heterogeneous list of a [ListViewType.RECOMMENDATION_GRADE_ENTRY_HEADER]
 * as well as any [ListViewType.RECOMMENDATION_CARD]
 * @param isGuest whether the header should be the guest header instead of the grade entry header
 * @param showGradeLevels whether to show the grade level text on RecommendationCardViewHolder
 * @param isSpanishTranslationEnabled whether the Spanish title should
 * be used by RecommendationCardViewHolder
 */
class RecommendationsListAdapter(
    picassoHelper: PicassoHelper,
    recommendationsViewModel: RecommendationsViewModel2,
    isGuest: Boolean,
    showGradeLevels: Boolean,
    isSpanishTranslationEnabled: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Null and empty both give zero rows, so the header is hidden too.
     */
    var recommendations: List<Recommendation>? = null
    var headerText: String? = null

    private val helper: RecommendationsViewHolderHelper = RecommendationsViewHolderHelper(
        picassoHelper = picassoHelper,
        recommendationsViewModel = recommendationsViewModel,
        isGuest = isGuest,
        showGradeLevels = showGradeLevels,
        isSpanishTranslationEnabled = isSpanishTranslationEnabled
    )

    override fun getItemCount(): Int {
        // Empty lists are compared by equality, so any empty list matches. Otherwise one header
        // plus each card: three recommendations give four rows.
        return when (recommendations) {
            null,
            emptyList<Recommendation>() -> 0
            else -> recommendations!!.size + 1
        }
    }

    /**
     * Position 0 is always the header, so card positions are shifted by one.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) ListViewType.RECOMMENDATION_GRADE_ENTRY_HEADER.intConstant
        else ListViewType.RECOMMENDATION_CARD.intConstant
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The card at position p shows recommendations[p - 1]; position 1 is the first
        // recommendation.
        helper.bindViewHolder(
            viewHolder = viewHolder,
            position = position,
            text = headerText,
            getRecommendation = { recommendations?.get(it - 1) }
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = helper.createViewHolder(
        parent = parent,
        viewType = viewType
    )

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        helper.recycleViewHolder(holder)
    }
}
