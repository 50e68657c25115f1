/*
 * Decides whether a user may see recommendations and which subject filter applies. Full access
 * needs an allowed account type, an edition that EditionAccess accepts, and at least one visible
 * subject that has recommendations. The two-argument check tests all three in that order, while
 * the one-argument overload tests only the subjects.
 */
package com.talteto.ixlmath.recommendations

import com.talteto.ixlmath.obveLin.model.Subject
import com.talteto.ixlmath.recommendations.model.Recommendation
import com.talteto.ixlmath.settings.UserSettings
import com.talteto.ixlmath.subjectfilter.DiagnosticSubjectFilter
import com.talteto.ixlmath.subjectfilter.LanguageArtsSubjectFilter
import com.talteto.ixlmath.subjectfilter.MathSubjectFilter
import com.talteto.ixlmath.subjectfilter.ScienceSubjectFilter
import com.talteto.ixlmath.subjectfilter.SocialStudiesSubjectFilter
import com.talteto.ixlmath.subjectfilter.SubjectFilter
import com.talteto.ixlmath.util.EditionAccess

object RecommendationsAccess {

    // Account type codes that may see recommendations
    private val accountTypesWithRecsAccess = listOf(2, 12, -1)

    private val subjectsWithRecs = listOf(
        Subject.MATH, Subject.LANGUAGE_ARTS, Subject.SCIENCE, Subject.SOCIAL_STUDIES
    )

    /**
     * Keeps the visible subjects in their own order and drops any without recommendations. For
     * example, visible MATH plus a subject outside the list yields just MATH, and no match gives
     * an empty array.
     */
    internal fun getRecommendationsSubjects(sharedPreferencesHelper: UserSettings): Array<Subject> {
        return sharedPreferencesHelper.visibleSubjects.intersect(subjectsWithRecs).toTypedArray()
    }

    /**
     * Any subject outside the four recommendation subjects falls back to the generic
     * RecommendationsSubjectFilter.
     */
    internal fun getSubjectFilter(subject: Subject): SubjectFilter = when (subject) {
        Subject.MATH -> MathSubjectFilter()
        Subject.LANGUAGE_ARTS -> LanguageArtsSubjectFilter()
        Subject.SOCIAL_STUDIES -> SocialStudiesSubjectFilter()
        Subject.SCIENCE -> ScienceSubjectFilter()
        else -> RecommendationsSubjectFilter()
    }

    /**
     * Null yields false; otherwise the result is true only if the diagnostic filter keeps at least
     * one recommendation.
     */
    internal fun hasDiagnosticFilterAccess(recs: List<Recommendation>?): Boolean {
        return if (recs != null) {
            DiagnosticSubjectFilter().filterRecommendations(recs).isNotEmpty()
        } else {
            false
        }
    }

    fun hasRecommendationsAccess(sharedPreferencesHelper: UserSettings, accountType: Int): Boolean {
        // Short-circuits: for an account type other than 2, 12 or -1 (for example 5), the edition
        // and subjects are never checked and the result is false.
        return if (isAccountTypeWithRecommendationsAccess(accountType) &&
            EditionAccess.hasRecommendationsAccess(sharedPreferencesHelper.ixlEdition)
        ) {
            hasRecommendationsAccess(sharedPreferencesHelper)
        } else {
            false
        }
    }

    internal fun isAccountTypeWithRecommendationsAccess(accountType: Int): Boolean {
        return accountType in accountTypesWithRecsAccess
    }

    fun hasRecommendationsAccess(sharedPreferencesHelper: UserSettings): Boolean {
        return getRecommendationsSubjects(sharedPreferencesHelper).isNotEmpty()
    }
}
