/*
 * Base for filters that let everything through: quizzes, recommendations and suggested skills come
 * back unchanged, every subject counts as supported, and the real-time diagnostic is shown. It
 * passes no subjects to SubjectFilter, so its recommendation subjects come from the user's
 * settings through RecommendationsAccess.
 */
package com.talteto.ixlmath.subjectfilter

import com.talteto.ixlmath.obveLin.SkillRepository
import com.talteto.ixlmath.obveLin.model.Subject
import com.talteto.ixlmath.obveLin.model.SuggestedSkillWithTeacher
import com.talteto.ixlmath.quizzes.model.QuizModel
import com.talteto.ixlmath.recommendations.RecommendationsAccess
import com.talteto.ixlmath.recommendations.model.Recommendation
import com.talteto.ixlmath.settings.UserSettings

/**
 *
 * Default filter that doesn't filter by subject
 *
 * */
abstract class DefaultSubjectFilter : SubjectFilter() {

    /**
     * Null replaces the list icon, which would otherwise fall back to iconDrawableRes.
     */
    override val iconDrawableResList: Int? = null

    init {
        // Starts unselected, unlike the base default of true.
        buttonIsSelected = false
    }

    override fun filterQuizzes(list: List<QuizModel>) : List<QuizModel> {

        return list
    }

    override fun filterRecommendations(recommendations: List<Recommendation>): List<Recommendation>  {

        return recommendations
    }

    override fun filterSuggestedSkills(list: List<SuggestedSkillWithTeacher>, skillProvider : SkillRepository): List<SuggestedSkillWithTeacher> {

        return list
    }

    override fun getRecommendationsArray(sharedPreferencesHelper: UserSettings): Array<Subject> {
        return RecommendationsAccess.getRecommendationsSubjects(sharedPreferencesHelper)
    }

    override fun isSubjectSupported(subject: Subject): Boolean {
        return true
    }

    override fun shouldShowRealtimeDiagnostic(): Boolean {
        return true
    }
}
