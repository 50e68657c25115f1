/*
 * Suggested skill entry paired with its teacher list, resolving its subject through the skill
 * repository.
 */
package com.talteto.ixlmath.obveLin.model

import com.talteto.ixlmath.obveLin.SkillRepository

data class SuggestedSkillWithTeacher(
        val suggestedSkillId: Long,
        val teachers: List<TeacherIdAndName>?,
        val seen: Boolean,
        val assignedDate: Long
) {
    fun getSubject(skillProvider: SkillRepository): Subject? {
        val skill = skillProvider.getSkill(suggestedSkillId)
        return skill?.subject
    }

    /**
     * Returns false when teachers is null or no teacher has this id.
     */
    fun matchesTeacherId(userId: Long) = teachers?.map { it.userId }?.contains(userId) ?: false
}
