/*
 * Finds the RecommendationType2 whose oldName equals the given string, giving null for null or
 * unmatched names.
 */
package com.talteto.ixlmath.recommendations.model

abstract class RecommendationTypeLookup {
  companion object {
    @JvmStatic
    fun getRecommendationTypeFromOldName(oldName: String?): RecommendationType2? {
      return RecommendationType2.values().firstOrNull { oldName == it.oldName }
    }
  }
}
