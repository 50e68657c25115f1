package teacher.entry

import com.talteto.ixlmath.obveLin.model.Skill
import com.talteto.ixlmath.obveLin.model.SuggestedSkillWithTeacher
import com.talteto.ixlmath.quizzes.model.QuizModel

/**
 * One card of the "From your teacher" list: a banner, a quiz, a suggested skill (with its skill and score) or a blank.
 */
data class FromYourTeacherEntry(
    val type: TeacherEntryType,
    val hasMultipleTeachers: Boolean = false,
    val quiz: QuizModel? = null,
    val suggestedSkillAndSkillAndScoreTriple: Triple<SuggestedSkillWithTeacher, Skill, Int>? = null
)
