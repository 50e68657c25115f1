/*
 * Wraps the recent skills list, one RecentSkillModel per entry.
 */
package app.skills.recent

data class RecentSkillsModel(val recentSkills: List<RecentSkillModel>)
