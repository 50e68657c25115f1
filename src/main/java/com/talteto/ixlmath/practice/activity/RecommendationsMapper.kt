/*
 * Maps skill ids to Recommendation objects through SkillRepository, keeping input order and
 * dropping ids whose skill is not found.
 */
@file:JvmName("RecommendationsMapper")

package com.talteto.ixlmath.practice.activity

import com.talteto.ixlmath.obveLin.SkillRepository
import com.talteto.ixlmath.recommendations.model.Recommendation

fun List<Long>.toRecommendationsList(
    skillProvider: SkillRepository,
    isShowGradeLevels: Boolean
) : List<Recommendation> {
    return map { id ->
        skillProvider.getSkill(id)?.let {
            val abbrTitle = it.grade?.getAbbrNavTitle(isShowGradeLevels)
            Recommendation(
                name = it.skillName,
                grade = abbrTitle,
                skillId = it.skillId
            ).apply {
                skill = it
                // Scores are clamped to 0..100, so 130 becomes 100 and -5 becomes 0. A missing
                // score becomes 0.
                score = skillProvider.getSkillScoreData(skillId)?.score?.coerceIn(0..100) ?: 0
            }
        }
    }.filterNotNull()
}
