/*
 * Chooses which date, if any, a banner shows for a snapshot or a scheduled benchmark, and formats
 * ISO dates for display. Both banner getters pass their due and completion dates to one shared
 * rule that compares the due date with today.
 */
package com.talteto.ixlmath.diagnostic

import android.content.Context
import accommodation.SnapshotSubjectInfo
import com.talteto.ixlmath.R
import com.talteto.ixlmath.diagnostic.model.studentstats.ScheduledBenchmarkInfo
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

class BannerDateHelper {
    companion object {
        private const val DAYS_IN_WEEK = 7

        fun getSnapshotBannerDate(snapshotSubjectInfo: SnapshotSubjectInfo): String? {
            return getBannerDate(snapshotSubjectInfo.dueDate, snapshotSubjectInfo.completionDate)
        }

        fun getBenchmarkBannerDate(benchmarkInfo: ScheduledBenchmarkInfo): String? {
            return getBannerDate(benchmarkInfo.dueDate, benchmarkInfo.completionDate)
        }

        private fun getBannerDate(dueDate: String, completionDate: String?): String? {
            // Days elapsed since the due date, counted across year boundaries
            val daysSinceDue = ChronoUnit.DAYS.between(LocalDate.parse(dueDate), LocalDate.now()).toInt()
            when {
                // An incomplete item shows its due date only when it is 1 to 7 days overdue: due 3
                // days ago gives dueDate, while due today gives null.
                completionDate == null && (1 until 8).contains(daysSinceDue) ->
                    return dueDate
                // A completed item shows its completion date up to 7 days past due, and also
                // whenever the due date is still in the future.
                completionDate != null && daysSinceDue <= DAYS_IN_WEEK ->
                    return completionDate
            }

            return null
        }

        fun getFormattedDate(context: Context, date: String): String {
            return DateTimeFormatter.ofPattern(context.getString(R.string.month_day)).format(LocalDate.parse(date))
        }
    }
}
