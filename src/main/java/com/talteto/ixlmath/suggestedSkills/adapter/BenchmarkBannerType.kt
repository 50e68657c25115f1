package com.talteto.ixlmath.suggestedSkills.adapter

import androidx.annotation.DrawableRes
import com.talteto.ixlmath.R
import com.talteto.ixlmath.obveLin.model.SuggestedAssessmentType

/**
 * Enum to select which icon should be shown on the banner
 */
internal enum class BenchmarkBannerType(@DrawableRes val resId: Int) {
  SCREENER(R.drawable.fyt_benchmark_banner_screener),

  SNAPSHOT(R.drawable.fyt_benchmark_banner_snapshot),

  /**
   * BOTH reuses the snapshot drawable; only a lone screener gets its own icon.
   */
  BOTH(R.drawable.fyt_benchmark_banner_snapshot);

  companion object {
    /**
     * Get the correct [BenchmarkBannerType] from the given types.
     *
     * @param types The types of priority assessments to be displayed on the banner
     *
     * @return [BenchmarkBannerType] that should be shown in the given banner
     */
    fun fromPriorityAssessmentTypes(types: Set<SuggestedAssessmentType>): BenchmarkBannerType {
      // Check order matters: with two types firstOrNull could be SCREENER, so size goes first. An
      // empty set falls through to SNAPSHOT.
      return when {
        // If there is more than one assessment type in the banner, show the snapshot icon
        types.size > 1 -> BOTH

        // If this is (not-null and) a screener, set the screener icon
        types.firstOrNull() == SuggestedAssessmentType.SCREENER -> SCREENER

        // Otherwise, show the snapshot icon
        else -> SNAPSHOT
      }
    }
  }
}
