/*
 * Maps curriculum strand names, as plain strings, to a fixed set of strand entries, each carrying
 * the Android drawable and color resource IDs used to draw that strand's diagnostic level, stars
 * and backgrounds. Each entry lists several name strings with country prefixes (US, UK, CA, AU),
 * so one entry can serve strands from different curricula. The companion functions are the lookup
 * paths: by name string with a purple fallback, by position with a separate numbering for language
 * arts, or by name for just the level text color, returning null when nothing matches. Every
 * lookup scans the entries in declaration order, so reordering entries changes what the name and
 * position lookups return.
 */
package com.talteto.ixlmath.diagnostic.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.talteto.ixlmath.R
import com.talteto.ixlmath.obveLin.model.Subject

enum class DiagnosticStrand(
    val enumNames: Array<String>,
    @DrawableRes val diagnosticLevelDrawable: Int,
    @DrawableRes val diagnosticLevelPinpointedDrawable: Int,
    @DrawableRes val smallStarDrawable: Int,
    @DrawableRes val smallStarPinpointedDrawable: Int,
    @DrawableRes val smallStarBackgroundDrawable: Int,
    @DrawableRes val smallStarBackgroundPinpointedDrawable: Int,
    @DrawableRes val largeStarAndBackgroundDrawable: Int,
    @DrawableRes val largeStarAndBackgroundPinpointedDrawable: Int,
    @DrawableRes val outlinedStarDrawable: Int,
    @DrawableRes val outlinedStarPinpointedDrawable: Int,
    @ColorRes val diagnosticLevelTextColor: Int,
    @ColorRes val primaryColor: Int,
    @ColorRes val secondaryColor: Int,
    val isElaLevelUp: Boolean
) {
    /**
     * First entry, so it is position 0 in findFromOrdinal for any subject other than
     * LANGUAGE_ARTS. It is also the value findFromEnumName returns for any name no entry lists. A
     * misspelled or new strand name therefore shows purple math styling rather than failing.
     */
    PURPLE_MATH_STRAND(
        enumNames = arrayOf("US_NUMBERS_AND_OPERATIONS", "UK_NUMBER_AND_PLACE_VALUE"),
        diagnosticLevelDrawable = R.drawable.math_numbers_operations_strand,
        diagnosticLevelPinpointedDrawable = R.drawable.math_numbers_operations_pinpoint,
        smallStarDrawable = R.drawable.math_numbers_operations_strand_star_small,
        smallStarPinpointedDrawable = R.drawable.math_numbers_operations_strand_pinpointed_star_small,
        smallStarBackgroundDrawable = R.drawable.math_numbers_operations_strand_background_small,
        smallStarBackgroundPinpointedDrawable = R.drawable.math_numbers_operations_strand_pinpointed_background_small,
        largeStarAndBackgroundDrawable = R.drawable.math_numbers_operations_strand_large,
        largeStarAndBackgroundPinpointedDrawable = R.drawable.math_numbers_operations_strand_pinpointed_large,
        outlinedStarDrawable = R.drawable.math_numbers_operations_strand_star_outlined,
        outlinedStarPinpointedDrawable = R.drawable.math_numbers_operations_strand_pinpointed_star_outlined,
        diagnosticLevelTextColor = R.color.numbers_and_operations_strand_level_text_color,
        primaryColor = R.color.numbers_and_operations_strand_primary_color,
        secondaryColor = R.color.numbers_and_operations_strand_secondary_color,
        isElaLevelUp = false
    ),
    /**
     * Groups four curricula's algebra strands, from US, UK, CA and AU, under one color scheme. A
     * lookup of any of these four names returns this entry.
     */
    ORANGE_MATH_STRAND(
        enumNames = arrayOf("US_ALGEBRA_AND_ALGEBRAIC_THINKING", "UK_ALGEBRA", "CA_PATTERNS_AND_ALGEBRA", "AU_NUMBER_AND_ALGEBRA"),
        diagnosticLevelDrawable = R.drawable.math_algebra_algebraic_thinking_strand,
        diagnosticLevelPinpointedDrawable = R.drawable.math_algebra_algebraic_thinking_pinpoint,
        smallStarDrawable = R.drawable.math_algebra_algebraic_thinking_strand_star_small,
        smallStarPinpointedDrawable = R.drawable.math_algebra_algebraic_thinking_strand_pinpointed_star_small,
        smallStarBackgroundDrawable = R.drawable.math_algebra_algebraic_thinking_strand_background_small,
        smallStarBackgroundPinpointedDrawable = R.drawable.math_algebra_algebraic_thinking_strand_pinpointed_background_small,
        largeStarAndBackgroundDrawable = R.drawable.math_algebra_algebraic_thinking_strand_large,
        largeStarAndBackgroundPinpointedDrawable = R.drawable.math_algebra_algebraic_thinking_strand_pinpointed_large,
        outlinedStarDrawable = R.drawable.math_algebra_algebraic_thinking_strand_star_outlined,
        outlinedStarPinpointedDrawable = R.drawable.math_algebra_algebraic_thinking_strand_pinpointed_star_outlined,
        diagnosticLevelTextColor = R.color.algebra_strand_level_text_color,
        primaryColor = R.color.algebra_strand_primary_color,
        secondaryColor = R.color.algebra_strand_secondary_color,
        isElaLevelUp = false
    ),
    /**
     * Carries only US and UK names. A CA or AU fractions strand would match no entry and fall back
     * to PURPLE_MATH_STRAND.
     */
    TEAL_MATH_STRAND(
        enumNames = arrayOf("US_FRACTIONS", "UK_FRACTIONS_RATIO_PROPORTION_AND_RATES"),
        diagnosticLevelDrawable = R.drawable.math_fractions_strand,
        diagnosticLevelPinpointedDrawable = R.drawable.math_fractions_pinpoint,
        smallStarDrawable = R.drawable.math_fractions_strand_star_small,
        smallStarPinpointedDrawable = R.drawable.math_fractions_strand_pinpointed_star_small,
        smallStarBackgroundDrawable = R.drawable.math_fractions_strand_background_small,
        smallStarBackgroundPinpointedDrawable = R.drawable.math_fractions_strand_pinpointed_background_small,
        largeStarAndBackgroundDrawable = R.drawable.math_fractions_strand_large,
        largeStarAndBackgroundPinpointedDrawable = R.drawable.math_fractions_strand_pinpointed_large,
        outlinedStarDrawable = R.drawable.math_fractions_strand_star_outlined,
        outlinedStarPinpointedDrawable = R.drawable.math_fractions_strand_pinpointed_star_outlined,
        diagnosticLevelTextColor = R.color.fraction_strand_level_text_color,
        primaryColor = R.color.fraction_strand_primary_color,
        secondaryColor = R.color.fraction_strand_secondary_color,
        isElaLevelUp = false
    ),
    /**
     * The names cross curricula: US_GEOMETRY is listed here, but UK_GEOMETRY is listed under
     * BLUE_MATH_STRAND. An entry's color is therefore not tied to a single subject area across
     * countries, and lookups must go through the name arrays rather than the entry names.
     */
    PINK_MATH_STRAND(
        enumNames = arrayOf("US_GEOMETRY", "UK_MEASUREMENT", "CA_GEOMETRY_AND_MEASUREMENT", "AU_MEASUREMENT_AND_GEOMETRY"),
        diagnosticLevelDrawable = R.drawable.math_geometry_strand,
        diagnosticLevelPinpointedDrawable = R.drawable.math_geometry_pinpoint,
        smallStarDrawable = R.drawable.math_geometry_strand_star_small,
        smallStarPinpointedDrawable = R.drawable.math_geometry_strand_pinpointed_star_small,
        smallStarBackgroundDrawable = R.drawable.math_geometry_strand_background_small,
        smallStarBackgroundPinpointedDrawable = R.drawable.math_geometry_strand_pinpointed_background_small,
        largeStarAndBackgroundDrawable = R.drawable.math_geometry_strand_large,
        largeStarAndBackgroundPinpointedDrawable = R.drawable.math_geometry_strand_pinpointed_large,
        outlinedStarDrawable = R.drawable.math_geometry_strand_star_outlined,
        outlinedStarPinpointedDrawable = R.drawable.math_geometry_strand_pinpointed_star_outlined,
        diagnosticLevelTextColor = R.color.geometry_strand_level_text_color,
        primaryColor = R.color.geometry_strand_primary_color,
        secondaryColor = R.color.geometry_strand_secondary_color,
        isElaLevelUp = false
    ),
    /**
     * Besides US_MEASUREMENT, this entry lists UK_GEOMETRY and CA_DATA_STATISTICS_AND_PROBABILITY.
     * So "UK_GEOMETRY" returns BLUE_MATH_STRAND, while "US_DATA_STATISTICS_AND_PROBABILITY"
     * returns GREEN_MATH_STRAND.
     */
    BLUE_MATH_STRAND(
        enumNames = arrayOf("US_MEASUREMENT", "UK_GEOMETRY", "CA_DATA_STATISTICS_AND_PROBABILITY"),
        diagnosticLevelDrawable = R.drawable.math_measurement_strand,
        diagnosticLevelPinpointedDrawable = R.drawable.math_measurement_pinpoint,
        smallStarDrawable = R.drawable.math_measurement_strand_star_small,
        smallStarPinpointedDrawable = R.drawable.math_measurement_strand_pinpointed_star_small,
        smallStarBackgroundDrawable = R.drawable.math_measurement_strand_background_small,
        smallStarBackgroundPinpointedDrawable = R.drawable.math_measurement_strand_pinpointed_background_small,
        largeStarAndBackgroundDrawable = R.drawable.math_measurement_strand_large,
        largeStarAndBackgroundPinpointedDrawable = R.drawable.math_measurement_strand_pinpointed_large,
        outlinedStarDrawable = R.drawable.math_measurement_strand_star_outlined,
        outlinedStarPinpointedDrawable = R.drawable.math_measurement_strand_pinpointed_star_outlined,
        diagnosticLevelTextColor = R.color.measurement_strand_level_text_color,
        primaryColor = R.color.measurement_strand_primary_color,
        secondaryColor = R.color.measurement_strand_secondary_color,
        isElaLevelUp = false
    ),
    /**
     * Lists CA_NUMBER_SENSE alongside the data and probability strands. A Canadian number sense
     * strand is therefore drawn green, not purple.
     */
    GREEN_MATH_STRAND(
        enumNames = arrayOf("US_DATA_STATISTICS_AND_PROBABILITY", "UK_PROBABILITY_AND_STATISTICS", "CA_NUMBER_SENSE", "AU_STATISTICS_AND_PROBABILITY"),
        diagnosticLevelDrawable = R.drawable.math_data_statistics_probability_strand,
        diagnosticLevelPinpointedDrawable = R.drawable.math_data_statistics_probability_pinpoint,
        smallStarDrawable = R.drawable.math_data_statistics_probability_strand_star_small,
        smallStarPinpointedDrawable = R.drawable.math_data_statistics_probability_strand_pinpointed_star_small,
        smallStarBackgroundDrawable = R.drawable.math_data_statistics_probability_strand_background_small,
        smallStarBackgroundPinpointedDrawable = R.drawable.math_data_statistics_probability_strand_pinpointed_background_small,
        largeStarAndBackgroundDrawable = R.drawable.math_data_statistics_probability_strand_large,
        largeStarAndBackgroundPinpointedDrawable = R.drawable.math_data_statistics_probability_strand_pinpointed_large,
        outlinedStarDrawable = R.drawable.math_data_statistics_probability_strand_star_outlined,
        outlinedStarPinpointedDrawable = R.drawable.math_data_statistics_probability_strand_pinpointed_star_outlined,
        diagnosticLevelTextColor = R.color.data_stats_probability_strand_level_text_color,
        primaryColor = R.color.data_stats_probability_strand_primary_color,
        secondaryColor = R.color.data_stats_probability_strand_secondary_color,
        isElaLevelUp = false
    ),
    /**
     * The only math entry with a single name, a UK one. It is position 6 in the full values()
     * order used by findFromOrdinal for non-language-arts subjects.
     */
    YELLOW_MATH_STRAND(
        enumNames = arrayOf("UK_ADDITION_SUBTRACTION_MULTIPLICATION_AND_DIVISION"),
        diagnosticLevelDrawable = R.drawable.math_addition_subtraction_strand,
        diagnosticLevelPinpointedDrawable = R.drawable.math_addition_subtraction_pinpoint,
        smallStarDrawable = R.drawable.math_addition_subtraction_strand_star_small,
        smallStarPinpointedDrawable = R.drawable.math_addition_subtraction_strand_pinpointed_star_small,
        smallStarBackgroundDrawable = R.drawable.math_addition_subtraction_strand_background_small,
        smallStarBackgroundPinpointedDrawable = R.drawable.math_addition_subtraction_strand_pinpointed_background_small,
        largeStarAndBackgroundDrawable = R.drawable.math_addition_subtraction_strand_large,
        largeStarAndBackgroundPinpointedDrawable = R.drawable.math_addition_subtraction_strand_pinpointed_large,
        outlinedStarDrawable = R.drawable.math_addition_subtraction_strand_star_outlined,
        outlinedStarPinpointedDrawable = R.drawable.math_addition_subtraction_strand_pinpointed_star_outlined,
        diagnosticLevelTextColor = R.color.math_addition_subtraction_level_text_color,
        primaryColor = R.color.math_addition_subtraction_primary_color,
        secondaryColor = R.color.math_addition_subtraction_secondary_color,
        isElaLevelUp = false
    ),
    /**
     * First language arts entry, at position 7 in values(). Its isElaLevelUp is false, so it is
     * reachable by name or by a non-LANGUAGE_ARTS position, but never through the LANGUAGE_ARTS
     * branch of findFromOrdinal.
     */
    READING_STRATEGIES(
        enumNames = arrayOf("US_READING_STRATEGIES", "CA_READING_STRATEGIES", "AU_READING_STRATEGIES", "UK_READING_STRATEGIES"),
        diagnosticLevelDrawable = R.drawable.ela_reading_strategies_strand,
        diagnosticLevelPinpointedDrawable = R.drawable.ela_reading_strategies_pinpoint,
        smallStarDrawable = R.drawable.ela_reading_strategies_strand_star_small,
        smallStarPinpointedDrawable = R.drawable.ela_reading_strategies_strand_pinpointed_star_small,
        smallStarBackgroundDrawable = R.drawable.ela_reading_strategies_strand_background_small,
        smallStarBackgroundPinpointedDrawable = R.drawable.ela_reading_strategies_strand_pinpointed_background_small,
        largeStarAndBackgroundDrawable = R.drawable.ela_reading_strategies_strand_large,
        largeStarAndBackgroundPinpointedDrawable = R.drawable.ela_reading_strategies_strand_pinpointed_large,
        outlinedStarDrawable = R.drawable.ela_reading_strategies_strand_star_outlined,
        outlinedStarPinpointedDrawable = R.drawable.ela_reading_strategies_strand_pinpointed_star_outlined,
        diagnosticLevelTextColor = R.color.reading_strategies_strand_level_text_color,
        primaryColor = R.color.reading_strategies_strand_primary_color,
        secondaryColor = R.color.reading_strategies_strand_secondary_color,
        isElaLevelUp = false
    ),
    /**
     * Like the other non-level-up language arts entries, it lists the same strand under all four
     * country prefixes. Any of those names resolves here.
     */
    VOCABULARY(
        enumNames = arrayOf("US_VOCABULARY", "CA_VOCABULARY", "AU_VOCABULARY", "UK_VOCABULARY"),
        diagnosticLevelDrawable = R.drawable.ela_vocabulary_strand,
        diagnosticLevelPinpointedDrawable = R.drawable.ela_vocabulary_pinpoint,
        smallStarDrawable = R.drawable.ela_vocabulary_strand_star_small,
        smallStarPinpointedDrawable = R.drawable.ela_vocabulary_strand_pinpointed_star_small,
        smallStarBackgroundDrawable = R.drawable.ela_vocabulary_strand_background_small,
        smallStarBackgroundPinpointedDrawable = R.drawable.ela_vocabulary_strand_pinpointed_background_small,
        largeStarAndBackgroundDrawable = R.drawable.ela_vocabulary_strand_large,
        largeStarAndBackgroundPinpointedDrawable = R.drawable.ela_vocabulary_strand_pinpointed_large,
        outlinedStarDrawable = R.drawable.ela_vocabulary_strand_star_outlined,
        outlinedStarPinpointedDrawable = R.drawable.ela_vocabulary_strand_pinpointed_star_outlined,
        diagnosticLevelTextColor = R.color.vocabulary_strand_level_text_color,
        primaryColor = R.color.vocabulary_strand_primary_color,
        secondaryColor = R.color.vocabulary_strand_secondary_color,
        isElaLevelUp = false
    ),
    /**
     * Its drawables are also used by ELA_LEVEL_UP_LANGUAGE. Replacing one of these drawable
     * resources changes how both entries look.
     */
    WRITING_STRATEGIES(
        enumNames = arrayOf("US_WRITING_STRATEGIES", "CA_WRITING_STRATEGIES", "AU_WRITING_STRATEGIES", "UK_WRITING_STRATEGIES"),
        diagnosticLevelDrawable = R.drawable.ela_writing_strategies_strand,
        diagnosticLevelPinpointedDrawable = R.drawable.ela_writing_strategies_pinpoint,
        smallStarDrawable = R.drawable.ela_writing_strategies_strand_star_small,
        smallStarPinpointedDrawable = R.drawable.ela_writing_strategies_strand_pinpointed_star_small,
        smallStarBackgroundDrawable = R.drawable.ela_writing_strategies_strand_background_small,
        smallStarBackgroundPinpointedDrawable = R.drawable.ela_writing_strategies_strand_pinpointed_background_small,
        largeStarAndBackgroundDrawable = R.drawable.ela_writing_strategies_strand_large,
        largeStarAndBackgroundPinpointedDrawable = R.drawable.ela_writing_strategies_strand_pinpointed_large,
        outlinedStarDrawable = R.drawable.ela_writing_strategies_strand_star_outlined,
        outlinedStarPinpointedDrawable = R.drawable.ela_writing_strategies_strand_pinpointed_star_outlined,
        diagnosticLevelTextColor = R.color.writing_strategies_strand_level_text_color,
        primaryColor = R.color.writing_strategies_strand_primary_color,
        secondaryColor = R.color.writing_strategies_strand_secondary_color,
        isElaLevelUp = false
    ),
    /**
     * Its drawables are also used by ELA_LEVEL_UP_WRITING. Editing these resources affects both
     * entries, although their color IDs differ.
     */
    GRAMMAR_AND_MECHANICS(
        enumNames = arrayOf("US_GRAMMAR_AND_MECHANICS", "CA_GRAMMAR_AND_MECHANICS", "AU_GRAMMAR_AND_MECHANICS", "UK_GRAMMAR_AND_MECHANICS"),
        diagnosticLevelDrawable = R.drawable.ela_grammar_mechanics_strand,
        diagnosticLevelPinpointedDrawable = R.drawable.ela_grammar_mechanics_pinpoint,
        smallStarDrawable = R.drawable.ela_grammar_mechanics_strand_star_small,
        smallStarPinpointedDrawable = R.drawable.ela_grammar_mechanics_strand_pinpointed_star_small,
        smallStarBackgroundDrawable = R.drawable.ela_grammar_mechanics_strand_background_small,
        smallStarBackgroundPinpointedDrawable = R.drawable.ela_grammar_mechanics_strand_pinpointed_background_small,
        largeStarAndBackgroundDrawable = R.drawable.ela_grammar_mechanics_strand_large,
        largeStarAndBackgroundPinpointedDrawable = R.drawable.ela_grammar_mechanics_strand_pinpointed_large,
        outlinedStarDrawable = R.drawable.ela_grammar_mechanics_strand_star_outlined,
        outlinedStarPinpointedDrawable = R.drawable.ela_grammar_mechanics_strand_pinpointed_star_outlined,
        diagnosticLevelTextColor = R.color.grammar_mechanics_strand_level_text_color,
        primaryColor = R.color.grammar_mechanics_strand_primary_color,
        secondaryColor = R.color.grammar_mechanics_strand_secondary_color,
        isElaLevelUp = false
    ),
    /**
     * First entry with isElaLevelUp true, so findFromOrdinal(Subject.LANGUAGE_ARTS, 0) returns it.
     * Its drawables follow a different naming scheme than the entries above. For example,
     * smallStarPinpointedDrawable points at a "medium" resource and outlinedStarDrawable at an
     * "outlined_large" one.
     */
    ELA_LEVEL_UP_READING_FOUNDATION(
        enumNames = arrayOf("US_READING_FOUNDATION"),
        diagnosticLevelDrawable = R.drawable.ela_purple_strand_no_outline,
        diagnosticLevelPinpointedDrawable = R.drawable.ela_purple_strand_pinpointed_small,
        smallStarDrawable = R.drawable.ela_purple_strand_outlined_small,
        smallStarPinpointedDrawable = R.drawable.ela_purple_strand_pinpointed_medium,
        smallStarBackgroundDrawable = R.drawable.ela_purple_strand_background_small,
        smallStarBackgroundPinpointedDrawable = R.drawable.ela_purple_strand_pinpointed_background_small,
        largeStarAndBackgroundDrawable = R.drawable.ela_purple_strand_large,
        largeStarAndBackgroundPinpointedDrawable = R.drawable.ela_purple_strand_pinpointed,
        outlinedStarDrawable = R.drawable.ela_purple_strand_outlined_large,
        outlinedStarPinpointedDrawable = R.drawable.ela_purple_strand_pinpointed_large,
        diagnosticLevelTextColor = R.color.ela_purple_strand_level_text_color,
        primaryColor = R.color.ela_purple_strand_primary_color,
        secondaryColor = R.color.ela_purple_strand_secondary_color,
        isElaLevelUp = true
    ),
    /**
     * Second isElaLevelUp entry, position 1 in the LANGUAGE_ARTS numbering. It is reachable by
     * name only through US_READING_LITERATURE.
     */
    ELA_LEVEL_UP_READING_LITERATURE(
        enumNames = arrayOf("US_READING_LITERATURE"),
        diagnosticLevelDrawable = R.drawable.ela_green_strand_no_outline,
        diagnosticLevelPinpointedDrawable = R.drawable.ela_green_strand_pinpointed_small,
        smallStarDrawable = R.drawable.ela_green_strand_outlined_small,
        smallStarPinpointedDrawable = R.drawable.ela_green_strand_pinpointed_medium,
        smallStarBackgroundDrawable = R.drawable.ela_green_strand_background_small,
        smallStarBackgroundPinpointedDrawable = R.drawable.ela_green_strand_pinpointed_background_small,
        largeStarAndBackgroundDrawable = R.drawable.ela_green_strand_large,
        largeStarAndBackgroundPinpointedDrawable = R.drawable.ela_green_strand_pinpointed,
        outlinedStarDrawable = R.drawable.ela_green_strand_outlined_large,
        outlinedStarPinpointedDrawable = R.drawable.ela_green_strand_pinpointed_large,
        diagnosticLevelTextColor = R.color.ela_green_strand_level_text_color,
        primaryColor = R.color.ela_green_strand_primary_color,
        secondaryColor = R.color.ela_green_strand_secondary_color,
        isElaLevelUp = true
    ),
    /**
     * Third isElaLevelUp entry, so findFromOrdinal(Subject.LANGUAGE_ARTS, 2) returns it. For any
     * other subject, position 2 returns TEAL_MATH_STRAND instead.
     */
    ELA_LEVEL_UP_READING_INFORMATIONAL_TEXT(
        enumNames = arrayOf("US_READING_INFORMATIONAL_TEXT"),
        diagnosticLevelDrawable = R.drawable.ela_yellow_strand_no_outline,
        diagnosticLevelPinpointedDrawable = R.drawable.ela_yellow_strand_pinpointed_small,
        smallStarDrawable = R.drawable.ela_yellow_strand_outlined_small,
        smallStarPinpointedDrawable = R.drawable.ela_yellow_strand_pinpointed_medium,
        smallStarBackgroundDrawable = R.drawable.ela_yellow_strand_background_small,
        smallStarBackgroundPinpointedDrawable = R.drawable.ela_yellow_strand_pinpointed_background_small,
        largeStarAndBackgroundDrawable = R.drawable.ela_yellow_strand_large,
        largeStarAndBackgroundPinpointedDrawable = R.drawable.ela_yellow_strand_pinpointed,
        outlinedStarDrawable = R.drawable.ela_yellow_strand_outlined_large,
        outlinedStarPinpointedDrawable = R.drawable.ela_yellow_strand_pinpointed_large,
        diagnosticLevelTextColor = R.color.ela_yellow_strand_level_text_color,
        primaryColor = R.color.ela_yellow_strand_primary_color,
        secondaryColor = R.color.ela_yellow_strand_secondary_color,
        isElaLevelUp = true
    ),
    /**
     * Fourth isElaLevelUp entry, position 3 for LANGUAGE_ARTS. It takes every drawable from
     * GRAMMAR_AND_MECHANICS but its three colors from the ela_blue resources. Shapes therefore
     * match that entry while text and fill colors differ.
     */
    ELA_LEVEL_UP_WRITING(
        enumNames = arrayOf("US_WRITING"),
        diagnosticLevelDrawable = R.drawable.ela_grammar_mechanics_strand,
        diagnosticLevelPinpointedDrawable = R.drawable.ela_grammar_mechanics_pinpoint,
        smallStarDrawable = R.drawable.ela_grammar_mechanics_strand_star_small,
        smallStarPinpointedDrawable = R.drawable.ela_grammar_mechanics_strand_pinpointed_star_small,
        smallStarBackgroundDrawable = R.drawable.ela_grammar_mechanics_strand_background_small,
        smallStarBackgroundPinpointedDrawable = R.drawable.ela_grammar_mechanics_strand_pinpointed_background_small,
        largeStarAndBackgroundDrawable = R.drawable.ela_grammar_mechanics_strand_large,
        largeStarAndBackgroundPinpointedDrawable = R.drawable.ela_grammar_mechanics_strand_pinpointed_large,
        outlinedStarDrawable = R.drawable.ela_grammar_mechanics_strand_star_outlined,
        outlinedStarPinpointedDrawable = R.drawable.ela_grammar_mechanics_strand_pinpointed_star_outlined,
        diagnosticLevelTextColor = R.color.ela_blue_strand_level_text_color,
        primaryColor = R.color.ela_blue_strand_primary_color,
        secondaryColor = R.color.ela_blue_strand_secondary_color,
        isElaLevelUp = true
    ),
    /**
     * Last entry, position 4 for LANGUAGE_ARTS and position 15 in values(). It reuses the
     * WRITING_STRATEGIES drawables with ela_orange colors. Any entry appended after it with
     * isElaLevelUp true would become LANGUAGE_ARTS position 5, while entries inserted earlier
     * would shift existing positions.
     */
    ELA_LEVEL_UP_LANGUAGE(
        enumNames = arrayOf("US_LANGUAGE"),
        diagnosticLevelDrawable = R.drawable.ela_writing_strategies_strand,
        diagnosticLevelPinpointedDrawable = R.drawable.ela_writing_strategies_pinpoint,
        smallStarDrawable = R.drawable.ela_writing_strategies_strand_star_small,
        smallStarPinpointedDrawable = R.drawable.ela_writing_strategies_strand_pinpointed_star_small,
        smallStarBackgroundDrawable = R.drawable.ela_writing_strategies_strand_background_small,
        smallStarBackgroundPinpointedDrawable = R.drawable.ela_writing_strategies_strand_pinpointed_background_small,
        largeStarAndBackgroundDrawable = R.drawable.ela_writing_strategies_strand_large,
        largeStarAndBackgroundPinpointedDrawable = R.drawable.ela_writing_strategies_strand_pinpointed_large,
        outlinedStarDrawable = R.drawable.ela_writing_strategies_strand_star_outlined,
        outlinedStarPinpointedDrawable = R.drawable.ela_writing_strategies_strand_pinpointed_star_outlined,
        diagnosticLevelTextColor = R.color.ela_orange_strand_level_text_color,
        primaryColor = R.color.ela_orange_strand_primary_color,
        secondaryColor = R.color.ela_orange_strand_secondary_color,
        isElaLevelUp = true
    );

    /**
     * All three lookups call values(), which creates a new array on each call, and scan it
     * linearly. With sixteen entries that cost stays small.
     */
    companion object {
        /**
         * Returns the first entry, in declaration order, whose name array holds the exact,
         * case-sensitive string. If none does, it returns PURPLE_MATH_STRAND, so it never returns
         * null. For example, "UK_GEOMETRY" returns BLUE_MATH_STRAND, "uk_geometry" and "" return
         * PURPLE_MATH_STRAND, and "US_WRITING" returns ELA_LEVEL_UP_WRITING.
         */
        fun findFromEnumName(enumName: String): DiagnosticStrand {
            // The sequence lets find stop at the first matching entry, so entries after it are not
            // checked. The elvis operator supplies the fallback only when find yields null, that
            // is, when no entry matched.
            return values().asSequence().find { it.enumNames.contains(enumName) } ?:PURPLE_MATH_STRAND
        }

        /**
         * Turns a position into an entry, with two numberings chosen by subject. For
         * LANGUAGE_ARTS, positions 0 to 4 count only the isElaLevelUp entries, so 1 gives
         * ELA_LEVEL_UP_READING_LITERATURE. For every other subject, the position indexes all
         * sixteen entries, so 1 gives ORANGE_MATH_STRAND and 8 gives VOCABULARY. A position
         * outside the chosen range, including any negative one, throws an index-out-of-bounds
         * exception; there is no fallback as in findFromEnumName.
         */
        fun findFromOrdinal(subject: Subject, ordinal: Int): DiagnosticStrand {
            // Equality against the Subject value picks the branch. Every Subject except
            // LANGUAGE_ARTS takes the full-array path below.
            if (subject == Subject.LANGUAGE_ARTS) {
                // The filter keeps declaration order, so the resulting list is READING_FOUNDATION,
                // READING_LITERATURE, READING_INFORMATIONAL_TEXT, WRITING, LANGUAGE. Indexing a
                // list outside 0 to 4 throws IndexOutOfBoundsException.
                return values().asSequence().filter { it.isElaLevelUp }.toList()[ordinal]
            }
            // Here the position equals each entry's Kotlin ordinal, which includes the language
            // arts and level-up entries, so 12 gives ELA_LEVEL_UP_READING_FOUNDATION. Indexing the
            // array outside 0 to 15 throws ArrayIndexOutOfBoundsException.
            return values()[ordinal]
        }

        /**
         * Uses the same first-match name search as findFromEnumName but returns only the color
         * resource ID for the level text. It accepts a null name and has no purple fallback. A
         * null or unlisted name gives null, so callers choose their own default. For example,
         * "AU_VOCABULARY" gives R.color.vocabulary_strand_level_text_color.
         */
        fun getDiagnosticLevelTextColorFromEnumName(enumName: String?): Int? {
            // The name arrays hold only non-null strings, so a null name never matches and find
            // returns null. The safe call then passes that null through rather than reading a
            // property.
            return values().asSequence().find { it.enumNames.contains(enumName) }?.diagnosticLevelTextColor
        }
    }
}
