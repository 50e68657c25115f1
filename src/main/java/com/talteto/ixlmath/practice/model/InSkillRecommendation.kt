/*
 * Groups recommended skill ids with the encouragement and action texts that go with them.
 */
package com.talteto.ixlmath.practice.model

data class InSkillRecommendation(
  val skillIds: Array<Long>,
  val encouragementText: String,
  val actionText: String
)
