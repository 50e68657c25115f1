package skillpreview

/**
 * What a skill preview swipes through: the skills of the section the skill was pressed in, and its colour.
 */
data class SkillPreviewData(val swipeableSkills: List<Long>, val color: Int)
