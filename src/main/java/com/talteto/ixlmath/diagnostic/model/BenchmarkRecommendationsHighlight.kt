/*
 * Holds an optional recommendation count, strand index, strand name and message, and copies them
 * to and from an Android Parcel. The two nullable ints are each written as a 0/1 presence flag
 * followed by the value when present. CREATOR reads back in the same order, so any change to one
 * side must be mirrored in the other.
 */
package com.talteto.ixlmath.diagnostic.model

import android.os.Parcel
import android.os.Parcelable

data class BenchmarkRecommendationsHighlight(val numRecs: Int?, val strandIndex: Int?, val strand: String?, val highlightMessage: String?) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            if (numRecs == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(numRecs)
            }
            if (strandIndex == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(strandIndex)
            }
            // The strings go in without flags since writeString handles null itself.
            writeString(strand)
            writeString(highlightMessage)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BenchmarkRecommendationsHighlight> {
            // Each flag is read before its int, so an absent numRecs consumes one int and a
            // present one consumes two.
            override fun createFromParcel(source: Parcel) = BenchmarkRecommendationsHighlight(
                    if (source.readInt() == 0) null else source.readInt(),
                    if (source.readInt() == 0) null else source.readInt(),
                    source.readString(),
                    source.readString())

            override fun newArray(size: Int) = arrayOfNulls<BenchmarkRecommendationsHighlight>(size)
        }
    }
}
