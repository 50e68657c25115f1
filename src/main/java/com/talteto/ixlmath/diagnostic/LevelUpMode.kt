/*
 * Maps a student's stats to one level-up mode, and the mode's flags let callers branch without
 * comparing constants. findFromStatsInfo never returns UNKNOWN; it checks benchmark access first,
 * then a single-strand layout, then a dual-subject layout.
 */
package com.talteto.ixlmath.diagnostic

import accommodation.StudentStatsData
import com.talteto.ixlmath.obveLin.model.Subject

enum class LevelUpMode(val isLevelUp: Boolean, val isNotLevelUp: Boolean, val isSingleLevelUpStrand: Boolean, val isSingleLevelUpStrandDualSubject: Boolean) {
    UNKNOWN(false, false, false, false),
    FLEX(false, true, false, false),
    LEVEL_UP_MULTIPLE_STRANDS(true, false, false, false),
    LEVEL_UP_SINGLE_STRAND(true, false, true, false),
    LEVEL_UP_SINGLE_STRAND_DUAL_SUBJECT(true, false, false, true);

    companion object {
        fun findFromStatsInfo(studentStatsData: StudentStatsData): LevelUpMode {
            val isLevelUp = studentStatsData.hasBenchmarkAccess
            // True only with exactly one subject holding exactly one strand level; the size check
            // means first() cannot throw here.
            val isSingleStrand = isLevelUp &&
                    studentStatsData.subjectsInfo.size == 1 &&
                    studentStatsData.subjectsInfo.first().strandLevels.size == 1


            val languageArts =
                studentStatsData.subjectsInfo.firstOrNull { it.statSubject == Subject.LANGUAGE_ARTS && it.isBenchmark }
            val math =
                studentStatsData.subjectsInfo.firstOrNull { it.statSubject == Subject.MATH && it.isBenchmark }

            val isLevelUpWithOneLAStrand = languageArts?.strandLevels?.size == 1
            val isLevelUpWithOneMathStrand = math?.strandLevels?.size == 1

            // Two subjects where the math or language arts benchmark subject has exactly one
            // strand, for example math with 1 strand and language arts with 3.
            val isDualSubject =
                studentStatsData.subjectsInfo.size == 2 && (isLevelUpWithOneLAStrand || isLevelUpWithOneMathStrand)

            // isDualSubject ignores benchmark access, so the !isLevelUp branch must be checked
            // first.
            return when {
                !isLevelUp ->  FLEX
                isSingleStrand -> LEVEL_UP_SINGLE_STRAND
                isDualSubject -> LEVEL_UP_SINGLE_STRAND_DUAL_SUBJECT
                else -> LEVEL_UP_MULTIPLE_STRANDS
            }
        }
    }
}
