/*
 * Binds the disclaimer text view into a SkillPlanDisclaimerViewHolder through ButterKnife's
 * ViewBinder contract: bind builds an unbinder that looks the view up by id as soon as it is
 * constructed, and unbind nulls both the view field and the held target.
 */
package com.talteto.ixlmath.navigation.customcomponent

import android.widget.TextView
import butterknife.Unbinder
import butterknife.internal.Finder
import butterknife.internal.ViewBinder
import com.talteto.ixlmath.R

class `SkillPlanDisclaimerViewHolder$$ViewBinder` : ViewBinder<SkillPlanDisclaimerViewHolder> {
    override fun bind(finder: Finder, target: SkillPlanDisclaimerViewHolder,
                      source: Any): Unbinder {
        return DisclaimerUnbinder(target, finder, source)
    }

    private class DisclaimerUnbinder(target: SkillPlanDisclaimerViewHolder, finder: Finder,
                                     source: Any) : Unbinder {

        private var target: SkillPlanDisclaimerViewHolder? = target

        init {
            this.target!!.skillPlanDisclaimer = finder.findRequiredViewAsType(source,
                    R.id.skill_plan_disclaimer, "field 'skillPlanDisclaimer'", TextView::class.java)
        }

        override fun unbind() {
            // A second unbind finds the target already null and throws, so each binding can be
            // cleared only once.
            val target = this.target ?: throw IllegalStateException("Bindings already cleared.")

            target.skillPlanDisclaimer = null

            this.target = null
        }
    }
}
