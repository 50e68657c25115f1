/*
 * Maps subjects to fixed string codes and back, falling back to UNKNOWN for any unmatched string.
 */
package com.talteto.ixlmath.diagnostic.model.studentstats

enum class Subject(val representation: String) {
    MATH("math"),
    ELA("ela"),
    READING("reading"),
    UNKNOWN("unknown");

    companion object {
        fun fromStringRepresentation(representation: String): Subject =
            values().firstOrNull { it.representation == representation } ?: UNKNOWN
    }
}
