/*
 * Holds one subject's optional snapshot, scheduled benchmark and screener details. From them it
 * works out which assessment takes priority and how many are active, recomputing both on every
 * read.
 */
package com.talteto.ixlmath.diagnostic.model

import accommodation.ScreenerInfo
import accommodation.SnapshotSubjectInfo
import com.talteto.ixlmath.diagnostic.model.studentstats.ScheduledBenchmarkInfo
import com.talteto.ixlmath.obveLin.model.Subject

data class PriorityAssessmentInfo(
        val subject: Subject,
        val snapshotSubjectInfo: SnapshotSubjectInfo?,
        val scheduledBenchmarkInfo: ScheduledBenchmarkInfo?,
        val screenerInfo: ScreenerInfo?
) {
    /**
     * The priority order is screener, then benchmark, then snapshot. For example, with both a
     * snapshot and a screener present, the result is SCREENER.
     */
    val assessmentType: AssessmentType get() {
        return when {
            screenerInfo != null -> AssessmentType.SCREENER
            scheduledBenchmarkInfo != null -> AssessmentType.SCHEDULED_BENCHMARK
            snapshotSubjectInfo != null -> AssessmentType.SNAPSHOT
            else -> AssessmentType.NO_PRIORITY_ASSESSMENT
        }
    }

    /**
     * Missing details count as inactive, so the result is 0 to 3. For example, an active screener
     * plus an inactive snapshot gives 1.
     */
    val numActiveAssessments: Int get() {
        val assessmentTypes = listOf(
            snapshotSubjectInfo?.isActive ?: false,
            scheduledBenchmarkInfo?.isActive ?: false,
            screenerInfo?.isActive ?: false
        )

        return assessmentTypes.count { it }
    }
}
