/*
 * Wraps one teacher as a filter that keeps the quizzes and suggested skills belonging to that
 * teacher. Equality and hash code depend only on the wrapped teacher, so two instances for the
 * same teacher match in comparisons and hashed collections. Every member except equals and
 * hashCode is open, so subclasses can change the flags, the names or the filtering.
 */
package com.talteto.ixlmath.subjectfilter

import com.talteto.ixlmath.obveLin.model.SuggestedSkillWithTeacher
import com.talteto.ixlmath.obveLin.model.TeacherIdAndName
import com.talteto.ixlmath.quizzes.model.QuizModel
import quiz.QuizDisplayType

open class TeacherFilter(val teacher: TeacherIdAndName) {

    open val isAllTeacherFilter = false

    open val teacherName: String = teacher.name

    /**
     * The list name is recomputed on each read and defaults to teacherName.
     */
    open val teacherListName: String get() = teacherName

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TeacherFilter) return false

        if (teacher != other.teacher) return false

        return true
    }

    override fun hashCode(): Int {
        return teacher.hashCode()
    }

    open fun filterQuizzes(list: List<QuizModel>): List<QuizModel> {
        val filteredByTeacher = mutableListOf<QuizModel>()
        for (quiz in list) {
            // Common assessments are kept for any teacher. For example, with teacher userId 5, a
            // COMMON_ASSESSMENT quiz with teacherId 7 is kept, while an ordinary quiz with
            // teacherId 7 is dropped.
            if (quiz.teacherId == teacher.userId || quiz.quizDisplayType == QuizDisplayType.COMMON_ASSESSMENT) {
                filteredByTeacher.add(quiz)
            }
        }

        return filteredByTeacher
    }

    open fun filterSuggestedSkills(list: List<SuggestedSkillWithTeacher>): List<SuggestedSkillWithTeacher> {
        val filteredByTeacher = mutableListOf<SuggestedSkillWithTeacher>()
        for (skillWithTeacher in list) {
            if (skillWithTeacher.matchesTeacherId(teacher.userId)) {
                filteredByTeacher.add(skillWithTeacher)
            }
        }

        return filteredByTeacher
    }

    /**
     * A userId of 0L gives false, and every other id gives true.
     */
    open val buttonShowsSelected: Boolean
        get() = teacher.userId != 0L
}
