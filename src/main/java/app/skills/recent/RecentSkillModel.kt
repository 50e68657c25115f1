/*
 * Holds one recently practiced skill; grade, skillNumber and score are nullable.
 */
package app.skills.recent

data class RecentSkillModel(
        val skillId: Long,
        val formattedName: String,
        val grade: String?,
        val skillNumber: String?,
        val score: Int?,
        val lastPracticedDate: String
)
