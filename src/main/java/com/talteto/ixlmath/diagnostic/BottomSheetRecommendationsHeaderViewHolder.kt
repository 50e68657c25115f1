/*
 * Shows the header line above recommendation cards, worded for how many cards there are and tinted
 * with the card model's secondary color.
 */
package com.talteto.ixlmath.diagnostic

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.talteto.ixlmath.R

class BottomSheetRecommendationsHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    @BindView(R.id.recommendations_bottom_sheet_header_text)
    @JvmField var headerText: TextView? = null

    init {
        // This fills headerText, so bind only works after construction has finished.
        ButterKnife.bind(this, itemView)
    }

    fun bind(numCards: Int, data: StarDataHolder.RecommendationCardModel) {
        // The header view must have been bound before use
        val headerText = headerText ?: throw UninitializedPropertyAccessException("headerText")
        // numCards is passed twice, once to pick the plural form and once as the number filled
        // into that text.
        headerText.text = itemView.context.resources.getQuantityString(R.plurals.bottomsheet_recommendations_header_text, numCards, numCards)
        headerText.setTextColor(data.getSecondaryColor(itemView.context))
    }
}
