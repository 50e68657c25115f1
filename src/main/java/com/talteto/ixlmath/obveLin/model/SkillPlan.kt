/*
 * Models a skill plan as the root of a tree of nested sections and exposes it as a SkillTreeItem.
 * Skill lookups and ID collection recurse through SkillPlanSection children. skillPlans must be
 * assigned after construction, before getNavigationTab is called.
 */
package com.talteto.ixlmath.obveLin.model

import com.talteto.ixlmath.customcomponent.NavigationTab
import com.talteto.ixlmath.customcomponent.SkillTreeItem

data class SkillPlan (
    val skillPlanId: Long,
    val childSkillPlanSectionNodes: List<SkillPlanSection>,
    val programAndPlanName: String?,
    private val subject: Int,
    val displayDisclaimer: String?,
    val programName: String?,
    val gradeText: String?,
    val imageFilePathUrl: String?,
    val personalizableSubject: String? = null)
    : SkillTreeItem {
    override fun getId() = skillPlanId

    override fun getNavigationTab(): NavigationTab = skillPlans

    override fun getSkillTreeSize() = childSkillPlanSectionNodes.size

    override fun getSubject() = Subject.fromInteger(subject)

    /**
     * Because it sits outside the constructor, it is left out of equals, hashCode and copy, and
     * reading it before assignment throws.
     */
    lateinit var skillPlans: SkillPlans

    /**
     * Gives the index of the first top-level section whose subtree holds the skill, or -1 if none
     * does.
     */
    override fun findSkillTreePositionForSkill(skill: Skill) = childSkillPlanSectionNodes.indexOfFirst { section ->
        section.containsSkill(skill)
    }
    override fun findPositionForSkillTreeId(skillTreeId: Long) = -1

    override fun stringForTracking() = programAndPlanName ?: ""

    val allSkillIds: Set<Long> get() = childSkillPlanSectionNodes.flatMap { section -> section.allSkillIds }.toSet()

}
