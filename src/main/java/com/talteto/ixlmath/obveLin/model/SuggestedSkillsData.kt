/*
 * Suggested skills, assigned quizzes and assessments, with queries for skill membership and
 * assessment filtering. Skill ids are mapped into a list and a hash set on first use, and later
 * calls reuse them.
 */
package com.talteto.ixlmath.obveLin.model

import com.talteto.ixlmath.quizzes.model.QuizModel

data class SuggestedSkillsData(
        val suggestedSkills: List<SuggestedSkillWithTeacher>,
        val assignedQuizModels: List<QuizModel>,
        val showRealTimeDiagnosticView: Boolean,
        private val suggestedAssessments: List<SuggestedAssessment>?
) {
    /**
     * The caches are declared in the class body, so they are excluded from the data-class equals,
     * hashCode and copy. They stay valid because suggestedSkills is a read-only val.
     */
    private var convertedSuggestedSkills: List<Long>? = null
    private var suggestedSkillsSet: Set<Long>? = null

    private fun ensureCachedSkillIdsForFastLookup() {
        if (convertedSuggestedSkills == null) {
            convertedSuggestedSkills = suggestedSkills.map { it.suggestedSkillId }
        }
        if (suggestedSkillsSet == null) {
            suggestedSkillsSet = convertedSuggestedSkills?.toHashSet()
        }
    }

    val suggestedSkillIds
        get() : List<Long> {
            ensureCachedSkillIdsForFastLookup()
            return convertedSuggestedSkills ?: ArrayList()
        }

    fun isSuggestedSkill(skillId: Long?) : Boolean {
        ensureCachedSkillIdsForFastLookup()
        return suggestedSkillsSet.orEmpty().contains(skillId)
    }

    /**
     * Returns the suggested assessments whose type is set and visible; assessments with a time
     * window are only included when [allowTimeWindow] is true.
     */
    fun getSuggestedAssessments(allowTimeWindow: Boolean): List<SuggestedAssessment> {
        return suggestedAssessments.orEmpty().filter {
            // An assessment with no type is dropped.
            val type = it.type ?: return@filter false
            // For example, a visible type that has a time window is kept only when allowTimeWindow
            // is true.
            type.isVisible() && (!type.hasTimeWindow || allowTimeWindow)
        }
    }

    fun hasActiveScreener(): Boolean {
        // Visibility and time windows are ignored here; any screener counts.
        return suggestedAssessments.orEmpty().any { it.type == SuggestedAssessmentType.SCREENER }
    }
}
