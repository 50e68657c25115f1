/*
 * Wraps the list of skill plans as a navigation tab with fixed names and sort position.
 * Construction links every plan back to this container and caches the plan count.
 */
package com.talteto.ixlmath.obveLin.model

import com.talteto.ixlmath.R
import com.talteto.ixlmath.customcomponent.NavigationTab

data class SkillPlans(val skillPlanNodes: List<SkillPlan>) :
    NavigationTab {

  val size: Int

  init {
    // Each node keeps a reference back to the plans that contain it
    for (skillPlan in skillPlanNodes) {
      // Calling the data class copy() runs init again on the same plan objects, so their
      // back-reference then points to the copy.
      skillPlan.skillPlans = this
    }
    size = skillPlanNodes.size
  }

  override fun getTabDisplayNameRes(): Int {
    return R.string.tab_name_skill_plans
  }

  override fun getShortName(): String {
    return "skill-plans"
  }

  override fun getLongName(): String {
    return "SKILL_PLANS"
  }

  override fun getSortPosition(): Int {
    return -1
  }
}
