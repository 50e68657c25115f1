/*
 * Holds one award level's progress and parcels it field by field so it can cross Android component
 * boundaries. The nested creator rebuilds it by reading the same fields back in the same order,
 * and twirlPercent turns the two amount counts into a progress fraction.
 */
package com.talteto.ixlmath.award.model

import android.os.Parcel
import android.os.Parcelable

data class ElaAward(val awardState: Int, val elaAwardLevelId: Long = -1,
    val level: String = "", val achievementTypeId: Int = -1, val order: Int = -1,
    val amountNeeded: Int = -1, val amountCompleted: Int = -1, val displayName: String? = null,
    val imageSrc: String? = null) : Parcelable {

    /**
     * The write order must match the argument order read in ElaAwardCreator.createFromParcel, or
     * values land in the wrong fields.
     */
    override fun writeToParcel(dest:Parcel, flags:Int) {
        dest.writeInt(awardState)
        dest.writeLong(elaAwardLevelId)
        dest.writeString(level)
        dest.writeInt(achievementTypeId)
        dest.writeInt(order)
        dest.writeInt(amountNeeded)
        dest.writeInt(amountCompleted)
        dest.writeString(displayName)
        dest.writeString(imageSrc)
    }
    override fun describeContents():Int {
        return 0
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ElaAward> = ElaAwardCreator()
    }

    class ElaAwardCreator : Parcelable.Creator<ElaAward> {
        override fun createFromParcel(parcel: Parcel) = ElaAward(parcel.readInt(), parcel.readLong(), parcel.readString()!!, parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString())
        override fun newArray(size: Int) = arrayOfNulls<ElaAward>(size)
    }

    // Completed fraction of the award; 0 when nothing is needed
    val twirlPercent: Float get() {
        if(amountNeeded <= 0) {
            return 0f
        }
        // For example, 3 completed of 4 needed gives 0.75; the result is not capped, so 6 of 4
        // gives 1.5.
        return amountCompleted.toFloat() / amountNeeded
    }
}
