/*
 * Stores a submission timestamp split into whole seconds and a nanosecond part, parcelled as two
 * longs.
 */
package com.talteto.ixlmath.quizzes.model

import android.os.Parcel
import android.os.Parcelable

data class QuizSubmissionDate(
    val seconds: Long,
    val nanos: Long
) : Parcelable {

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<QuizSubmissionDate> = QuizSubmissionDateCreator()
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    // Seconds come before nanos, and QuizSubmitResponse writes and reads this layout inline, so
    // the order must match in both places.
    dest.writeLong(seconds)
    dest.writeLong(nanos)
  }

  class QuizSubmissionDateCreator : Parcelable.Creator<QuizSubmissionDate> {
    override fun createFromParcel(parcel: Parcel) =
        QuizSubmissionDate(
            seconds = parcel.readLong(),
            nanos = parcel.readLong())

    override fun newArray(size: Int) = arrayOfNulls<QuizSubmissionDate?>(size)
  }
}
