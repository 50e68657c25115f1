/*
 * Bundles one subject's diagnostic statistics: overall and strand levels, plus optional snapshot,
 * scheduled benchmark and screener details. The subject is kept as a private string and exposed
 * only through statSubject.
 */
package accommodation

import com.talteto.ixlmath.diagnostic.model.studentstats.OverallLevel
import com.talteto.ixlmath.diagnostic.model.studentstats.ScheduledBenchmarkInfo
import com.talteto.ixlmath.diagnostic.model.studentstats.StrandLevel
import com.talteto.ixlmath.obveLin.model.Subject

/**
 * statSubject calls Subject.fromShortName on every read, so the subject string is expected to be a
 * short name that method recognizes.
 */
data class SubjectStatsInfo(
    private val subject: String,
    val overallLevels: List<OverallLevel>,
    val strandLevels: List<StrandLevel>,
    val snapshotInfo: SnapshotSubjectInfo?,
    val scheduledBenchmarkInfo: ScheduledBenchmarkInfo?,
    val screenerInfo: ScreenerInfo?,
    val isBenchmark: Boolean
) {

    /** Abstracts away accommodation's use of strings to represent stat subjects */
    val statSubject: Subject get() = Subject.fromShortName(subject)
}
