/*
 * Recommendation tracking event that overrides the recommendation type string with the value the
 * caller passes, which may be null, and reports a constant event name.
 */
package com.talteto.ixlmath.tracking.events

import com.talteto.ixlmath.recommendations.model.Recommendation

class SkillTappedEvent(
    recommendation: Recommendation,
    override val recommendationTypeString: String?
): RecommendationTrackingEvent(recommendation) {
    override val eventName: String
        get() = "ISR_Skill_Tapped"
}
