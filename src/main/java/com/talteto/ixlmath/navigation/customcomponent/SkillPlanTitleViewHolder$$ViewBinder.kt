/*
 * Binds the title TextView of a SkillPlanTitleViewHolder. The binding's init looks up
 * skill_plan_title under source and assigns it to title, and unbind sets it back to null.
 */
package com.talteto.ixlmath.navigation.customcomponent

import android.widget.TextView
import butterknife.Unbinder
import butterknife.internal.Finder
import butterknife.internal.ViewBinder
import com.talteto.ixlmath.R

/** A [ViewBinder] for binding [SkillPlanTitleViewHolder]s.  */
class `SkillPlanTitleViewHolder$$ViewBinder` : ViewBinder<SkillPlanTitleViewHolder> {
    override fun bind(finder: Finder, target: SkillPlanTitleViewHolder, source: Any): Unbinder {
        return SkillPlanTitleViewHolderBinding(target, finder, source)
    }

    /** A [Unbinder] for [SkillPlanTitleViewHolder]s.  */
    private class SkillPlanTitleViewHolderBinding(target: SkillPlanTitleViewHolder, finder: Finder, source: Any) : Unbinder {
        private var target: SkillPlanTitleViewHolder? = target

        init {
            target.title = finder.findRequiredViewAsType(source, R.id.skill_plan_title, "field 'title'", TextView::class.java)
        }

        override fun unbind() {
            // A null target means unbind already ran, so a repeat call throws
            // IllegalStateException instead of clearing the fields twice.
            val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
            target.title = null
            this.target = null
        }
    }
}
