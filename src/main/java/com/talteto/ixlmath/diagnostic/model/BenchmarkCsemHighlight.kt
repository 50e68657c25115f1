/*
 * Carries two optional progress values, an optional message and an optional PracticeMode, and
 * flattens them into an Android Parcel and back. Each nullable number or enum is written as a 0/1
 * presence flag, followed by the value only when the flag is 1. CREATOR reads the fields in
 * exactly the order writeToParcel writes them, so the two must change together.
 */
package com.talteto.ixlmath.diagnostic.model

import android.os.Parcel
import android.os.Parcelable

data class BenchmarkCsemHighlight(val currProgress: Double?, val prevProgress: Double?, val highlightMessage: String?, val highlightAnimation: PracticeMode?) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            if (currProgress == null) writeInt(0)
            else {
                writeInt(1)
                writeDouble(currProgress)
            }
            if (prevProgress == null) writeInt(0)
            else {
                writeInt(1)
                writeDouble(prevProgress)
            }
            // No flag is needed because Parcel.writeString accepts null and readString returns it.
            writeString(highlightMessage)
            if (highlightAnimation == null) writeInt(0)
            else {
                writeInt(1)
                // The enum is sent as its constant name, and valueOf throws if the name read back
                // matches no PracticeMode constant.
                writeString(highlightAnimation.name)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BenchmarkCsemHighlight> {
            override fun createFromParcel(source: Parcel) = BenchmarkCsemHighlight(
                    if (source.readInt() == 0) null else source.readDouble(),
                    if (source.readInt() == 0) null else source.readDouble(),
                    source.readString(),
                    if (source.readInt() == 0) null else PracticeMode.valueOf(source.readString()!!))

            override fun newArray(size: Int) = arrayOfNulls<BenchmarkCsemHighlight>(size)
        }
    }

}
