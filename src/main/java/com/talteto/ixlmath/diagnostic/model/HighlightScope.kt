/*
 * Checks a highlight-strand string against the scope names, giving yes-or-no tests for it.
 */
package com.talteto.ixlmath.diagnostic.model

enum class HighlightScope {
    OVERALL,
    SUBJECT_OVERALL,
    READING_LEVEL,
    STRAND,
    NONE;

    companion object {
        /**
         * The match is exact and case-sensitive, so "overall" gives null and every predicate below
         * returns false for it.
         */
        private fun fromStringRepresentation(scope: String): HighlightScope? {
            return values().firstOrNull { it.name == scope }
        }

        fun isHighlightScope(highlightStrand: String) =
            fromStringRepresentation(highlightStrand) != null

        fun isNoneHighlight(highlightStrand: String) =
            fromStringRepresentation(highlightStrand) == NONE

        fun isOverallHighlight(highlightStrand: String) =
            fromStringRepresentation(highlightStrand) == OVERALL

        fun isReadingHighlight(highlightStrand: String) =
            fromStringRepresentation(highlightStrand) == READING_LEVEL
    }
}
