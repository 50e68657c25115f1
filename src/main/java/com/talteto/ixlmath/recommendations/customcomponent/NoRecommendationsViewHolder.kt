/*
 * Wraps the no-recommendations label of a recommendations row and lets callers set its text; the
 * label is looked up once from the binding.
 */
package com.talteto.ixlmath.recommendations.customcomponent

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talteto.ixlmath.databinding.RecommendationGradeEntryHeaderBinding

class NoRecommendationsViewHolder(
    binding: RecommendationGradeEntryHeaderBinding
) : RecyclerView.ViewHolder(binding.root) {

    private val noRecommendationsLabel: TextView = binding.noRecommendationsLabel

    fun setText(text: String?) {
        noRecommendationsLabel.text = text
    }
}
