/*
 * Immutable value carrying a subject, grade level and category id, compared field by field.
 */
package navigation

import com.talteto.ixlmath.obveLin.model.GradeLevel
import com.talteto.ixlmath.obveLin.model.Subject

data class AllSkillsNavigationCategoryEvent(
    val subject: Subject,
    val gradeLevel: GradeLevel,
    val categoryId: Long,
)
