package com.talteto.ixlmath.diagnostic.model

import androidx.annotation.AnimRes
import com.talteto.ixlmath.R

/**
 * Kind of stats highlight shown after an answer, as the server names it in
 * HighlightTransition.highlightType. The title is a plural for NEW_RECOMMENDATION, because the
 * highlight card formats it with the recommendation count.
 */
enum class HighlightType(
  val isPinpointed: Boolean?,
  val dialogTitle: Int,
  @AnimRes val animation: Int?,
  val labelForTracking: String
) {
  NEW_LEVEL(false, R.string.stats_highlight_new_level_title, R.anim.pulse, "New Level"),
  PINPOINTED(true, R.string.stats_highlight_pinpointed_title, R.anim.pulse, "Pinpointed"),
  NEW_RECOMMENDATION(null, R.plurals.recommendations_highlight_title, R.anim.pulse, "Recommendation"),
  FULLY_UPDATED(null, R.string.fully_updated_title_complete, null, "Fully Updated")
}
