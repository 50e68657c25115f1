/*
 * Suggested assessment record with an ordering that compares scheduled benchmark types first and
 * assessment types second.
 */
package com.talteto.ixlmath.obveLin.model

data class SuggestedAssessment(
    val subject: Subject?,
    val type: SuggestedAssessmentType?,
    val endDate: Long,
    val assessmentType: AssessmentType?,
    val scheduledBenchmarkType: AssessmentType2?
) : Comparable<SuggestedAssessment> {
    /**
     * A field decides the order only when both sides have it set; when neither pair is complete,
     * the result is 0.
     */
    override fun compareTo(other: SuggestedAssessment): Int {
        if (scheduledBenchmarkType != null && other.scheduledBenchmarkType != null) {
            return scheduledBenchmarkType.compareTo(other.scheduledBenchmarkType)
        }
        if (assessmentType != null && other.assessmentType != null) {
            return assessmentType.compareTo(other.assessmentType)
        }
        return 0
    }
}
