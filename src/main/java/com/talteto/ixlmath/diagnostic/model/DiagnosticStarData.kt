/*
 * Works out how one diagnostic strand star is drawn: whether its score is pinpointed or sits at an
 * end of its range, and which star drawable, outlined drawable and text colour to use. The
 * resource choices are made once, at construction, from the score range inherited from the parent
 * class. The layout and animation fields are left for callers to set.
 */
package com.talteto.ixlmath.diagnostic.model

import com.talteto.ixlmath.R
import com.talteto.ixlmath.diagnostic.model.studentstats.StrandLevel
import com.talteto.ixlmath.obveLin.model.Subject

data class DiagnosticStarData(
    val index: Int,
    val strandLevel: StrandLevel,
    val subject: Subject,
    val isLevelUp: Boolean,
    val isSingleLevelUpStrand: Boolean
) : StrandResult(index, strandLevel, subject, isLevelUp, isSingleLevelUpStrand) {
    var isSingleSubject = false
    var shouldAnimate = false
    var translationY = 0f
    var verticalMargin = 0
    var starRes = R.drawable.no_question_answered
    var outlinedStarRes = R.drawable.empty_star_outlined
    var textColor = R.color.diagnostic_stats_star_name_color
    val isPinpointed = scoreRange?.score != null
    val pinpointedScore = scoreRange?.score ?: 0
    val isMax = scoreRange?.max == pinpointedScore
    val isMin = scoreRange?.min == pinpointedScore
    /**
     * This must stay below the property declarations, because Kotlin runs initializers in order.
     * If it moved above them, the defaults would overwrite what initialize() sets.
     */
    init {
        initialize()
    }

    private fun initialize() {
        if (scoreRange != null && scoreRange.isDisplayable) {
            // For level-up data, the strand is looked up by its position within the subject.
            // Otherwise it is looked up by enum name.
            val diagnosticStrand = if (isLevelUp) DiagnosticStrand.findFromOrdinal(subject, index) else DiagnosticStrand.findFromEnumName(enumName)
            textColor = diagnosticStrand.diagnosticLevelTextColor
            // A single level-up strand takes precedence over the pinpointed and range stars.
            starRes = if (isSingleLevelUpStrand) {
                R.drawable.level_up_single_strand_star
            } else if (scoreRange.score != null) {
                diagnosticStrand.diagnosticLevelPinpointedDrawable
            } else {
                diagnosticStrand.diagnosticLevelDrawable
            }
            // Uses the raw scoreRange.score, not pinpointedScore
            outlinedStarRes = if (scoreRange.score != null) diagnosticStrand.outlinedStarPinpointedDrawable else diagnosticStrand.outlinedStarDrawable
        } else if (isSingleLevelUpStrand) {
            starRes = R.drawable.level_up_single_strand_star
        }
    }
}
