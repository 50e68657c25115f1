/*
 * Skill holds one practice skill's catalog fields, plus mutable links to its grade, category, unit
 * and section and the score data attached after construction. Computed properties derive from
 * these a display name, a ribbon drawable for the score, availability under the current build
 * settings and whether the scoring mode is staged.
 */
package com.talteto.ixlmath.obveLin.model

import com.talteto.ixlmath.R
import com.talteto.ixlmath.settings.BuildSettings

data class Skill(
    val skillId: Long = UNKNOWN_SKILL_ID,
    val skillNumber: String? = null,
    val skillName: String = "",
    val order: Int = 0,
    val minimumAndroidBuildNumber: Long = 0L,
    var grade: Grade? = null,
    var category: Category? = null,
    var unit: Unit2? = null,
    var skillSection: ObveLinNode? = null,
    val myScriptEnabled: Boolean = false,
    val isNewEveryoneSkill: Boolean = false,
    val isCheckpointSkill: Boolean = false,
    val permacode: String? = null,
    val isSpanishTranslationAvailable: Boolean = false,
    val screenShotUrlPath: String? = null,
    val screenShotWidth: Int = 0,
    val screenShotHeight: Int = 0,
    var isSuggestedSkill: Boolean = false,
    var isSPOSkill: Boolean = false,
    val legacyFlashSkill: Boolean = false,
    val edition: Int = 0,
    val hasVideo: Boolean = false,
    val isMachineTranslationAvailable: Boolean = false
) {
    var skillScoreData: SkillScore? = null

    /**
     * Set to the traditional smart score constant; scoreType maps it back and falls back to
     * UNKNOWN when fromInteger returns null.
     */
    private val scoringType: Int = PracticeMode.TRADITIONAL_SMART_SCORE.intConstant
    val scoreType: PracticeMode
        get() = PracticeMode.fromInteger(scoringType) ?: PracticeMode.UNKNOWN

    val skillRibbonResId: Int
        get() {
            // With no score data, or a score below 70 or above 100, the result is 0, meaning no
            // drawable; for example, 85 gives second_ribbon.
            val score = skillScoreData?.score
            return when {
                score == 100 -> R.drawable.medal
                score in 90..99 -> R.drawable.third_ribbon
                score in 80..89 -> R.drawable.second_ribbon
                score in 70..79 -> R.drawable.first_ribbon
                else -> 0
            }
        }

    val fullName: String
        get() = if (isNewEveryoneSkill) skillName else skillNumber + " " + skillName

    /**
     * Category takes precedence over unit when both are set.
     */
    val skillTreeAncestor: ColorableItem?
        get() = category ?: unit

    val subject: Subject?
        get() = grade?.subject

    val gradeStringForTracking: String
        get() = grade?.gradeStringForTracking ?: "Unknown"

    private val fullNameWithCategory: String
        get() = when {
            category == null -> fullName
            // With a number the result is "Category: Name (Number)"; without one it is "Category:
            // Name".
            skillNumber.isNullOrEmpty() -> String.format("%s: %s", category!!.name, skillName)
            else -> String.format("%s: %s (%s)", category!!.name, skillName, skillNumber)
        }

    // A build number of 0 means the skill is not available on Android at all.
    val isDisabled: Boolean
        get() = minimumAndroidBuildNumber > BuildSettings.getMaxSkillBuildNumber() || minimumAndroidBuildNumber == 0L

    /**
     * True only for the three stage-based practice modes.
     */
    val isStageSkill: Boolean
        get() = when (scoreType) {
            PracticeMode.TOKEN_STAGES,
            PracticeMode.STREAK_STAGES,
            PracticeMode.PERCENT_STAGES -> true

            else -> false
        }

    override fun toString(): String {
        // super here is Any, so the category-qualified name is followed by the class name and hash
        // code.
        return fullNameWithCategory + " " + super.toString()
    }

    companion object {
        const val SUBJECT = "skillSubject"
        const val GRADE_FOR_TRACKING = "skillGradeForTracking"
        /**
         * Used as the default skillId when none is given.
         */
        const val UNKNOWN_SKILL_ID = -1L
    }
}
