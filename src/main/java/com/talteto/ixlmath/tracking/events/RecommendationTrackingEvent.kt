/*
 * Base for recommendation tracking events: at construction it reads the grade string and subject
 * from the recommendation's skill, and maps the recommendation's old type name through
 * RecommendationTypeLookup to get display resource ids. Subclasses supply eventName.
 */
package com.talteto.ixlmath.tracking.events

import com.talteto.ixlmath.obveLin.model.Subject
import com.talteto.ixlmath.recommendations.model.Recommendation
import com.talteto.ixlmath.recommendations.model.RecommendationType2
import com.talteto.ixlmath.recommendations.model.RecommendationTypeLookup

abstract class RecommendationTrackingEvent(recommendation: Recommendation) : BaseActivityEvent() {
    abstract val eventName: String
    open val recommendationTypeString: String? = null
    /**
     * Empty string when the recommendation has no skill or the skill has no grade.
     */
    val grade: String
        = recommendation.skill?.grade?.gradeStringForTracking ?: ""
    val subject: Subject? = recommendation.skill?.subject

    /**
     * Null when the old name has no match, which leaves both resource ids below null.
     */
    private val recommendationType: RecommendationType2? =
        RecommendationTypeLookup.getRecommendationTypeFromOldName(recommendation.type)

    val recommendationTypeResId: Int? = recommendationType?.displayedName

    /**
     * Only diagnostic-arena recommendations look up displayedType; for every other type this is
     * null.
     */
    val displayedTypeResId: Int? =
        if (recommendationType == RecommendationType2.FROM_THE_DIAGNOSTIC_ARENA)
            RecommendationTypeLookup.getRecommendationTypeFromOldName(recommendation.displayedType)?.displayedName
        else null
}
