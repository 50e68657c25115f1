/*
 * Holds three string paths for award backgrounds: portrait, landscape and popover.
 */
package com.talteto.ixlmath.award.model

data class ElaAwardsBackgroundPaths(
    val portraitBackgroundPath: String,
    val landscapeBackgroundPath: String,
    val popoverBackgroundPath: String
)
