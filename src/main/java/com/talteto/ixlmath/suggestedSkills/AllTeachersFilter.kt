/*
 * Supplies the teacher filter entry standing for every teacher: both filter methods return their
 * input list unchanged, and isAllTeacherFilter reports true.
 */
package com.talteto.ixlmath.suggestedSkills

import com.talteto.ixlmath.R
import com.talteto.ixlmath.obveLin.model.SuggestedSkillWithTeacher
import com.talteto.ixlmath.obveLin.model.TeacherIdAndName
import com.talteto.ixlmath.quizzes.model.QuizModel
import com.talteto.ixlmath.subjectfilter.TeacherFilter

class AllTeachersFilter(
    private val fragment: FromYourTeacherFragment,
    teacher: TeacherIdAndName
) : TeacherFilter(teacher) {

    /**
     * Both names are read from string resources through the owning fragment on every access, so
     * the fragment must be attached whenever they are shown.
     */
    override val teacherName: String get() = fragment.getString(R.string.teacher_filter_all_text)

    override val teacherListName: String get() = fragment.getString(R.string.teacher_filter_all_list_text)

    override val isAllTeacherFilter: Boolean get() = true

    override fun filterSuggestedSkills(list: List<SuggestedSkillWithTeacher>): List<SuggestedSkillWithTeacher> =
        list

    override fun filterQuizzes(list: List<QuizModel>): List<QuizModel> = list
}
