/*
 * Feeds a RecyclerView from a list of strand details. Position 0 is a header and every later
 * position is a card for recommendations[position - 1]. getItemViewType picks the type,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder dispatches on the
 * holder's class. The image helper, the settings and the click listener are passed unchanged to
 * each card's bind.
 */
package com.talteto.ixlmath.diagnostic.v3

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talteto.ixlmath.databinding.RecommendationBinding
import com.talteto.ixlmath.databinding.RecommendationBottomSheetHeaderBinding
import com.talteto.ixlmath.diagnostic.RecommendationCardViewHolder
import com.talteto.ixlmath.diagnostic.RecommendationClickListener
import com.talteto.ixlmath.diagnostic.RecommendationHeaderViewHolder
import com.talteto.ixlmath.diagnostic.model.DiagnosticStrandDetail
import com.talteto.ixlmath.settings.UserSettings
import com.talteto.ixlmath.util.PicassoHelper

/**
 * Lists a strand's recommended skills in the diagnostic bottom sheet: a header with the count at
 * position 0, then one card per recommendation. Every card reports isLevelUp to the listener.
 */
class RecommendationsAdapter(
    private val isLevelUp: Boolean,
    private val recommendations: List<DiagnosticStrandDetail>,
    private val picassoHelper: PicassoHelper,
    private val sharedPreferencesHelper: UserSettings,
    private val listener: RecommendationClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The count is one more than the list, to make room for the header, so an empty list still
     * shows the header alone.
     */
    override fun getItemCount() = recommendations.size + 1

    override fun getItemViewType(position: Int) = if (position == 0) VIEW_TYPE_HEADER else VIEW_TYPE_CARD

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == VIEW_TYPE_HEADER) {
            RecommendationHeaderViewHolder(RecommendationBottomSheetHeaderBinding.inflate(inflater, parent, false))
        } else {
            RecommendationCardViewHolder(RecommendationBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is RecommendationHeaderViewHolder) {
            // The header gets the count and the first recommendation, which is null when the list
            // is empty.
            holder.bind(recommendations.size, recommendations.firstOrNull())
        } else if (holder is RecommendationCardViewHolder) {
            // The index is shifted by one for the header: position 1 binds recommendations[0], and
            // position 3 binds recommendations[2].
            holder.bind(isLevelUp, recommendations[position - 1], picassoHelper, sharedPreferencesHelper, listener)
        }
    }

    companion object {
        private const val VIEW_TYPE_HEADER = 0
        private const val VIEW_TYPE_CARD = 1
    }
}
