/*
 * Holds one finished quiz's earned and total score, a report link and an optional closing phrase,
 * and flattens them into an Android Parcel. writeToParcel and QuizResultCreator must keep the same
 * field order: two ints, then two strings.
 */
package com.talteto.ixlmath.quizzes.model

import android.os.Parcel
import android.os.Parcelable

data class QuizResult(
    val earnedScore: Int,
    val totalScore: Int,
    val reportLink: String,
    var endOfQuizCorrectnessPhrase: String?
) : Parcelable {

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<QuizResult> = QuizResultCreator()
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt(earnedScore)
    dest.writeInt(totalScore)
    dest.writeString(reportLink)
    dest.writeString(endOfQuizCorrectnessPhrase)
  }

  class QuizResultCreator : Parcelable.Creator<QuizResult> {
    /**
     * reportLink is non-null when written, so the !! holds for parcels made by writeToParcel,
     * while the phrase may come back null.
     */
    override fun createFromParcel(parcel: Parcel) =
        QuizResult(
            earnedScore = parcel.readInt(),
            totalScore = parcel.readInt(),
            reportLink = parcel.readString()!!,
            endOfQuizCorrectnessPhrase = parcel.readString())

    override fun newArray(size: Int) = arrayOfNulls<QuizResult?>(size)
  }
}
