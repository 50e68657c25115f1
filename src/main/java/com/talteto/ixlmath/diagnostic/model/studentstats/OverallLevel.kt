/*
 * Holds overall score bounds and level titles for the OVERALL level type; the private level id
 * leaves only as a Subject.
 */
package com.talteto.ixlmath.diagnostic.model.studentstats

data class OverallLevel(
    val minPossibleScore: Int,
    val maxPossibleScore: Int,
    val scoreRange: ScoreRange?,
    val levelTitle: String,
    val shortLevelTitle: String,
    private val levelId: String
) : StudentLevelStats() {

    override fun getLevelType(): StudentLevelStats.LevelType = StudentLevelStats.LevelType.OVERALL

    /**
     * An id matching no Subject code yields UNKNOWN.
     */
    fun getOverallLevelId(): Subject = Subject.fromStringRepresentation(levelId)
}
