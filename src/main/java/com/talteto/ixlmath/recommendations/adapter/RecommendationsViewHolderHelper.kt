/*
 * Holds the view holder logic shared by both recommendation adapters. createViewHolder maps a view
 * type to a card, spinner, guest header or grade entry header holder. bindViewHolder fills cards
 * through a position lookup that the calling adapter supplies and stretches the other rows across
 * all columns. recycleViewHolder releases card images. The adapters decide view types and how
 * positions map to recommendations, so any header offset is handled there.
 */
package com.talteto.ixlmath.recommendations.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.talteto.ixlmath.R
import com.talteto.ixlmath.customcomponent.list.ListViewType
import com.talteto.ixlmath.databinding.RecommendationBinding
import com.talteto.ixlmath.databinding.RecommendationGradeEntryHeaderBinding
import com.talteto.ixlmath.databinding.ViewRecommendationGuestHeaderBinding
import com.talteto.ixlmath.recommendations.customcomponent.GuestHeaderViewHolder
import com.talteto.ixlmath.recommendations.customcomponent.NoRecommendationsViewHolder
import com.talteto.ixlmath.recommendations.customcomponent.PlainViewHolder
import com.talteto.ixlmath.recommendations.customcomponent.RecommendationCardViewHolder
import com.talteto.ixlmath.recommendations.model.Recommendation
import com.talteto.ixlmath.recommendations.viewmodel.RecommendationsViewModel2
import com.talteto.ixlmath.util.PicassoHelper

class RecommendationsViewHolderHelper(
    private val picassoHelper: PicassoHelper,
    private val recommendationsViewModel: RecommendationsViewModel2,
    private val isGuest: Boolean = false,
    private val showGradeLevels: Boolean,
    private val isSpanishTranslationEnabled: Boolean
) {

    /**
     * Has an effect only under a StaggeredGridLayoutManager, where it makes the row span every
     * column; other layout params are left unchanged.
     */
    private fun RecyclerView.ViewHolder.useFullWidthForViewHolder() {
        val layoutParams = itemView.layoutParams
        if (layoutParams is StaggeredGridLayoutManager.LayoutParams) {
            layoutParams.isFullSpan = true
        }
    }

    fun bindViewHolder(
        viewHolder: RecyclerView.ViewHolder,
        position: Int,
        text: String? = null,
        getRecommendation: (Int) -> Recommendation?
    ) {
        when (viewHolder) {
            is RecommendationCardViewHolder -> {
                // When the lookup returns null, the holder is left unbound and no image is loaded.
                val recommendation = getRecommendation(position) ?: return
                // The click callback captures this recommendation, so it reports the item bound
                // now.
                viewHolder.bind(recommendation) {
                    recommendationsViewModel.onRecommendationClicked(recommendation)
                }
                // The screenshot path is null when the recommendation has no skill; loadSnapshot
                // receives it unchanged.
                viewHolder.loadSnapshot(
                    picassoHelper,
                    recommendation.skill?.screenShotUrlPath
                )
            }
            is NoRecommendationsViewHolder -> {
                // Only the grade entry header takes text. Guest headers and spinners fall to the
                // else branch and are only widened.
                viewHolder.setText(text)
                viewHolder.useFullWidthForViewHolder()
            }
            else -> viewHolder.useFullWidthForViewHolder()
        }
    }

    fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // Card holders receive the grade-level and Spanish title flags fixed when the helper
            // was built.
            ListViewType.RECOMMENDATION_CARD.intConstant ->
                RecommendationCardViewHolder(
                    RecommendationBinding.inflate(inflater, parent, false),
                    showGradeLevels,
                    isSpanishTranslationEnabled
                )
            ListViewType.RECOMMENDATION_SPINNER.intConstant ->
                PlainViewHolder(
                    inflater.inflate(R.layout.view_recommendation_progress_spinner, parent, false)
                )
            // The same view type yields the guest header when isGuest is set and the grade entry
            // header otherwise.
            ListViewType.RECOMMENDATION_GRADE_ENTRY_HEADER.intConstant -> {
                if (isGuest) {
                    GuestHeaderViewHolder(
                        ViewRecommendationGuestHeaderBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        ),
                        recommendationsViewModel
                    )
                } else {
                    NoRecommendationsViewHolder(
                        RecommendationGradeEntryHeaderBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                    )
                }
            }
            else -> throw IllegalArgumentException("Invalid view type for recommendations adapter")
        }
    }

    fun recycleViewHolder(holder: RecyclerView.ViewHolder) {
        // Only card holders load images. The pending load is cancelled before unbind so that a
        // late result does not reach the reused view.
        if (holder is RecommendationCardViewHolder) {
            picassoHelper.cancelRequest(holder.snapshotView)
            holder.unbind()
        }
    }
}
