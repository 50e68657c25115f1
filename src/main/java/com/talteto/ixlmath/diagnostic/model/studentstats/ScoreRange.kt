/*
 * Holds a score with optional lower and upper bounds plus a display flag, and parcels it for
 * Android. Each nullable Int is written as a 0 or 1 presence flag, followed by the value only when
 * it is present.
 */
package com.talteto.ixlmath.diagnostic.model.studentstats

import android.os.Parcel
import android.os.Parcelable

data class ScoreRange(
    val score: Int?,
    val min: Int?,
    val max: Int?,
    val isDisplayable: Boolean
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScoreRange> = ScoreRangeCreator()
    }

    class ScoreRangeCreator : Parcelable.Creator<ScoreRange> {
        override fun createFromParcel(parcel: Parcel): ScoreRange {
            return ScoreRange(
                score = if (parcel.readInt() != 0) parcel.readInt() else null,
                min = if (parcel.readInt() != 0) parcel.readInt() else null,
                max = if (parcel.readInt() != 0) parcel.readInt() else null,
                isDisplayable = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ScoreRange?> {
            return Array(size) { null }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Example: score 42, min null, max 60 writes 1, 42, 0, 1, 60, then the display flag. A
        // score of 0 still gets the 1 flag, so zero is never confused with null.
        if (score == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(score)
        }
        if (min == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(min)
        }
        if (max == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(max)
        }
        parcel.writeInt(if (isDisplayable) 1 else 0)
    }
}
