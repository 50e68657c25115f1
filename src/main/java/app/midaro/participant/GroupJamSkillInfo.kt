package app.midaro.participant

/**
 * The skill of a Group Jams room's current question.
 *
 * @param skillId              The ID of the skill.
 * @param traditionalSkillCode The skill's code, shown before its name.
 * @param name                 The name of the skill.
 */
data class GroupJamSkillInfo(
    val skillId: Long,
    val traditionalSkillCode: String,
    val name: String
)
