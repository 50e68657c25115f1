/*
 * Holds one scheduled benchmark's id, dates, status flags and optional accommodation, subject and
 * assessment type, and moves it through an Android Parcel. writeToParcel and createFromParcel walk
 * the same field sequence, so the two must change together. The start date is nested by delegating
 * to BenchmarkStartDate's own write and read. Each optional enum is written as a presence flag,
 * followed by the constant's name only when a value exists.
 */
package com.talteto.ixlmath.diagnostic.model.studentstats

import android.os.Parcel
import android.os.Parcelable
import accommodation.AccommodationType
import com.talteto.ixlmath.obveLin.model.AssessmentType2

data class ScheduledBenchmarkInfo(
        val benchmarkId: Long,
        val startDate: BenchmarkStartDate,
        val dueDate: String,
        val completionDate: String?,
        val completionTime: String?,
        val isOpen: Boolean,
        val isActive: Boolean,
        val isInProgress: Boolean,
        val accommodationType: AccommodationType?,
        val subject: String?,
        val requiresAudioTest: Boolean = false,
        val scheduledBenchmarkType: AssessmentType2?) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScheduledBenchmarkInfo> = ScheduledBenchmarkInfoCreator()
    }

    class ScheduledBenchmarkInfoCreator : Parcelable.Creator<ScheduledBenchmarkInfo> {
        override fun createFromParcel(parcel: Parcel): ScheduledBenchmarkInfo {
            return ScheduledBenchmarkInfo(
                    parcel.readLong(),
                    BenchmarkStartDate.CREATOR.createFromParcel(parcel),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    if (parcel.readInt() != 0) AccommodationType.valueOf(parcel.readString()!!) else null,
                    parcel.readString(),
                    parcel.readInt() != 0,
                    if (parcel.readInt() != 0) AssessmentType2.valueOf(parcel.readString()!!) else null
            )
        }

        override fun newArray(size: Int): Array<ScheduledBenchmarkInfo?> {
            return Array(size) { null }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(benchmarkId)
        startDate.writeToParcel(parcel, flags)
        parcel.writeString(dueDate)
        parcel.writeString(completionDate)
        parcel.writeString(completionTime)
        // Booleans are written as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (isOpen) 1 else 0)
        parcel.writeInt(if (isActive) 1 else 0)
        parcel.writeInt(if (isInProgress) 1 else 0)
        // A null enum writes only the 0 flag and no string, and the reader's flag check skips the
        // string read, keeping later fields aligned.
        if (accommodationType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(accommodationType.name)
        }
        parcel.writeString(subject)
        // Although requiresAudioTest defaults to false in the constructor, it is always written
        // and read explicitly, so the parcel layout does not depend on that default.
        parcel.writeInt(if (requiresAudioTest) 1 else 0)
        if (scheduledBenchmarkType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(scheduledBenchmarkType.name)
        }
    }
}
