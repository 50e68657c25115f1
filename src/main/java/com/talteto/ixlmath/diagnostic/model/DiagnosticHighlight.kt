/*
 * Turns one HighlightTransition into what a highlight dialog shows. All display fields are
 * computed once in init from the transition's highlight type, its strand and whether it is the
 * overall highlight. Pinpointing then chooses between plain and pinpointed star and background
 * drawables. The two Context methods resolve text from the transition's new result and return an
 * empty string when that result is null.
 */
package com.talteto.ixlmath.diagnostic.model

import android.content.Context
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.talteto.ixlmath.R
import kotlin.math.min

/**
 * A Diagnostic Highlight represents one highlight dialog, which can be for an updated overall score
 * or a particular strand score, a recommendation highlight, or a Fully Updated highlight.
 *
 * It is computed from a HighlightTransition and whether the subscription covers a single subject.
 */
class DiagnosticHighlight(
  private val diagnosticHighlightData: HighlightTransition,
  private val singleSubjectSubscription: Boolean
) {
  val highlightType: HighlightType
  val isFullyUpToDate: Boolean
  private val isOverallHighlight: Boolean
  private val isRecommendationsHighlight: Boolean
  private val isPinpointed: Boolean
  val title: Int
  val animation: Int?
  val subtitle: Int
  val recsCount: Int?

  @ColorRes val color: Int
  @DrawableRes val starRes: Int?
  @DrawableRes val backgroundRes: Int?

  init {
    highlightType = diagnosticHighlightData.highlightType
    isOverallHighlight = diagnosticHighlightData.isOverallHighlight

    isFullyUpToDate = highlightType == HighlightType.FULLY_UPDATED
    isRecommendationsHighlight = highlightType == HighlightType.NEW_RECOMMENDATION

    // For a strand recommendation highlight, pinpointing comes from the new result's strand, or
    // false when there is no new result; every other case uses the highlight type's own flag,
    // where null counts as false.
    isPinpointed =
      if (!isOverallHighlight && isRecommendationsHighlight) {
        diagnosticHighlightData.new?.strandIsPinpointed(diagnosticHighlightData.highlightStrand) ?: false
      } else {
        highlightType.isPinpointed == true
      }

    title = highlightType.dialogTitle
    animation = highlightType.animation

    // Order matters: a recommendation highlight gets the plural subtitle even when it is the
    // overall highlight, and the overall check wins over fully updated.
    subtitle =
      when {
        isRecommendationsHighlight -> R.plurals.recommendations_highlight_subtitle
        isOverallHighlight -> R.string.stats_highlight_overall_subtitle
        isFullyUpToDate -> R.string.fully_updated_subtitle
        else -> R.string.stats_highlight_strand_subtitle
      }

    // Recommendation count for the highlighted strand, capped at 5
    recsCount =
      if (isRecommendationsHighlight) {
        // Only the first subject's strand levels are searched; a missing strand or a missing new
        // result leaves the count null. E.g. 8 recommendations give 5, 3 stay 3.
        diagnosticHighlightData.new?.let { diagResult ->
          val score = diagResult.subjectsInfo[0].strandLevels.firstOrNull { it.enumName == diagnosticHighlightData.highlightStrand }
          score?.let { min(5, it.recommendations) }
        }
      } else {
        null
      }

    color =
      if (isOverallHighlight) {
        R.color.enter_arena_button_color
      } else {
        DiagnosticStrand.findFromEnumName(diagnosticHighlightData.highlightStrand).secondaryColor
      }

    // Fully updated highlights have no star or background; overall highlights use fixed drawables,
    // while strand highlights take them from the strand spec found by enum name.
    starRes =
      when {
        isFullyUpToDate -> null
        isOverallHighlight -> if (isPinpointed) R.drawable.overall_level_pinpointed else R.drawable.overall_level_strand
        else -> {
          val spec = DiagnosticStrand.findFromEnumName(diagnosticHighlightData.highlightStrand)
          if (isPinpointed) spec.smallStarPinpointedDrawable else spec.smallStarDrawable
        }
      }

    backgroundRes =
      when {
        isFullyUpToDate -> null
        isOverallHighlight ->
          if (isPinpointed) R.drawable.overall_level_pinpointed_background else R.drawable.overall_level_strand_background
        else -> {
          val spec = DiagnosticStrand.findFromEnumName(diagnosticHighlightData.highlightStrand)
          if (isPinpointed) spec.smallStarBackgroundPinpointedDrawable else spec.smallStarBackgroundDrawable
        }
      }
  }

  /**
   * Overall highlights and single-subject subscriptions get the complete title; otherwise the
   * title names the first subject's tab.
   */
  fun getFullyUpToDateTitle(context: Context): String {
    return diagnosticHighlightData.new?.let {
      if (HighlightScope.isOverallHighlight(diagnosticHighlightData.highlightStrand) ||
        singleSubjectSubscription
      ) {
        context.getString(R.string.fully_updated_title_complete)
      } else {
        context.getString(R.string.fully_updated_title_single_subject, context.getString(it.subjectsInfo[0].statSubject.tabDisplayNameRes))
      }
    }.orEmpty()
  }

  fun getStrand(context: Context): String =
    diagnosticHighlightData.new?.let {
      if (!isOverallHighlight) {
        // Throws IllegalStateException when the strand is absent from the first subject's levels
        // or has a null display name.
        checkNotNull(
          it
            .subjectsInfo[0]
            .strandLevels
            .firstOrNull { score ->
              score.enumName == diagnosticHighlightData.highlightStrand
            }?.displayName
        )
      } else if (HighlightScope.isReadingHighlight(diagnosticHighlightData.highlightStrand)) {
        context.getString(R.string.stats_highlight_reading_label)
      } else {
        context.getString(it.subjectsInfo[0].statSubject.tabDisplayNameRes)
      }
    }.orEmpty()
}
