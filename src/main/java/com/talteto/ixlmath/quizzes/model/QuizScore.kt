/*
 * Carries a quiz's question count, correct count and percentage as a Parcelable, written and read
 * as three ints in one fixed order.
 */
package com.talteto.ixlmath.quizzes.model

import android.os.Parcel
import android.os.Parcelable

data class QuizScore(
    val numQuestions: Int,
    val numQuestionsCorrect: Int,
    val percentCorrect: Int
) : Parcelable {

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<QuizScore> = QuizScoreCreator()
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    // percentCorrect is written as stored; nothing here derives it from the two counts, so a value
    // such as 7 of 10 yields whatever percentage the caller set.
    dest.writeInt(numQuestions)
    dest.writeInt(numQuestionsCorrect)
    dest.writeInt(percentCorrect)
  }

  class QuizScoreCreator : Parcelable.Creator<QuizScore> {
    override fun createFromParcel(parcel: Parcel) =
        QuizScore(
            numQuestions = parcel.readInt(),
            numQuestionsCorrect = parcel.readInt(),
            percentCorrect = parcel.readInt())

    override fun newArray(size: Int) = arrayOfNulls<QuizScore?>(size)
  }
}
