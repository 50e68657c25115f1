/*
 * Event with a fixed name for choosing a recommended skill; its other data comes from the base
 * class, which is built from the recommendation.
 */
package com.talteto.ixlmath.tracking.events

import com.talteto.ixlmath.recommendations.model.Recommendation

class RecsRecommendationSkillSelectedEvent(recommendation: Recommendation) : RecommendationTrackingEvent(recommendation) {
    override val eventName = "Recs_Recommendation_Skill_Selected"
}
