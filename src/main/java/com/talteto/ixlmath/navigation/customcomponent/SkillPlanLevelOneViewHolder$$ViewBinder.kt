/*
 * Extends the shared level binder for level-one rows: bind reads Resources from the source's
 * context and hands them to LevelOneUnbinder, whose parent constructor binds the common fields
 * before this init binds the two extra layouts. Unbinding runs the other way round: the parent
 * clears its part first, then this class nulls its own two fields.
 */
package com.talteto.ixlmath.navigation.customcomponent

import android.content.res.Resources
import android.widget.LinearLayout
import butterknife.Unbinder
import butterknife.internal.Finder
import com.talteto.ixlmath.R

class `SkillPlanLevelOneViewHolder$$ViewBinder` : `SkillPlanLevelViewHolder$$ViewBinder`<SkillPlanLevelOneViewHolder>() {
    override fun bind(finder: Finder, target: SkillPlanLevelOneViewHolder, source: Any): Unbinder =
            LevelOneUnbinder(target, finder, source, finder.getContext(source).resources)

    private class LevelOneUnbinder(target: SkillPlanLevelOneViewHolder, finder: Finder,
                                   source: Any, resources: Resources) :
            `SkillPlanLevelViewHolder$$ViewBinder`.SkillPlanLevelViewHolderBinding<SkillPlanLevelOneViewHolder>(
                    target, finder, source, resources) {
        init {
            target.tertiaryTextAndDivider = finder.findRequiredViewAsType(source,
                    R.id.tertiary_text_and_divider, "field 'tertiaryTextAndDivider'", LinearLayout::class.java)

            target.primaryAndSecondaryTextViewRoot = finder.findRequiredViewAsType(source,
                    R.id.primary_secondary_text_view_root, "field 'primaryAndSecondaryTextViewRoot'", LinearLayout::class.java)
        }

        override fun unbind() {
            // Captured before super.unbind so the local reference survives whatever the parent
            // does to this.target.
            val target = this.target
            super.unbind()
            target?.tertiaryTextAndDivider = null
            target?.primaryAndSecondaryTextViewRoot = null
        }
    }

}
