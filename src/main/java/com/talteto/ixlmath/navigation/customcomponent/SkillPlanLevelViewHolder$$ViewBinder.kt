/*
 * Binds a SkillPlanLevelViewHolder to its layout. bind gets the Resources of the source's context
 * and passes them to a binding object. That object's init finds the views under source through the
 * Finder, stores them on the target's fields and reads the is_phone flag. unbind later clears the
 * view fields and drops the target, so a second unbind throws.
 */
package com.talteto.ixlmath.navigation.customcomponent

import android.content.res.Resources
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.Unbinder
import butterknife.internal.Finder
import butterknife.internal.ViewBinder
import com.talteto.ixlmath.R

/** A [ViewBinder] for binding [SkillPlanLevelViewHolder]s.  */
open class `SkillPlanLevelViewHolder$$ViewBinder`<T : SkillPlanLevelViewHolder> : ViewBinder<T> {
    override fun bind(finder: Finder, target: T, source: Any): Unbinder {
        // Resources come from the source's context, so is_phone follows that context's
        // configuration.
        val res = finder.getContext(source).resources
        return SkillPlanLevelViewHolderBinding(target, finder, source, res)
    }

    /** A [Unbinder] for [SkillPlanLevelViewHolder]s.  */
    protected open class SkillPlanLevelViewHolderBinding<T : SkillPlanLevelViewHolder> constructor(
            target: T,
            finder: Finder,
            source: Any,
            res: Resources) : Unbinder {

        protected var target: T? = target

        init {
            target.primaryTextView = finder.findRequiredViewAsType(source, R.id.primary_text, "field 'primaryTextView'", TextView::class.java)
            target.secondaryTextView = finder.findRequiredViewAsType(source, R.id.secondary_text, "field 'secondaryTextView'", TextView::class.java)
            target.tertiaryTextView = finder.findRequiredViewAsType(source, R.id.tertiary_text, "field 'tertiaryTextView'", TextView::class.java)
            target.titlesAndSkillsView = finder.findRequiredViewAsType(source, R.id.title_and_skills, "field 'titlesAndSkillsView'", RecyclerView::class.java)
            // findOptionalView lets the layout omit the divider, which leaves dividerView null,
            // while the required lookups above fail when their view is absent.
            target.dividerView = finder.findOptionalView(source, R.id.skill_plans_level_divider)
            // isPhone is a plain boolean rather than a view, so unbind leaves it untouched.
            target.isPhone = res.getBoolean(R.bool.is_phone)
        }

        override fun unbind() {
            val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
            target.primaryTextView = null
            target.secondaryTextView = null
            target.tertiaryTextView = null
            target.titlesAndSkillsView = null
            target.dividerView = null
            this.target = null
        }
    }
}
