/*
 * Groups a list of achievement sections with a prize type string.
 */
package com.talteto.ixlmath.award.model

data class ElaAwardsData(
    val achievementSections: List<ElaAwardsAchievementSection>,
    val prizeType: String
)
