/*
 * Lists award categories, each pairing a numeric constant with a display string for tracking.
 * Numeric values are mapped back through fromIntConstant. Parceling writes the constant's name and
 * the creator restores it with valueOf, so the parceled form does not depend on intConstant.
 */
package com.talteto.ixlmath.award.model

import android.os.Parcel
import android.os.Parcelable

enum class ElaAwardsCategory(val intConstant:Int, val stringForTracking:String) : Parcelable {
    
    // Time Practicing
    ELA_AWARD_CATEGORY_SECONDS_PRACTICED(1, "Time Spent"),
    
    // Days Practiced
    ELA_AWARD_CATEGORY_DISTINCT_DAYS_PRACTICED(2, "Days Practiced"),
    
    // Questions answered
    ELA_AWARD_CATEGORY_PROBLEMS_ATTEMPTED(3, "Questions Answered"),
    
    // Correct in a row
    ELA_AWARD_CATEGORY_CORRECT_STREAK(4, "Questions Correct in a Row"),

    // Total smartscore
    ELA_AWARD_CATEGORY_TOTAL_SMARTSCORE(6, "Total SmartScore"),
    
    // Skills mastered
    ELA_AWARD_CATEGORY_SKILLS_MASTERED_TOTAL(7, "Skills Mastered"),

    // Weeks with at least 50 answered
    ELA_AWARD_CATEGORY_WEEKS_WITH_FIFTY_RESPONSES(10, "Weeks with 50 Questions Answered"),

    // Skills mastered in a week
    ELA_AWARD_CATEGORY_SKILLS_MASTERED_ONE_WEEK(11, "Skills Mastered in a Week"),

    // Categories with one mastered skill
    ELA_AWARD_CATEGORY_CATEGORIES_WITH_ONE_MASTERED_SKILL(12, "Categories with a Mastered Skill");

    companion object {
        /**
         * Searches all constants in turn; an unmatched value such as 5 throws
         * NoSuchElementException instead of returning null.
         */
        fun fromIntConstant(intValue:Int) = values().first { it.intConstant == intValue }
        @JvmField val CREATOR: Parcelable.Creator<ElaAwardsCategory> = ElaAwardsCategoryCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest:Parcel, flags:Int) {
        // Because the name is written, renaming a constant stops parcels written under the old
        // name from being read, since valueOf throws IllegalArgumentException on an unmatched
        // name.
        dest.writeString(this.name)
    }

    class ElaAwardsCategoryCreator : Parcelable.Creator<ElaAwardsCategory> {
        override fun createFromParcel(source: Parcel) = ElaAwardsCategory.valueOf(source.readString()!!)
        override fun newArray(size: Int) = arrayOfNulls<ElaAwardsCategory>(size)
    }
}
