/*
 * Binds level-three-and-deeper rows, adding nothing beyond the shared level fields except the
 * bottom margin, read in pixels from resources. This is the value setLastInCard applies when a row
 * ends its card.
 */
package com.talteto.ixlmath.navigation.customcomponent

import android.content.res.Resources
import butterknife.Unbinder
import butterknife.internal.Finder
import com.talteto.ixlmath.R

class `SkillPlanLevelThreePlusViewHolder$$ViewBinder` : `SkillPlanLevelViewHolder$$ViewBinder`<SkillPlanLevelThreePlusViewHolder>() {
    override fun bind(finder: Finder, target: SkillPlanLevelThreePlusViewHolder, source: Any)
            : Unbinder = LevelThreePlusUnbinder(target, finder, source, finder.getContext(source).resources)

    private class LevelThreePlusUnbinder(target: SkillPlanLevelThreePlusViewHolder, finder: Finder,
                                         source: Any, resources: Resources)
        : `SkillPlanLevelViewHolder$$ViewBinder`.SkillPlanLevelViewHolderBinding<SkillPlanLevelThreePlusViewHolder>(target, finder, source, resources) {
        init {
            // getDimensionPixelSize rounds the dimension to whole pixels.
            target.lastViewHolderBottomMargin = resources
                    .getDimensionPixelSize(R.dimen.skill_plan_section_margin_vertical)
        }
    }
}
