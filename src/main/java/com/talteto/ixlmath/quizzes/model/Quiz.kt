/*
 * Holds a quiz with its questions and flattens it into a Parcel. The question list is written as a
 * count, then each QuizQuestion's own parcel form, so the reader knows how many to rebuild.
 */
package com.talteto.ixlmath.quizzes.model

import android.os.Parcel
import android.os.Parcelable

import quiz.QuizDisplayType

data class Quiz(
    val quizId: Long,
    val quizName: String,
    val quizQuestions: List<QuizQuestion>,
    val enableScratchpad: Boolean,
    val quizDisplayType: QuizDisplayType
) : Parcelable {
    /**
     * True when at least one question reports isBroken, and false for an empty question list.
     */
    fun isBroken(): Boolean {
        return quizQuestions.any { it.isBroken }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(quizId)
        parcel.writeString(quizName)
        parcel.writeInt(quizQuestions.size)
        quizQuestions.forEach {
            it.writeToParcel(parcel, flags)
        }
        // The flag is stored as an int, and the reader treats any non-zero value as true.
        parcel.writeInt(if (enableScratchpad) 1 else 0)
        parcel.writeString(quizDisplayType.name)
    }

    companion object CREATOR : Parcelable.Creator<Quiz> {
        override fun createFromParcel(parcel: Parcel) =
            Quiz(
                parcel.readLong(),
                requireNotNull(parcel.readString()),
                (0 until parcel.readInt()).map {
                    QuizQuestion.CREATOR.createFromParcel(parcel)
                },
                parcel.readInt() != 0,
                QuizDisplayType.valueOf(requireNotNull(parcel.readString()))
            )

        override fun newArray(size: Int) = arrayOfNulls<Quiz?>(size)
    }
}
