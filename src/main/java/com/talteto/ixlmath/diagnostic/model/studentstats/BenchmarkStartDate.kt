/*
 * Carries a benchmark's start date as three integers and moves it through an Android Parcel and
 * back. Both directions use the same fixed order: year, day, month.
 */
package com.talteto.ixlmath.diagnostic.model.studentstats

import android.os.Parcel
import android.os.Parcelable

data class BenchmarkStartDate(
        val year: Int,
        val day: Int,
        val month: Int) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BenchmarkStartDate> = BenchmarkStartDateCreator()
    }

    class BenchmarkStartDateCreator : Parcelable.Creator<BenchmarkStartDate> {
        override fun createFromParcel(parcel: Parcel): BenchmarkStartDate {
            // Reads the integers into the constructor's positional year, day, month order, which
            // must mirror writeToParcel exactly; swapping day and month on either side would
            // silently transpose them.
            return BenchmarkStartDate(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<BenchmarkStartDate?> {
            return Array(size) { null }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(year)
        parcel.writeInt(day)
        parcel.writeInt(month)
    }
}
