/*
 * Holds one recommendation's fields; skill and score start empty and are filled in afterward.
 */
package com.talteto.ixlmath.recommendations.model

import com.talteto.ixlmath.obveLin.model.Skill

class Recommendation(
  val type: String? = null,
  val name: String? = null,
  val grade: String? = null,
  val skillId: Long = 0,
  val code: String? = null,
  val originCode: String? = null,
  val originTimestamp: Long? = null,
  val displayedType: String? = null,
  val strandName: String? = null
) {

  var skill: Skill? = null
  /**
   * Stays 0 until assigned; set to -1 when no score data exists.
   */
  var score = 0
}
