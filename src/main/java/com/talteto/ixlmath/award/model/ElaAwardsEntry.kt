/*
 * Holds one entry of an ELA awards list, pairing an award with its achievement section and shared
 * image resources, and picks image URLs from the award's state. The section's achievementTypeId
 * gives the category and also keys the per-category resource lookup. The entry is Parcelable, so
 * writeToParcel and the nested creator must keep the same field order.
 */
package com.talteto.ixlmath.award.model

import android.os.Parcel
import android.os.Parcelable

data class ElaAwardsEntry (
    val prizeType: String,
    val resources: ElaAwardsResources,
    val section: ElaAwardsAchievementSection,
    val viewHolderIndex: Int,
    var award: ElaAward,
    var animated: Boolean = false,
    var justRevealed: Boolean = false
): Parcelable {
    val awardsCategory get() = ElaAwardsCategory.fromIntConstant(section.achievementTypeId)

    /**
     * An unlocked award (1) uses the category's unlocked image and a won award (2) its won image,
     * while a revealed award (3) uses its own image. Other states give null.
     */
    val backgroundUrl get() = when(award.awardState) {
        // ELA_AWARD_HEADER (-1) marks a header entry, which takes the category's header image. If
        // resourcesByCategoryId has no entry for the category, this branch and the next two give
        // null.
        ELA_AWARD_HEADER -> resources.resourcesByCategoryId[section.achievementTypeId]?.headerURL
        1 -> resources.resourcesByCategoryId[section.achievementTypeId]?.unlockedURL
        2 -> resources.resourcesByCategoryId[section.achievementTypeId]?.wonURL
        3 -> award.imageSrc
        else -> null
    }

    /**
     * Only unlocked (1) and won (2) states get an overlay, taken from the shared resources.
     * Revealed and header entries have none.
     */
    val overlayUrl get() = when(award.awardState) {
        1 -> resources.unlockedQuestionMarkURL
        2 -> resources.wonStarURL
        else -> null
    }

    val isRevealed get(): Boolean = award.awardState == 3

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(prizeType)
        resources.writeToParcel(out, flags)
        section.writeToParcel(out, flags)
        out.writeInt(viewHolderIndex)
        award.writeToParcel(out, flags)
        // Booleans are written as ints 1 or 0, and the creator reads any nonzero value as true.
        out.writeInt(if (animated) 1 else 0)
        out.writeInt(if (justRevealed) 1 else 0)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ElaAwardsEntry> = ElaAwardsEntryCreator()
        const val ELA_AWARD_HEADER = -1
    }

    class ElaAwardsEntryCreator: Parcelable.Creator<ElaAwardsEntry> {
        /**
         * Fields are read in exactly the order writeToParcel wrote them. A null prizeType string
         * throws here because of the non-null assertion.
         */
        override fun createFromParcel(parcel: Parcel): ElaAwardsEntry = ElaAwardsEntry(
            parcel.readString()!!,
            ElaAwardsResources.CREATOR.createFromParcel(parcel),
            ElaAwardsAchievementSection.CREATOR.createFromParcel(parcel),
            parcel.readInt(),
            ElaAward.CREATOR.createFromParcel(parcel),
            parcel.readInt() != 0,
            parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<ElaAwardsEntry?> = arrayOfNulls(size)
    }
}
