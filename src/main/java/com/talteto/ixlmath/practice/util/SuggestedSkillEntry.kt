package com.talteto.ixlmath.practice.util

/**
 * The key of a drawable in [DrawableCache]: its size and its resource.
 */
data class SuggestedSkillEntry(val width: Int, val height: Int, val resource: Int)
