package com.talteto.ixlmath.diagnostic.model

import com.talteto.ixlmath.diagnostic.model.studentstats.OverallLevel
import com.talteto.ixlmath.diagnostic.model.studentstats.ScoreRange
import com.talteto.ixlmath.obveLin.model.Subject

/**
 * Data object that represents a snapshot summary for a single subject.
 *
 * This holds the level titles and score ranges for a subject,
 * as well as the pinpointed score for the student.
 */
class SubjectScoreSummary(
  val subject: Subject,
  overallLevels: List<OverallLevel>
) {
  /**
   * All three lists follow the order of overallLevels, so index i in each refers to the same
   * level.
   */
  val titles = overallLevels.map { it.levelTitle }
  val shortTitles = overallLevels.map { it.shortLevelTitle }
  val scoreRanges: List<ScoreRange?> = overallLevels.map { it.scoreRange }

  // Initialize the pinpointed score to the first level's score, or 0 if there is none.
  var pinpointedScore = scoreRanges.firstOrNull()?.score ?: 0
}
