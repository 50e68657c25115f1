/*
 * Converts whole time units by integer arithmetic and turns an epoch-millisecond timestamp into a
 * localized relative phrase, such as today or weeks ago, chosen by how many days ago it falls.
 */
package com.talteto.ixlmath.util

import android.content.res.Resources
import com.talteto.ixlmath.R
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.temporal.ChronoUnit

class TimeUtils {
    companion object {
        /**
         * Integer division truncates toward zero, so 119 seconds gives 1.
         */
        fun secondsToMinutes(seconds: Int): Int {
            return seconds / 60
        }

        fun hoursToMinutes(hours: Int): Int {
            return hours * 60
        }

        /**
         * Truncates twice: 7199 seconds gives 119 minutes, then 1 hour.
         */
        fun secondsToHours(seconds: Int): Int {
            return secondsToMinutes(seconds) / 60
        }

        fun timestampToTextDescription(
            timestamp: Long,
            resources: Resources?
        ): String {
            val accountStateTime = LocalDateTime.ofInstant(
                    Instant.ofEpochMilli(timestamp),
                    ZoneId.systemDefault()
            )
            val today = LocalDateTime.now()

            // Counts whole days between the two local times, so a time 23 hours earlier still
            // counts as 0 and reads as today; a future timestamp gives a negative count, taking
            // the days-ago branch.
            val days = ChronoUnit.DAYS.between(accountStateTime, today)

            return resources?.run {
                when {
                    days.compareTo(0) == 0 -> getString(R.string.today)
                    days == 1L -> getString(R.string.yesterday)
                    days < 7 -> getString(R.string.x_days_ago, days)
                    days < 30 -> {
                        val weeks = days.toInt()/7
                        getQuantityString(R.plurals.x_weeks_ago, weeks, weeks)
                    }
                    days < 365 -> {
                        val months = days.toInt()/30
                        getQuantityString(R.plurals.x_months_ago, months, months)
                    }
                    else -> {
                        val years = days.toInt()/365
                        getQuantityString(R.plurals.x_years_ago, years, years)
                    }
                }
            } ?: ""
        }
    }
}
