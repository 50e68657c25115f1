/*
 * Binds the header row of the recommendations list. It shows a pluralized count of
 * recommendations, colored with the strand detail's secondary color when a detail is given, or
 * with the numbers-and-operations secondary color when it is null.
 */
package com.talteto.ixlmath.diagnostic

import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.talteto.ixlmath.R
import com.talteto.ixlmath.databinding.RecommendationBottomSheetHeaderBinding
import com.talteto.ixlmath.diagnostic.model.DiagnosticStrandDetail

class RecommendationHeaderViewHolder(
    binding: RecommendationBottomSheetHeaderBinding
) : RecyclerView.ViewHolder(binding.root) {
    private val headerText: TextView

    fun bind(numRecommendations: Int, data: DiagnosticStrandDetail?) {
        headerText.text = itemView.context.resources.getQuantityString(
            R.plurals.bottomsheet_recommendations_header_text,
            numRecommendations, numRecommendations
        )

        // This default color is used only while data is null; a non-null detail overrides it
        // below.
        var textColor = ContextCompat.getColor(
            itemView.context,
            R.color.numbers_and_operations_strand_secondary_color
        )

        if (data != null) {
            val context = itemView.context
            textColor = data.getSecondaryColor(context)
        }

        headerText.setTextColor(textColor)
    }

    init {
        headerText = binding.recommendationsBottomSheetHeaderText
    }
}
