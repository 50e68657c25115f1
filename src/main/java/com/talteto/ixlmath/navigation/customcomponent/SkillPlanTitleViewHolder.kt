/*
 * Shows one skill plan's title by rendering the given HTML into the text view, keeping its markup
 * styling.
 */
package com.talteto.ixlmath.navigation.customcomponent

import android.text.Html
import androidx.recyclerview.widget.RecyclerView
import com.talteto.ixlmath.databinding.SkillPlanSinglePlanViewHolderBinding

class SkillPlanTitleViewHolder(binding: SkillPlanSinglePlanViewHolderBinding) : RecyclerView.ViewHolder(binding.root) {
    private val titleTextView = binding.skillPlanSinglePlanTitle

    fun setSkillPlanTitle(title: String?) {
        titleTextView.text = Html.fromHtml(title)
    }
}
