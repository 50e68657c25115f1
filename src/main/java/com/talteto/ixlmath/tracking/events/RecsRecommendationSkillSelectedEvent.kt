package com.talteto.ixlmath.tracking.events

import com.talteto.ixlmath.recommendations.model.Recommendation

class RecsRecommendationSkillSelectedEvent(recommendation: Recommendation) : RecommendationTrackingEvent(recommendation) {
    /**
     * The name comes from an overridden function, not the eventName property that SkillEvent
     * subclasses override.
     */
    override fun getEventName() = "Recs_Recommendation_Skill_Selected"
}
