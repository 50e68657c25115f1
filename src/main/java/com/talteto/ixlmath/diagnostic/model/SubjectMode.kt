/*
 * Converts between subject filters, subjects and a mode carrying a tracking label, where DUAL
 * stands for no single subject.
 */
package com.talteto.ixlmath.diagnostic.model

import com.talteto.ixlmath.obveLin.model.Subject
import com.talteto.ixlmath.subjectfilter.LanguageArtsSubjectFilter
import com.talteto.ixlmath.subjectfilter.MathSubjectFilter
import com.talteto.ixlmath.subjectfilter.SubjectFilter

enum class SubjectMode(val subject: Subject?, val labelForTracking: String) {
    MATH(com.talteto.ixlmath.obveLin.model.Subject.MATH, "Math"),
    LANGUAGE_ARTS(com.talteto.ixlmath.obveLin.model.Subject.LANGUAGE_ARTS, "Language Arts"),
    DUAL(null, "All");

    companion object {
        /**
         * Any filter other than the math or language arts one maps to DUAL.
         */
        fun fromFilter(filter: SubjectFilter): SubjectMode = when (filter) {
            is MathSubjectFilter -> MATH
            is LanguageArtsSubjectFilter -> LANGUAGE_ARTS
            else -> DUAL
        }

        /**
         * The argument is non-null, so DUAL's null subject never matches. Any other unmatched
         * subject also gives null.
         */
        fun fromSubject(subject: Subject) = values().firstOrNull { it.subject == subject }

        /**
         * DUAL has no filter and gives null. Each call makes a new filter instance.
         */
        fun toFilter(subjectMode: SubjectMode): SubjectFilter? = when (subjectMode) {
            MATH -> MathSubjectFilter()
            LANGUAGE_ARTS -> LanguageArtsSubjectFilter()
            else -> null
        }
    }
}
