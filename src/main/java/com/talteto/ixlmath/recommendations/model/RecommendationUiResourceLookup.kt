/*
 * Returns the first RecommendationType whose oldName matches the string, or null when it is null
 * or unmatched.
 */
package com.talteto.ixlmath.recommendations.model

abstract class RecommendationUiResourceLookup {
  companion object {
    @JvmStatic
    fun getUIResourcesFromType(type: String?): RecommendationType? {
      type ?: return null
      return RecommendationType.values().firstOrNull { it.oldName == type }
    }
  }
}
