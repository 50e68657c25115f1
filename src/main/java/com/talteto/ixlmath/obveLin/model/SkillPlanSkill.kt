package com.talteto.ixlmath.obveLin.model

/**
 * Represents a Skill as found in a Skill Plan. This differs a bit from [Skill] in the information
 * stored on the instance.
 *
 * @see [Skill]
 */
data class SkillPlanSkill(
    val skillNumber: String?,
    val skillId: Long,
    private val subject: Int,
    val displayName: String?,
    val skillVideosHighlighted: Boolean?
) {
  /**
   * The raw subject int stays private; callers only get it mapped through Subject.fromInteger.
   */
  fun getSubject(): Subject? = Subject.fromInteger(subject)
}
