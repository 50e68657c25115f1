/*
 * Describes one node of a plan's section tree, which can hold direct skills and nested sections at
 * once; a null child list counts as empty.
 */
package com.talteto.ixlmath.obveLin.model

data class SkillPlanSection(
        val primaryText: String?,
        val secondaryText: String?,
        val tertiaryText: String?,
        val level: Int,
        val childSkillPlanSectionNodes: List<SkillPlanSection>?,
        val childSkillNodes: List<SkillPlanSkill>?,
        val comingSoonSkills: List<String>?,
        val isSubtopicHeader: Boolean,
        val isAlsoConsiderSection: Boolean,
        val isSectionLink: Boolean,
        val isTextOnlySection: Boolean,
        val skillListFormat: String?
) {

    /**
     * Matches by skillId, checking direct skills before recursing into subsections.
     */
    fun containsSkill(skill: Skill): Boolean = childSkillNodes?.any { node -> node.skillId == skill.skillId } ?: false ||
            childSkillPlanSectionNodes?.any { it.containsSkill(skill) } ?: false

    /**
     * Merges direct and nested IDs, so direct {1, 2} and nested {2, 3} give {1, 2, 3}.
     */
    val allSkillIds: Set<Long> get() = (childSkillNodes?.map { it.skillId }?.toSet() ?: setOf()) union (
            childSkillPlanSectionNodes?.flatMap { section -> section.allSkillIds }?.toSet() ?: setOf()
            )

}
