/*
 * Holds a recommended skill's name, code and numeric id and round-trips it through an Android
 * Parcel; StrandLevel nests these records inside its own parcel using this class's writeToParcel
 * and CREATOR.
 */
package com.talteto.ixlmath.diagnostic.model.studentstats

import android.os.Parcel
import android.os.Parcelable

data class StrandRecommendation(
    val name: String,
    val code: String,
    val skillId: Long
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(code)
        dest.writeLong(skillId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StrandRecommendation> = object : Parcelable.Creator<StrandRecommendation> {
            // Reads in the order writeToParcel wrote: name, code, then skillId; either string read
            // as null throws.
            override fun createFromParcel(parcel: Parcel): StrandRecommendation =
                StrandRecommendation(
                    name = parcel.readString()!!,
                    code = parcel.readString()!!,
                    skillId = parcel.readLong()
                )

            override fun newArray(size: Int): Array<StrandRecommendation?> = arrayOfNulls(size)
        }
    }
}
