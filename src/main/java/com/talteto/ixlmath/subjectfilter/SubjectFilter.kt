package com.talteto.ixlmath.subjectfilter

import com.talteto.ixlmath.R
import com.talteto.ixlmath.obveLin.SkillRepository
import com.talteto.ixlmath.obveLin.model.Subject
import com.talteto.ixlmath.obveLin.model.SuggestedSkillWithTeacher
import com.talteto.ixlmath.quizzes.model.QuizModel
import com.talteto.ixlmath.recommendations.model.Recommendation
import com.talteto.ixlmath.settings.UserSettings

/**
 * The SubjectFilter that is used to manage all things regarding
 * question categories
 *
 * @property subjects any amount of Subjects of the question categories
 */
abstract class SubjectFilter(
    vararg val subjects : Subject,
) {
    open val allowSingleSubject = false

    /**
     * String Resource id of the filter
     */
    abstract val filterStringRes: Int

    /**
     * The string to be displayed in the filter button if multiple such subjects are selected.
     */
    open val filterStringListRes: Int
        get() = filterStringRes

    /**
     * Drawable resource id for the icon
     */
    open val iconDrawableRes: Int? = R.drawable.ic_recommendation_filter_closed

    /**
     * Drawable resource list id for the item drawable
     */
    open val iconDrawableResList: Int?
        get() = iconDrawableRes
    open val iconDrawableTintColorRes = R.color.filter_icon_tint_color_default
    open val backgroundTintColorRes = R.color.filter_background_tint_default
    /**
     * Starts selected; DefaultSubjectFilter clears this in its init block.
     */
    var buttonIsSelected = true

    /**
     * A function that handles the filter of the Quizzes depending on the subject
     *
     * @param  list A list containing  QuizModels
     * @return A new List with only the quizzes of the filter's subjects or without a subject
     */
    open fun filterQuizzes(list: List<QuizModel>): List<QuizModel> {

        // Quizzes with a null subjectEnumName are always kept. Others pass only if their subject
        // is one of subjects.
        return list.filter { quiz ->

            quiz.subjectEnumName?.let { quizSubject ->
                subjects.contains(quizSubject)
            } ?: true
        }
    }

    /**
     * A function that handles the filter of Recommendations depending on the subject
     *
     * @param  recommendations A list of Recommendations
     * @return A new List of Recommendations that correspond only to selected subject
     */
    open fun filterRecommendations(recommendations: List<Recommendation>): List<Recommendation> {

        // Unlike quizzes, a recommendation with no skill or no subject is dropped, because
        // contains(null) is false here.
        return recommendations.filter { recommendation ->
            subjects.contains(recommendation.skill?.subject)
        }
    }

    /**
     * A function that handles the filter of Suggested Skills depending on the subject
     *
     * @param  list           A list of SuggestedSkills
     * @param  skillProvider  A utility class that hold all possible skills
     * @return A new List of Suggested Skills that correspond only to selected subject
     */
    open fun filterSuggestedSkills(list: List<SuggestedSkillWithTeacher>, skillProvider : SkillRepository): List<SuggestedSkillWithTeacher> {

        return list.filter { question  ->
            subjects.contains(question.getSubject(skillProvider))
        }

    }

    /**
     * The list of subjects to fetch recommendations for.
     */
    open fun getRecommendationsArray(sharedPreferencesHelper: UserSettings): Array<Subject> {
        // Returns a copy so callers can change the array without altering this filter's subjects.
        return arrayOf(*subjects)
    }

    open fun isSubjectSupported(subject: Subject) : Boolean {
        return subjects.contains(subject)
    }

    open fun shouldShowRealtimeDiagnostic() : Boolean {
        return false
    }

    /**
     * Filters are equal when filterStringRes matches, whatever their subjects or buttonIsSelected
     * state.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is SubjectFilter) {
            return false
        }
        return filterStringRes == other.filterStringRes
    }

    /**
     * Uses only filterStringRes so it stays consistent with equals.
     */
    override fun hashCode(): Int {
        return filterStringRes.hashCode()
    }

}
