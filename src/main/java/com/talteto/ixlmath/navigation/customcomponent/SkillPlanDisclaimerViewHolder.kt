/*
 * Holds a RecyclerView row that shows a disclaimer, binding its text view through ButterKnife in
 * init and rendering the disclaimer string as HTML.
 */
package com.talteto.ixlmath.navigation.customcomponent

import android.text.Html
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.talteto.ixlmath.R

class SkillPlanDisclaimerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    @BindView(R.id.skill_plan_disclaimer) internal var skillPlanDisclaimer: TextView? = null

    init {
        // Must run before setDisclaimer, which needs the bound view.
        ButterKnife.bind(this, itemView)
    }

    fun setDisclaimer(disclaimer: String?) {
        skillPlanDisclaimer!!.text = Html.fromHtml(disclaimer)
    }
}
