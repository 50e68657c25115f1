/*
 * Represents one question inside a quiz: its id, order, skill, posed text, flags, start time and
 * any saved answer result, made Parcelable for passing between Android components. Nested nullable
 * objects are written after a 0/1 presence int and delegate to their own writeToParcel and
 * CREATOR. Booleans travel as ints, and startTime goes through Java serialization. Three derived
 * properties classify the answer state from savedQuestionResultModel.
 */
package com.talteto.ixlmath.quizzes.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class QuizQuestion(
    val quizQuestionId: Long = 0,
    var orderNumber: Long = 0,
    val skillInfo: QuizSkillInfo? = null,
    val skillName: String = "",
    val level: Int = 0,
    var savedQuestionResultModel: SavedQuizQuestion? = null,
    val posedQuestion: String = "",
    val translationsEnabled: Boolean = false,
    val isBroken: Boolean = false,
    val startTime: Date = Date(),
    var isTranslated: Boolean = false,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QuizQuestion> = QuizQuestionCreator()
    }

    class QuizQuestionCreator : Parcelable.Creator<QuizQuestion> {
        override fun createFromParcel(parcel: Parcel): QuizQuestion {
            // Fields are read in the same order writeToParcel writes them; any change to one side
            // must be mirrored in the other.
            return QuizQuestion(
                quizQuestionId = parcel.readLong(),
                orderNumber = parcel.readLong(),
                skillInfo = if (parcel.readInt() == 0) {
                    null
                } else {
                    QuizSkillInfo.CREATOR.createFromParcel(parcel)
                },
                skillName = parcel.readString()!!,
                level = parcel.readInt(),
                savedQuestionResultModel = if (parcel.readInt() == 0) {
                    null
                } else {
                    SavedQuizQuestion.CREATOR.createFromParcel(parcel)
                },
                posedQuestion = parcel.readString()!!,
                translationsEnabled = parcel.readInt() != 0,
                isBroken = parcel.readInt() != 0,
                startTime = parcel.readSerializable() as Date,
                isTranslated = parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<QuizQuestion?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(quizQuestionId)
        out.writeLong(orderNumber)
        when (skillInfo) {
            null -> out.writeInt(0)
            else -> {
                out.writeInt(1)
                skillInfo.writeToParcel(out, flags)
            }
        }
        out.writeString(skillName)
        out.writeInt(level)
        when (savedQuestionResultModel) {
            null -> out.writeInt(0)
            else -> {
                out.writeInt(1)
                // The !! is needed because savedQuestionResultModel is a var, so Kotlin does not
                // smart-cast it after the null check in the when.
                savedQuestionResultModel!!.writeToParcel(out, flags)
            }
        }
        out.writeString(posedQuestion)
        out.writeInt(if (translationsEnabled) 1 else 0)
        out.writeInt(if (isBroken) 1 else 0)
        out.writeSerializable(startTime)
        out.writeInt(if (isTranslated) 1 else 0)
    }

    /**
     * This is true only when a saved result exists and its guessWasComplete is true. With no saved
     * result it is false.
     */
    val isAnswered get() = savedQuestionResultModel?.guessWasComplete ?: false
    val isPartiallyAnswered
        get() =
            savedQuestionResultModel != null && !savedQuestionResultModel!!.guessWasComplete
    /**
     * With no saved result the chain yields null, so isUnanswered is true while both isAnswered
     * and isPartiallyAnswered are false. A saved result with an incomplete guess makes only
     * isPartiallyAnswered true.
     */
    val isUnanswered get() = savedQuestionResultModel?.guessWasComplete == null
}
