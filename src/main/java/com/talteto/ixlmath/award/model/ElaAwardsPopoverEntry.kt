/*
 * Turns one award's numeric progress into the localized sentence shown in its popover, and carries
 * the award between Android components as a Parcelable. getPopoverDescriptionText routes on
 * awardState to either the unlocked (challenge) builder or the revealed (won) builder. Each
 * builder then matches achievementTypeId against the intConstant values of ElaAwardsCategory to
 * pick a string or plural resource. Time-based awards take a side path that splits a seconds count
 * into hours and leftover minutes before formatting. writeToParcel and PopoverEntryCreator must
 * handle the fields in the same order, with the nested ElaAwardsCategory serialized in place
 * between amountCompleted and backgroundUrl.
 */
package com.talteto.ixlmath.award.model

import android.content.Context
import android.content.res.Resources
import android.os.Parcel
import android.os.Parcelable
import com.talteto.ixlmath.R
import com.talteto.ixlmath.util.TimeUtils

/**
 * Immutable award snapshot; awardState selects which family of text applies, and for the
 * seconds-practiced type the two amounts are treated as seconds by the time helpers below.
 */
data class ElaAwardsPopoverEntry(
    val id: Long,
    val displayName: String?,
    val prizeType: String,
    val achievementTypeId: Int,
    val awardState: Int,
    val amountNeeded: Int,
    val amountCompleted: Int,
    val awardsCategory: ElaAwardsCategory,
    val backgroundUrl: String?,
    val foregroundUrl: String?
) : Parcelable {

    // Award state 3 is revealed, 1 is unlocked; any other state has no description
    fun getPopoverDescriptionText(context: Context): String {
        // Exactly one builder runs; both builders also fall back to the empty_string resource when
        // achievementTypeId matches no known category, so callers can get that resource from
        // either level.
        return when (awardState) {
            3 -> getPopoverRevealedDescriptionText(context)
            1 -> getPopoverUnlockedDescriptionText(context)
            else -> context.getString(R.string.empty_string)
        }
    }

    /**
     * Builds the "still to do" sentence from how much remains, with a different template when some
     * progress already exists. Example: amountNeeded 10 and amountCompleted 4 give remaining 6 and
     * isInProgress true, so a *_with_progress plural is formatted with 6.
     */
    private fun getPopoverUnlockedDescriptionText(context: Context): String {
        val achieved = amountCompleted
        val needed = amountNeeded
        // Not clamped: if amountCompleted exceeds amountNeeded, remaining goes negative and is
        // passed to the resources as is.
        val remaining = needed - achieved
        // Any nonzero completion counts as progress, a negative one included; only exactly 0 picks
        // the plain template.
        val isInProgress = achieved != 0

        val resources = context.resources

        // Each plural branch passes remaining twice to getQuantityString: once to choose the
        // plural form and once as the format argument.
        val unlockedDescriptionFormat: String =
                when (achievementTypeId) {
                    // Here remaining is a seconds count, so it is split into hours and minutes
                    // instead of being pluralized directly.
                    ElaAwardsCategory.ELA_AWARD_CATEGORY_SECONDS_PRACTICED.intConstant ->
                            secondsPracticedChallengeText(resources, remaining, isInProgress)
                    ElaAwardsCategory.ELA_AWARD_CATEGORY_DISTINCT_DAYS_PRACTICED.intConstant ->
                            if (isInProgress) {
                                resources.getQuantityString(
                                        R.plurals.ela_awards_challenge_days_practiced_with_progress,
                                        remaining,
                                        remaining
                                )
                            } else {
                                resources.getQuantityString(
                                        R.plurals.ela_awards_challenge_days_practiced,
                                        remaining,
                                        remaining
                                )
                            }
                    ElaAwardsCategory.ELA_AWARD_CATEGORY_PROBLEMS_ATTEMPTED.intConstant ->
                            if (isInProgress) {
                                resources.getQuantityString(
                                        R.plurals.ela_awards_challenge_questions_answered_with_progress,
                                        remaining,
                                        remaining
                                )
                            } else {
                                resources.getQuantityString(
                                        R.plurals.ela_awards_challenge_questions_answered,
                                        remaining,
                                        remaining
                                )
                            }
                    ElaAwardsCategory.ELA_AWARD_CATEGORY_CORRECT_STREAK.intConstant ->
                            if (isInProgress) {
                                resources.getQuantityString(
                                        R.plurals
                                                .ela_awards_challenge_questions_correct_in_a_row_with_progress,
                                        remaining,
                                        remaining
                                )
                            } else {
                                resources.getQuantityString(
                                        R.plurals.ela_awards_challenge_questions_correct_in_a_row,
                                        remaining,
                                        remaining
                                )
                            }
                    // Unlike the other branches, this one formats remaining into a plain string,
                    // so no plural form is chosen by quantity.
                    ElaAwardsCategory.ELA_AWARD_CATEGORY_TOTAL_SMARTSCORE.intConstant ->
                            if (isInProgress) {
                                resources.getString(
                                        R.string.ela_awards_challenge_total_smartscore_with_progress,
                                        remaining
                                )
                            } else {
                                resources.getString(
                                        R.string.ela_awards_challenge_total_smartscore,
                                        remaining
                                )
                            }
                    ElaAwardsCategory.ELA_AWARD_CATEGORY_SKILLS_MASTERED_TOTAL.intConstant ->
                            if (isInProgress) {
                                resources.getQuantityString(
                                        R.plurals.ela_awards_challenge_skills_mastered_with_progress,
                                        remaining,
                                        remaining
                                )
                            } else {
                                resources.getQuantityString(
                                        R.plurals.ela_awards_challenge_skills_mastered,
                                        remaining,
                                        remaining
                                )
                            }
                    ElaAwardsCategory.ELA_AWARD_CATEGORY_WEEKS_WITH_FIFTY_RESPONSES.intConstant ->
                            if (isInProgress) {
                                resources.getQuantityString(
                                        R.plurals
                                                .ela_awards_challenge_weeks_with_fifty_questions_answered_with_progress,
                                        remaining,
                                        remaining
                                )
                            } else {
                                resources.getQuantityString(
                                        R.plurals
                                                .ela_awards_challenge_weeks_with_fifty_questions_answered,
                                        remaining,
                                        remaining
                                )
                            }
                    ElaAwardsCategory.ELA_AWARD_CATEGORY_SKILLS_MASTERED_ONE_WEEK.intConstant ->
                            if (isInProgress) {
                                resources.getQuantityString(
                                        R.plurals.ela_awards_challenge_skills_mastered_in_a_week_with_progress,
                                        remaining,
                                        remaining
                                )
                            } else {
                                resources.getQuantityString(
                                        R.plurals.ela_awards_challenge_skills_mastered_in_a_week,
                                        remaining,
                                        remaining
                                )
                            }
                    ElaAwardsCategory.ELA_AWARD_CATEGORY_CATEGORIES_WITH_ONE_MASTERED_SKILL.intConstant ->
                            if (isInProgress) {
                                resources.getQuantityString(
                                        R.plurals
                                                .ela_awards_challenge_categories_with_a_mastered_skill_with_progress,
                                        remaining,
                                        remaining
                                )
                            } else {
                                resources.getQuantityString(
                                        R.plurals
                                                .ela_awards_challenge_categories_with_a_mastered_skill,
                                        remaining,
                                        remaining
                                )
                            }
                    else -> context.getString(R.string.empty_string)
                }
        return unlockedDescriptionFormat
    }

    /**
     * Formats the remaining seconds as hours only, minutes only, or hours and minutes, each
     * wrapped in a challenge template. All four plural strings are built up front, even though at
     * most two of them are used.
     */
    private fun secondsPracticedChallengeText(
        aResources: Resources,
        remainingSeconds: Int,
        isInProgress: Boolean
    ): String {

        val secHours = TimeUtils.secondsToHours(remainingSeconds)
        // Minutes left over after the whole hours: total minutes minus secHours converted back to
        // minutes. With secHours 1 and secondsToMinutes returning 90, secMinutes is 30.
        val secMinutes =
                TimeUtils.secondsToMinutes(remainingSeconds) - TimeUtils.hoursToMinutes(secHours)

        val minutesString =
                aResources.getQuantityString(
                        R.plurals.ela_awards_time_spent_minutes,
                        secMinutes,
                        secMinutes
                )

        val minutesPlusProgressString =
                aResources.getQuantityString(
                        R.plurals.ela_awards_time_spent_with_progress_minutes,
                        secMinutes,
                        secMinutes
                )

        val hoursString =
                aResources.getQuantityString(R.plurals.ela_awards_time_spent_hours, secHours, secHours)

        val hoursPlusProgressString =
                aResources.getQuantityString(
                        R.plurals.ela_awards_time_spent_with_progress_hours,
                        secHours,
                        secHours
                )

        // Three shapes: zero hours shows minutes only, whole hours with zero minutes shows hours
        // only, and anything else shows both. Zero hours with zero minutes still takes the
        // minutes-only branch and formats 0 minutes.
        val timeComparison =
                if (secHours == 0) {
                    // In the single-unit cases, progress is expressed by picking the
                    // *_with_progress plural while keeping the plain
                    // ela_awards_challenge_time_spent wrapper.
                    if (isInProgress) {
                        aResources.getString(
                                R.string.ela_awards_challenge_time_spent,
                                minutesPlusProgressString
                        )
                    } else {
                        aResources.getString(R.string.ela_awards_challenge_time_spent, minutesString)
                    }
                } else {
                    if (secMinutes == 0) {
                        if (isInProgress) {
                            aResources.getString(
                                    R.string.ela_awards_challenge_time_spent,
                                    hoursPlusProgressString
                            )
                        } else {
                            aResources.getString(R.string.ela_awards_challenge_time_spent, hoursString)
                        }
                    } else {
                        // In the mixed case the plain hour and minute plurals are joined first, so
                        // with secHours 2 and secMinutes 15 both parts appear. Progress is instead
                        // expressed by the outer ela_awards_challenge_time_spent_with_progress
                        // template.
                        val comparisonString =
                                aResources.getString(
                                        R.string.combine_strings_with_and,
                                        hoursString,
                                        minutesString
                                )
                        if (isInProgress) {
                            aResources.getString(
                                    R.string.ela_awards_challenge_time_spent_with_progress,
                                    comparisonString
                            )
                        } else {
                            aResources.getString(R.string.ela_awards_challenge_time_spent, comparisonString)
                        }
                    }
                }
        return timeComparison
    }

    /**
     * Builds the "won" sentence for a revealed award: a category-specific phrase for the full
     * target, then embedded together with prizeType into ela_awards_won.
     */
    private fun getPopoverRevealedDescriptionText(context: Context): String {
        // A revealed award is described by its target, so amountNeeded is reported rather than
        // amountCompleted.
        val achieved = amountNeeded
        val resources = context.resources

        val wonDescriptionFormat: String =
                when (achievementTypeId) {
                    ElaAwardsCategory.ELA_AWARD_CATEGORY_SECONDS_PRACTICED.intConstant ->
                            secondsPracticedRevealedText(resources, achieved)
                    // Most categories format achieved into a plain string; only skills mastered
                    // total and weeks with fifty responses use plurals keyed on achieved.
                    ElaAwardsCategory.ELA_AWARD_CATEGORY_DISTINCT_DAYS_PRACTICED.intConstant ->
                            resources.getString(R.string.ela_awards_won_days_practiced, achieved)
                    ElaAwardsCategory.ELA_AWARD_CATEGORY_PROBLEMS_ATTEMPTED.intConstant ->
                            resources.getString(R.string.ela_awards_won_questions_answered, achieved)
                    ElaAwardsCategory.ELA_AWARD_CATEGORY_CORRECT_STREAK.intConstant ->
                            resources.getString(R.string.ela_awards_won_questions_correct_in_a_row, achieved)
                    ElaAwardsCategory.ELA_AWARD_CATEGORY_TOTAL_SMARTSCORE.intConstant ->
                            resources.getString(R.string.ela_awards_won_total_smartscore, achieved)
                    ElaAwardsCategory.ELA_AWARD_CATEGORY_SKILLS_MASTERED_TOTAL.intConstant ->
                            resources.getQuantityString(R.plurals.ela_awards_won_skills_mastered, achieved, achieved)
                    ElaAwardsCategory.ELA_AWARD_CATEGORY_WEEKS_WITH_FIFTY_RESPONSES.intConstant ->
                            resources.getQuantityString(R.plurals.ela_awards_won_weeks_with_fifty_questions_answered, achieved, achieved)
                    ElaAwardsCategory.ELA_AWARD_CATEGORY_SKILLS_MASTERED_ONE_WEEK.intConstant ->
                            resources.getString(R.string.ela_awards_won_skills_mastered_in_a_week, achieved)
                    ElaAwardsCategory.ELA_AWARD_CATEGORY_CATEGORIES_WITH_ONE_MASTERED_SKILL.intConstant ->
                            resources.getString(R.string.ela_awards_won_categories_with_a_mastered_skill, achieved)
                    else -> context.getString(R.string.empty_string)
                }
        // The wrapper is applied even when no category matches, with the empty_string resource as
        // the description part.
        return resources.getString(R.string.ela_awards_won, prizeType, wonDescriptionFormat)
    }

    /**
     * Uses the same hours and minutes split as the challenge helper, without progress variants,
     * and wraps the result in ela_awards_won_time_spent.
     */
    private fun secondsPracticedRevealedText(aResource: Resources, completedSeconds: Int): String {
        val secHours: Int = TimeUtils.secondsToHours(completedSeconds)
        val secMinutes: Int = TimeUtils.secondsToMinutes(completedSeconds) - TimeUtils.hoursToMinutes(secHours)

        val minutesString: String = aResource.getQuantityString(R.plurals.ela_awards_time_spent_minutes, secMinutes, secMinutes)
        val hoursString: String = aResource.getQuantityString(R.plurals.ela_awards_time_spent_hours, secHours, secHours)

        // Zero hours gives minutes only, 0 minutes included; whole hours give hours only;
        // otherwise both parts are joined with combine_strings_with_and.
        val prizeDurationString: String = if (secHours == 0) minutesString
        else
            if (secMinutes == 0) hoursString else aResource.getString(R.string.combine_strings_with_and, hoursString, minutesString)

        return aResource.getString(R.string.ela_awards_won_time_spent, prizeDurationString)
    }

    /**
     * Fraction of the target reached, for a progress display; 3 of 4 gives 0.75. The value is not
     * capped, so 6 of 4 gives 1.5.
     */
    val twirlPercent: Float get() {
        // A zero or negative target reports no progress, which also avoids dividing by zero.
        return if (amountNeeded <= 0) {
            0f
        } else {
            amountCompleted.toFloat() / amountNeeded.toFloat()
        }
    }

    /**
     * Matches the state that getPopoverDescriptionText treats as revealed.
     */
    val isRevealed: Boolean get() {
        return awardState == 3
    }

    /**
     * No file descriptors are written, so the Parcelable contract value 0 is returned.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order here is the wire format, and createFromParcel reads the same sequence. Any
     * field that is added, removed or reordered must change in both places.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(displayName)
        dest.writeString(prizeType)
        dest.writeInt(achievementTypeId)
        dest.writeInt(awardState)
        dest.writeInt(amountNeeded)
        dest.writeInt(amountCompleted)
        // The category writes itself inline, and ElaAwardsCategory.CREATOR must consume exactly
        // what it writes for the strings that follow to line up.
        awardsCategory.writeToParcel(dest, flags)
        dest.writeString(backgroundUrl)
        dest.writeString(foregroundUrl)
    }

    /**
     * Rebuilds an entry from a parcel written by writeToParcel, reading values in that same write
     * order.
     */
    class PopoverEntryCreator : Parcelable.Creator<ElaAwardsPopoverEntry> {
        override fun createFromParcel(source: Parcel): ElaAwardsPopoverEntry {
            val id: Long = source.readLong()
            val displayName: String? = source.readString()
            // Read as nullable because readString can return null, then asserted non-null at
            // construction since prizeType is non-nullable. A parcel that holds a null here makes
            // construction throw.
            val prizeType: String? = source.readString()
            val getAchievementTypeId: Int = source.readInt()
            val getAwardState: Int = source.readInt()
            val getAmountNeeded: Int = source.readInt()
            val getAmountCompleted: Int = source.readInt()
            val awardsCategory: ElaAwardsCategory = ElaAwardsCategory.CREATOR.createFromParcel(source)
            val backgroundUrl: String? = source.readString()
            val foregroundUrl: String? = source.readString()

            return ElaAwardsPopoverEntry(id, displayName, prizeType!!, getAchievementTypeId, getAwardState, getAmountNeeded, getAmountCompleted, awardsCategory, backgroundUrl, foregroundUrl)
        }

        /**
         * Creates a null-filled array of the requested size, as the Parcelable.Creator contract
         * expects.
         */
        override fun newArray(size: Int): Array<ElaAwardsPopoverEntry?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ElaAwardsPopoverEntry> = PopoverEntryCreator()
    }
}
