/*
 * Holds one subject's snapshot: overall and strand levels, string due and completion dates, where
 * completion may be null, plus open, active and started flags.
 */
package accommodation

import com.talteto.ixlmath.diagnostic.model.studentstats.OverallLevel
import com.talteto.ixlmath.diagnostic.model.studentstats.StrandLevel

data class SnapshotSubjectInfo(
  val overallLevels: List<OverallLevel>,
  val strandLevels: List<StrandLevel>,
  val dueDate: String,
  val completionDate: String?,
  val isOpen: Boolean,
  val isActive: Boolean,
  val hasStartedSnapshot: Boolean
)
