/*
 * Maps each recommendation type to its card title resource and builds each type's supporting text
 * from the recommendation's origin code, origin date or strand name. The oldName of each constant
 * is the type string that lookups compare against, so an incoming name finds its constant.
 * getDisplayedDate turns an epoch-millisecond timestamp into card text and adds the year only for
 * timestamps before the start of the current year. shouldDisplayScore shows a score only when it
 * is between 1 and 99.
 */
package com.talteto.ixlmath.recommendations.model

import android.content.Context
import com.talteto.ixlmath.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Types of skill recommendation, each with its card text.
 */
enum class RecommendationType2(val oldName: String, val displayedName: Int?) {
  NEXT_UP(
      oldName = "MOVE_ON",
      displayedName = R.string.recommendation_card_next_up_displayed_text
  ) {
    // Format arguments are the origin code first, then the formatted date; a null timestamp passes
    // null as the date argument.
    override fun getSupportingText(context: Context, recommendation: Recommendation): String {
      return context.getString(
          R.string.recommendation_card_next_up_supporting_text,
          recommendation.originCode,
          getDisplayedDate(context, recommendation.originTimestamp)
      )
    }
  },
  WORK_IT_OUT(
      oldName = "GET_HELP",
      displayedName = R.string.recommendation_card_work_it_out_displayed_text
  ) {
    override fun getSupportingText(context: Context, recommendation: Recommendation): String {
      return context.getString(
          R.string.recommendation_card_work_it_out_supporting_text,
          recommendation.originCode,
          getDisplayedDate(context, recommendation.originTimestamp))
    }
  },
  /**
   * Unlike NEXT_UP and WORK_IT_OUT, this text uses only the date and not the origin code.
   */
  KEEP_AT_IT(
      oldName = "KEEP_PRACTICING",
      displayedName = R.string.recommendation_card_keep_at_it_displayed_text
  ) {
    override fun getSupportingText(context: Context, recommendation: Recommendation): String {
      return context.getString(
          R.string.recommendation_card_keep_at_it_supporting_text,
          getDisplayedDate(context, recommendation.originTimestamp)
      )
    }
  },
  GO_FOR_GOLD(
      oldName = "GO_FOR_100",
      displayedName = R.string.recommendation_card_go_for_gold_displayed_text
  ) {
    override fun getSupportingText(context: Context, recommendation: Recommendation): String {
      return context.getString(
          R.string.recommendation_card_go_for_gold_supporting_text,
          getDisplayedDate(context, recommendation.originTimestamp)
      )
    }
  },
  /**
   * Has no override, so its supporting text is the null from the base method; its oldName matches
   * its own name.
   */
  TRY_SOMETHING_NEW(
      oldName = "TRY_SOMETHING_NEW",
      displayedName = R.string.recommendation_card_try_something_new_displayed_text
  ),
  FROM_THE_DIAGNOSTIC_ARENA(
      oldName = "POWER_UP",
      displayedName = R.string.recommendation_card_diagnostic_displayed_text
  ) {
    // Uses the strand name only, with no date.
    override fun getSupportingText(context: Context, recommendation: Recommendation): String {
      return context.getString(
          R.string.recommendation_card_diagnostic_supporting_text,
          recommendation.strandName
      )
    }
  };

  /**
   * Constants that do not override this give no supporting text.
   */
  open fun getSupportingText(context: Context, recommendation: Recommendation): String? {
    return null
  }

  /**
   * Rebuilt on every access. The day and time of day are reset, so this is January 1 of the
   * current year at midnight.
   */
  private val firstDayOfCurrentYear: Date
    get() = Calendar.getInstance().run {
      set(Calendar.DAY_OF_YEAR, 1)
      set(Calendar.HOUR_OF_DAY, 0)
      set(Calendar.MINUTE, 0)
      set(Calendar.SECOND, 0)
      set(Calendar.MILLISECOND, 0)
      time
    }

  fun getDisplayedDate(context: Context, date: Long?): String? {
    // A null timestamp returns null before any format string is read.
    date ?: return null
    val currentYearDate = firstDayOfCurrentYear
    val timestampDate = Date(date)
    // Dates before this year include the year in the format
    val formatString =
        if (timestampDate < currentYearDate) {
          context.getString(R.string.recommendation_card_supporting_text_date_format_with_year)
        } else {
          context.getString(R.string.recommendation_card_supporting_text_date_format)
        }
    // The pattern comes from resources, but Locale.US fixes month and day names in English
    // whatever the device language.
    return SimpleDateFormat(formatString, Locale.US).format(timestampDate)
  }

  fun shouldDisplayScore(recommendation: Recommendation): Boolean {
    // Unset 0, missing-data -1 and a full 100 all return false; 50 returns true.
    return recommendation.score in 1..99
  }
}
