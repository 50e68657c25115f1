/*
 * Immutable value pairing a subject with a grade level, compared field by field.
 */
package navigation

import com.talteto.ixlmath.obveLin.model.GradeLevel
import com.talteto.ixlmath.obveLin.model.Subject

data class AllSkillsNavigationGradeEvent(
    val subject: Subject,
    val gradeLevel: GradeLevel,
)
