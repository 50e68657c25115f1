/*
 * Teacher user id paired with a display name, matched by id in
 * SuggestedSkillWithTeacher.matchesTeacherId.
 */
package com.talteto.ixlmath.obveLin.model

data class TeacherIdAndName(
        val userId: Long,
        val name: String
)
