/*
 * RecyclerView adapter that shows only recommendation cards, with no header row. It delegates view
 * holder creation, binding and recycling to a RecommendationsViewHolderHelper.
 */
package com.talteto.ixlmath.recommendations.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talteto.ixlmath.customcomponent.list.ListViewType
import com.talteto.ixlmath.recommendations.model.Recommendation
import com.talteto.ixlmath.recommendations.viewmodel.RecommendationsViewModel2
import com.talteto.ixlmath.util.PicassoHelper

class RecommendationsAdapter(
    picassoHelper: PicassoHelper,
    recommendationsViewModel: RecommendationsViewModel2,
    showGradeLevels: Boolean,
    isSpanishTranslationEnabled: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val helper: RecommendationsViewHolderHelper = RecommendationsViewHolderHelper(
        picassoHelper = picassoHelper,
        recommendationsViewModel = recommendationsViewModel,
        showGradeLevels = showGradeLevels,
        isSpanishTranslationEnabled = isSpanishTranslationEnabled
    )

    /**
     * Plain property: assigning a new list does not notify the RecyclerView, so callers must
     * trigger a refresh themselves.
     */
    var recommendationsList: List<Recommendation> = emptyList()

    override fun getItemCount(): Int {
        return recommendationsList.size
    }

    /**
     * Every position reports the card type, so the helper only creates
     * RecommendationCardViewHolder instances here.
     */
    override fun getItemViewType(position: Int): Int {
        return ListViewType.RECOMMENDATION_CARD.intConstant
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Passes no header text. Positions map straight to list indexes, so position 0 binds the
        // first recommendation.
        helper.bindViewHolder(
            viewHolder = holder,
            position = position,
            text = null,
            getRecommendation = { recommendationsList[it] }
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = helper.createViewHolder(
        parent = parent,
        viewType = viewType
    )

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        // Runs after the base call so the helper can cancel the card's image request and unbind
        // it.
        helper.recycleViewHolder(holder)
    }
}
