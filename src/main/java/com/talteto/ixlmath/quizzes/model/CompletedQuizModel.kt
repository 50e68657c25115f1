/*
 * Carries one finished quiz's summary through an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel must handle the same fields in the same order, or every later field is
 * misread.
 */
package com.talteto.ixlmath.quizzes.model

import android.os.Parcel
import android.os.Parcelable

import quiz.QuizDisplayType

data class CompletedQuizModel(
    val name: String,
    val quizId: Long,
    val teacherName: String,
    val correctnessPhrase: String,
    val endOfQuizCorrectnessPhrase: String?,
    val completedDate: Long,
    val quizDisplayType: QuizDisplayType?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeLong(quizId)
        parcel.writeString(teacherName)
        parcel.writeString(correctnessPhrase)
        parcel.writeString(endOfQuizCorrectnessPhrase)
        parcel.writeLong(completedDate)
        // The nullable enum is written as a 0/1 presence flag, followed by its constant name only
        // when present. The reader checks the flag first.
        if (quizDisplayType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(quizDisplayType.name)
        }
    }

    companion object CREATOR : Parcelable.Creator<CompletedQuizModel> {
        /**
         * Reads fields in writeToParcel's order. requireNotNull throws on a null required String,
         * and valueOf throws on a name that is not a QuizDisplayType constant.
         */
        override fun createFromParcel(parcel: Parcel) =
            CompletedQuizModel(
                requireNotNull(parcel.readString()),
                parcel.readLong(),
                requireNotNull(parcel.readString()),
                requireNotNull(parcel.readString()),
                parcel.readString(),
                parcel.readLong(),
                if (parcel.readInt() == 0) null else QuizDisplayType.valueOf(requireNotNull(parcel.readString()))
            )

        override fun newArray(size: Int): Array<CompletedQuizModel?> = arrayOfNulls(size)
    }
}
