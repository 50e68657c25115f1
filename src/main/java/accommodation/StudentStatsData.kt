/*
 * Holds a student's diagnostic stats with two checks: whether the current local time lies outside
 * the diagnostic window, and whether any subject has a scored strand.
 */
package accommodation

import java.time.LocalTime
import java.time.format.DateTimeFormatter

data class StudentStatsData(
  val hasDiagnosed: Boolean,
  val subjectsInfo: List<SubjectStatsInfo>,
  val callToAction: String,
  val isDiagnosticRestricted: Boolean,
  val hasOpenScreener: Boolean,
  val hasBenchmarkAccess: Boolean,
  val diagnosticWindowStart: String?,
  val diagnosticWindowEnd: String?
) {
  fun isInRestrictedHours(): Boolean {
    // The window strings are parsed only when restricted; then both must be non-null and match
    // "h:mm a", such as "8:00 AM", or this throws.
    return isDiagnosticRestricted && run {
      val timeFormat = DateTimeFormatter.ofPattern("h:mm a")
      val start = LocalTime.parse(diagnosticWindowStart!!, timeFormat)
      val end = LocalTime.parse(diagnosticWindowEnd!!, timeFormat)
      val now = LocalTime.now()
      // Endpoints count as inside: for 8:00 AM to 3:00 PM, 7:59 AM returns true and exactly 8:00
      // AM returns false.
      now.isBefore(start) || now.isAfter(end)
    }
  }

  fun strandIsPinpointed(strandEnumName: String): Boolean {
    return subjectsInfo.any { subjectInfo ->
      subjectInfo.strandLevels.any { strandLevel ->
        strandLevel.enumName == strandEnumName && strandLevel.scoreRange?.score != null
      }
    }
  }
}
