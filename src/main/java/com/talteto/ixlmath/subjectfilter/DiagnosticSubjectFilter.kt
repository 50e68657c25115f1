/*
 * Filter for math and language arts that keeps only diagnostic-arena recommendations, while
 * quizzes and suggested skills still go through the base subject filter. Its recommendation
 * subjects are the user's settings narrowed to these two subjects.
 */
package com.talteto.ixlmath.subjectfilter

import com.talteto.ixlmath.R
import com.talteto.ixlmath.obveLin.model.Subject
import com.talteto.ixlmath.recommendations.RecommendationsAccess
import com.talteto.ixlmath.recommendations.model.Recommendation
import com.talteto.ixlmath.recommendations.model.RecommendationType2
import com.talteto.ixlmath.settings.UserSettings

class DiagnosticSubjectFilter : SubjectFilter(Subject.MATH, Subject.LANGUAGE_ARTS) {

    override val filterStringRes: Int = R.string.recommendation_filter_from_diagnostic_text
    override val iconDrawableRes: Int = R.drawable.filter_closed_diagnostic
    override val iconDrawableTintColorRes = R.color.filter_icon_tint_color_diagnostic
    override val backgroundTintColorRes = R.color.filter_background_tint_diagnostic
    override val allowSingleSubject: Boolean = true

    override fun filterRecommendations(recommendations: List<Recommendation>): List<Recommendation> {
        // Matching is by type name only and ignores each skill's subject, so a math recommendation
        // of any other type is dropped.
        return recommendations.filter { recommendation ->
            recommendation.type == RecommendationType2.FROM_THE_DIAGNOSTIC_ARENA.oldName
        }
    }

    /**
     * Override the selected subject array to only return the supported relevant subjects for the diagnostic.
     */
    override fun getRecommendationsArray(sharedPreferencesHelper: UserSettings): Array<Subject> {
        // Keeps the order from settings; if settings hold neither subject, the array is empty.
        return RecommendationsAccess.getRecommendationsSubjects(sharedPreferencesHelper).filter { subject ->
            subjects.contains(subject)
        }.toTypedArray()
    }
}
