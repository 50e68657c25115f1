/*
 * Carries a single flag telling whether an active snapshot exists.
 */
package com.talteto.ixlmath.practice.model

data class ActiveSnapshot(
  val hasActiveSnapshot : Boolean
)
