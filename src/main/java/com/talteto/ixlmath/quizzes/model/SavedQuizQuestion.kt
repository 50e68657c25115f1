/*
 * Keeps a saved answer to one quiz question, with whether the guess was complete and the seconds
 * spent, parcelled in the order int, long, string.
 */
package com.talteto.ixlmath.quizzes.model

import android.os.Parcel
import android.os.Parcelable

data class SavedQuizQuestion(
    val guessWasComplete: Boolean,
    val recordedSecondsSpent: Long,
    val storedAnswer: String
) : Parcelable {

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<SavedQuizQuestion> = SavedQuizQuestionCreator()
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    // The completion flag goes in as 1 or 0 and is read back as true for any nonzero int.
    dest.writeInt(if (guessWasComplete) 1 else 0)
    dest.writeLong(recordedSecondsSpent)
    dest.writeString(storedAnswer)
  }

  class SavedQuizQuestionCreator : Parcelable.Creator<SavedQuizQuestion> {
    /**
     * storedAnswer is written non-null, so the !! holds for parcels made by writeToParcel.
     */
    override fun createFromParcel(parcel: Parcel) =
        SavedQuizQuestion(
            guessWasComplete = parcel.readInt() != 0,
            recordedSecondsSpent = parcel.readLong(),
            storedAnswer = parcel.readString()!!)

    override fun newArray(size: Int) = arrayOfNulls<SavedQuizQuestion?>(size)
  }
}
