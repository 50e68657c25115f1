/*
 * Turns one StrandLevel into the values shown for a diagnostic strand: a score-range category,
 * header, strand and star score texts, two colors and up to five recommendations. Strand resource
 * data is looked up either by ordinal within the subject or by enum name. Subclasses supply the
 * constructor flags, and equality follows the strand level alone.
 */
package com.talteto.ixlmath.diagnostic.model

import com.talteto.ixlmath.R
import com.talteto.ixlmath.diagnostic.model.studentstats.ScoreRange
import com.talteto.ixlmath.diagnostic.model.studentstats.StrandLevel
import com.talteto.ixlmath.diagnostic.model.studentstats.StrandRecommendation
import com.talteto.ixlmath.obveLin.model.Subject

abstract class StrandResult(
    strandOrdinal: Int,
    private val strandLevel: StrandLevel,
    subject: Subject,
    byOrdinal: Boolean,
    levelUp: Boolean,
) {

    val enumName = strandLevel.enumName

    val strandName = strandLevel.displayName

    val scoreRange: ScoreRange? = strandLevel.scoreRange

    /**
     * Capped at 5, the same limit as the preview list below, so a count of 8 becomes 5.
     */
    val totalRecommendations = strandLevel.recommendations.coerceAtMost(5)

    val recommendationsList: List<StrandRecommendation> = strandLevel.previewRecs.take(5)

    /**
     * Looked up by ordinal within the subject when byOrdinal is true, otherwise by the level's
     * enum name, in which case subject and strandOrdinal are ignored.
     */
    protected val strandResData =
        if (byOrdinal) {
            DiagnosticStrand.findFromOrdinal(subject, strandOrdinal)
        } else {
            DiagnosticStrand.findFromEnumName(enumName)
        }

    /**
     * The order of checks matters. An exact score wins over min and max, and the above-max and
     * below-min flags are tested before the max-possible comparison. For example, score 40 with
     * both flags false and maxPossibleScore 40 gives PINPOINTED_MAX. Bounds that are not
     * displayable fall to NOT_ENOUGH_DATA.
     */
    val scoreRangeType =
        when {
            scoreRange == null -> {
                ScoreRangeType.NOT_ENOUGH_DATA
            }
            scoreRange.score != null -> {
                when {
                    // The flags are nullable, so comparing with true makes null count as false.
                    strandLevel.isAboveMax == true -> {
                        ScoreRangeType.ABOVE_MAX
                    }
                    strandLevel.isBelowMin == true -> {
                        ScoreRangeType.BELOW_MIN
                    }
                    scoreRange.score == strandLevel.maxPossibleScore -> {
                        ScoreRangeType.PINPOINTED_MAX
                    }
                    else -> {
                        ScoreRangeType.PINPOINTED
                    }
                }
            }
            scoreRange.min != null && scoreRange.max != null && scoreRange.isDisplayable -> {
                ScoreRangeType.NARROWED
            }
            else -> {
                ScoreRangeType.NOT_ENOUGH_DATA
            }
        }

    /**
     * levelUp takes precedence over everything, then missing data; the strand's own color is used
     * only in the remaining cases.
     */
    val primaryColor =
        when {
            levelUp -> {
                R.color.level_up_single_strand_name_primary_color
            }
            scoreRangeType == ScoreRangeType.NOT_ENOUGH_DATA -> {
                R.color.diagnostic_detail_not_enough_data_primary_color
            }
            else -> {
                strandResData.primaryColor
            }
        }

    /**
     * Uses the same precedence as primaryColor.
     */
    val secondaryColor =
        when {
            levelUp -> {
                R.color.level_up_single_strand_name_secondary_color
            }
            scoreRangeType == ScoreRangeType.NOT_ENOUGH_DATA -> {
                R.color.diagnostic_detail_not_enough_data_secondary_color
            }
            else -> {
                strandResData.secondaryColor
            }
        }

    /**
     * The when covers every enum value, so adding a ScoreRangeType will not compile until it is
     * handled here. For example, NARROWED with min 40 and max 60 gives 40-60, and ABOVE_MAX with
     * score 40 gives 40+.
     */
    val headerScore =
        when (scoreRangeType) {
            ScoreRangeType.ABOVE_MAX -> {
                "${scoreRange?.score}+"
            }
            ScoreRangeType.BELOW_MIN -> {
                "<${scoreRange?.score}"
            }
            ScoreRangeType.PINPOINTED_MAX,
            ScoreRangeType.PINPOINTED,
            -> {
                "${scoreRange?.score}"
            }
            ScoreRangeType.NARROWED -> {
                "${scoreRange?.min}-${scoreRange?.max}"
            }
            ScoreRangeType.NOT_ENOUGH_DATA -> {
                ""
            }
        }

    /**
     * Same as headerScore, except that missing data shows a dash instead of an empty string.
     */
    val strandScore =
        if (scoreRangeType == ScoreRangeType.NOT_ENOUGH_DATA) {
            "-"
        } else {
            headerScore
        }

    /**
     * Matches headerScore for exact and out-of-bounds scores, but NARROWED falls into the
     * empty-string branch, so a min-max range produces no star text.
     */
    val starScore =
        when (scoreRangeType) {
            ScoreRangeType.ABOVE_MAX -> {
                "${scoreRange?.score}+"
            }
            ScoreRangeType.BELOW_MIN -> {
                "<${scoreRange?.score}"
            }
            ScoreRangeType.PINPOINTED_MAX,
            ScoreRangeType.PINPOINTED,
            -> {
                "${scoreRange?.score}"
            }
            else -> {
                ""
            }
        }

    enum class ScoreRangeType {
        PINPOINTED_MAX, // exact score equal to the max possible score | 40
        PINPOINTED, // exact score | 40
        ABOVE_MAX, // above max possible score | 40+
        BELOW_MIN, // below min possible score | <40
        NARROWED, // score range | 40-60
        NOT_ENOUGH_DATA, // no score range | -
    }

    /**
     * Results with equal strandLevel are equal even when subclass, subject or flags differ, and
     * hashCode uses the same field so the two stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is StrandResult) {
            return false
        }
        return strandLevel == other.strandLevel
    }

    override fun hashCode(): Int {
        return strandLevel.hashCode()
    }
}
