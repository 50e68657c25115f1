/*
 * Carries one strand's score bounds, optional range and flags, and its preview recommendations,
 * and flattens them into an Android Parcel so they can be rebuilt. writeToParcel and
 * CREATOR.createFromParcel must handle fields in exactly the same order, because a Parcel holds no
 * field names and a mismatch shifts every later read. Nested ScoreRange and StrandRecommendation
 * values are written by their own writeToParcel and read back through their own CREATOR.
 */
package com.talteto.ixlmath.diagnostic.model.studentstats

import android.os.Parcel
import android.os.Parcelable

data class StrandLevel(
    val minPossibleScore: Int,
    val maxPossibleScore: Int,
    val scoreRange: ScoreRange?,
    val enumName: String,
    val displayName: String,
    val recommendations: Int,
    val isAboveMax: Boolean?,
    val isBelowMin: Boolean?,
    val previewRecs: List<StrandRecommendation>
) : StudentLevelStats(), Parcelable {

    override fun getLevelType(): StudentLevelStats.LevelType = StudentLevelStats.LevelType.STRAND

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(minPossibleScore)
        dest.writeInt(maxPossibleScore)
        // Nullable values are preceded by a marker: 0 for null, 1 for present
        if (scoreRange == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            scoreRange.writeToParcel(dest, flags)
        }
        dest.writeString(enumName)
        dest.writeString(displayName)
        dest.writeInt(recommendations)
        // Each Boolean? takes one or two ints: null writes 0; true writes 1 then 1; false writes 1
        // then 0.
        if (isAboveMax == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isAboveMax) 1 else 0)
        }
        if (isBelowMin == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isBelowMin) 1 else 0)
        }
        // The count goes first so the reader knows how many nested records follow; an empty list
        // writes just 0.
        dest.writeInt(previewRecs.size)
        previewRecs.forEach { it.writeToParcel(dest, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StrandLevel> = object : Parcelable.Creator<StrandLevel> {
            override fun createFromParcel(parcel: Parcel): StrandLevel {
                val min = parcel.readInt()
                val max = parcel.readInt()
                val scoreRange = if (parcel.readInt() == 0) null else ScoreRange.CREATOR.createFromParcel(parcel)
                // A null string here throws NullPointerException, since both string fields are
                // non-null.
                val enumName = parcel.readString()!!
                val displayName = parcel.readString()!!
                val recommendations = parcel.readInt()
                // Reads the presence marker first; only when it is non-zero is a second int read,
                // and any non-zero value there becomes true.
                val isAboveMax = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                val isBelowMin = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                val recCount = parcel.readInt()
                val recs = ArrayList<StrandRecommendation>(recCount)
                repeat(recCount) {
                    recs.add(StrandRecommendation.CREATOR.createFromParcel(parcel))
                }
                return StrandLevel(
                    minPossibleScore = min,
                    maxPossibleScore = max,
                    scoreRange = scoreRange,
                    enumName = enumName,
                    displayName = displayName,
                    recommendations = recommendations,
                    isAboveMax = isAboveMax,
                    isBelowMin = isBelowMin,
                    previewRecs = recs
                )
            }

            override fun newArray(size: Int): Array<StrandLevel?> = arrayOfNulls(size)
        }
    }
}
