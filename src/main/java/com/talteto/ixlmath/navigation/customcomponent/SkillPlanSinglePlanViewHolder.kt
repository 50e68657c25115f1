/*
 * Row holder that shows one skill plan's title. The title arrives as HTML and is shown as styled
 * text.
 */
package com.talteto.ixlmath.navigation.customcomponent

import android.text.Html
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.talteto.ixlmath.R

class SkillPlanSinglePlanViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    @JvmField @BindView(R.id.skill_plan_single_plan_title) internal var titleTextView: TextView? = null

    init {
        ButterKnife.bind(this, itemView)
    }

    /**
     * The !! throws if titleTextView is still null, for example after its bindings were cleared.
     */
    fun setSkillPlanTitle(title: String?) {
        titleTextView!!.text = Html.fromHtml(title)
    }
}
