/*
 * Holds the disclaimer row of a list and shows its text after parsing it as HTML, so tags in the
 * string render as styling.
 */
package com.talteto.ixlmath.navigation.customcomponent

import android.text.Html
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talteto.ixlmath.databinding.SkillPlanDisclaimerViewHolderBinding

class DisclaimerViewHolder(binding: SkillPlanDisclaimerViewHolderBinding) : RecyclerView.ViewHolder(binding.root) {

    private val skillPlanDisclaimer: TextView = binding.skillPlanDisclaimer

    fun setDisclaimer(disclaimer: String?) {
        skillPlanDisclaimer.text = Html.fromHtml(disclaimer)
    }
}
