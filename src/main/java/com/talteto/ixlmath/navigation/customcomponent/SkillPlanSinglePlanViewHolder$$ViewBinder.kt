/*
 * Binds the title TextView of a SkillPlanSinglePlanViewHolder. The binding's init looks up
 * skill_plan_single_plan_title under source and assigns it to titleTextView, and unbind later sets
 * that field back to null.
 */
package com.talteto.ixlmath.navigation.customcomponent

import android.widget.TextView
import butterknife.Unbinder
import butterknife.internal.Finder
import butterknife.internal.ViewBinder
import com.talteto.ixlmath.R

/** A [ViewBinder] for binding [SkillPlanSinglePlanViewHolder]s.  */
class `SkillPlanSinglePlanViewHolder$$ViewBinder` : ViewBinder<SkillPlanSinglePlanViewHolder> {
    override fun bind(finder: Finder, target: SkillPlanSinglePlanViewHolder, source: Any): Unbinder {
        return SkillPlanSinglePlanViewHolderBinding(target, finder, source)
    }

    /** A [Unbinder] for [SkillPlanSinglePlanViewHolder]s.  */
    private class SkillPlanSinglePlanViewHolderBinding(target: SkillPlanSinglePlanViewHolder, finder: Finder, source: Any) : Unbinder {
        private var target: SkillPlanSinglePlanViewHolder? = target

        init {
            target.titleTextView = finder.findRequiredViewAsType(source, R.id.skill_plan_single_plan_title, "field 'titleTextView'", TextView::class.java)
        }

        override fun unbind() {
            // The binding keeps its own nullable reference to the target. Clearing it at the end
            // of unbind makes a second call throw instead of running again.
            val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
            target.titleTextView = null
            this.target = null
        }
    }
}
