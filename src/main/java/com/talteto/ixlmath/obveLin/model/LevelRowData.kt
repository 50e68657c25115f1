/*
 * Wraps one skill plan section as a display row, reading its texts, level, child nodes and flags
 * once at construction, alongside a mutable list of title and skill entries.
 */
package com.talteto.ixlmath.obveLin.model

data class LevelRowData(val skillPlanSection: SkillPlanSection, val titleAndSkills: MutableList<TitleSkillData>) {
    val primaryText: String? = skillPlanSection.primaryText
    val secondaryText: String? = skillPlanSection.secondaryText
    val tertiaryText: String? = skillPlanSection.tertiaryText
    val level: Int = skillPlanSection.level
    val childSkillPlanSectionNodes: List<SkillPlanSection>? = skillPlanSection.childSkillPlanSectionNodes
    val childSkillNodes: List<SkillPlanSkill>? = skillPlanSection.childSkillNodes
    val comingSoonSkills: List<String>? = skillPlanSection.comingSoonSkills
    val isAlsoConsiderSection: Boolean = skillPlanSection.isAlsoConsiderSection
    /**
     * True when the secondary text holds a <br> tag; a null secondary text gives false.
     */
    val containsMultipleLines = secondaryText?.contains("<br>") ?: false
    var skillListFormat: String? = skillPlanSection.skillListFormat

    var needsDividerLine = false
}
