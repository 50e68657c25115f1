/*
 * Bundles the assigned and completed quiz lists into one Parcelable, writing each list as its size
 * followed by its elements, assigned list first.
 */
package com.talteto.ixlmath.quizzes.model

import android.os.Parcel
import android.os.Parcelable

data class QuizHomepageModel(
    val assignedQuizzes: List<QuizModel>,
    val completedQuizzes: List<CompletedQuizModel>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(assignedQuizzes.size)
        assignedQuizzes.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(completedQuizzes.size)
        completedQuizzes.forEach { it.writeToParcel(parcel, flags) }
    }

    companion object CREATOR : Parcelable.Creator<QuizHomepageModel> {
        /**
         * Each size is read once as the range end, then that many elements are rebuilt in
         * sequence, so the two lists must be read in write order.
         */
        override fun createFromParcel(parcel: Parcel) =
            QuizHomepageModel(
                (0 until parcel.readInt()).map { QuizModel.CREATOR.createFromParcel(parcel) },
                (0 until parcel.readInt()).map { CompletedQuizModel.CREATOR.createFromParcel(parcel) }
            )

        override fun newArray(size: Int): Array<QuizHomepageModel?> = arrayOfNulls(size)
    }
}
