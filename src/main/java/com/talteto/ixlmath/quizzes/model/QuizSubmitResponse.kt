/*
 * Wraps an optional QuizResult and a required submission date into one Parcelable, nesting each
 * part's own parcel layout. A leading int flag marks whether a result follows.
 */
package com.talteto.ixlmath.quizzes.model

import android.os.Parcel
import android.os.Parcelable

data class QuizSubmitResponse(
    val result: QuizResult?,
    val submissionDate: QuizSubmissionDate
) : Parcelable {

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<QuizSubmitResponse> = QuizSubmitResponseCreator()
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    if (result == null) {
      // Writes 0 for a missing result and 1 before an embedded one, so the reader knows whether to
      // consume QuizResult's fields.
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      result.writeToParcel(dest, flags)
    }
    // The date has no marker and always follows the result bytes, so it must be read last.
    submissionDate.writeToParcel(dest, flags)
  }

  class QuizSubmitResponseCreator : Parcelable.Creator<QuizSubmitResponse> {
    /**
     * Named arguments are evaluated in the order written, so the flag and result are read before
     * the date, matching writeToParcel.
     */
    override fun createFromParcel(parcel: Parcel) =
        QuizSubmitResponse(
            result = if (parcel.readInt() == 0) null else QuizResult.CREATOR.createFromParcel(parcel),
            submissionDate = QuizSubmissionDate.CREATOR.createFromParcel(parcel))

    override fun newArray(size: Int) = arrayOfNulls<QuizSubmitResponse?>(size)
  }
}
