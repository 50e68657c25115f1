/*
 * Groups a titled set of unlocked awards for one achievement type and parcels it. The award list
 * is written as a count followed by each award's own parcel data, so the creator rebuilds it by
 * reading the count and then running ElaAward's creator that many times.
 */
package com.talteto.ixlmath.award.model

import android.os.Parcel
import android.os.Parcelable

data class ElaAwardsAchievementSection(val numAchievements: Int, val userUnlockedAchievements: List<ElaAward>,
    val title: String, val achievementTypeId: Int) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(numAchievements)
        // The count comes before the entries so the reader knows how many awards to read; an empty
        // list writes 0 and comes back as an empty list.
        dest.writeInt(userUnlockedAchievements.size)
        userUnlockedAchievements.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeString(title)
        dest.writeInt(achievementTypeId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ElaAwardsAchievementSection> = ElaAwardsAchievementSectionCreator()
    }

    class ElaAwardsAchievementSectionCreator : Parcelable.Creator<ElaAwardsAchievementSection> {
        override fun createFromParcel(parcel: Parcel) = ElaAwardsAchievementSection(parcel.readInt(),
            ArrayList<ElaAward>().apply {
                repeat(parcel.readInt()) {
                    add(ElaAward.CREATOR.createFromParcel(parcel))
                }
            },
            parcel.readString()!!, parcel.readInt())
        override fun newArray(size: Int) = arrayOfNulls<ElaAwardsAchievementSection>(size)
    }
}
