/*
 * Holds the summary of one assigned quiz (name, ids, teacher, assigned date, status, optional
 * subject, score and display type) and makes it Parcelable so Android can pass it between
 * components. writeToParcel writes the fields in a fixed order. Each nullable field is preceded by
 * a 0/1 presence int, and enums are written by their constant name. QuizModelCreator reads them
 * back in exactly the same order, so the two must always be changed together.
 */
package com.talteto.ixlmath.quizzes.model

import android.os.Parcel
import android.os.Parcelable
import com.talteto.ixlmath.obveLin.model.Subject
import quiz.QuizDisplayType
import quiz.QuizStatus

data class QuizModel(
    val name: String,
    val quizId: Long,
    val teacherName: String,
    val teacherId: Long,
    val assignedDate: Long,
    var status: QuizStatus,
    val subjectEnumName: Subject?,
    var score: QuizScore?,
    val quizDisplayType: QuizDisplayType?,
) : Parcelable {
    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<QuizModel> = QuizModelCreator()
    }

    class QuizModelCreator : Parcelable.Creator<QuizModel> {
        override fun createFromParcel(parcel: Parcel): QuizModel {
            // Reads must follow the same sequence as writeToParcel; reading one value out of place
            // shifts every later read onto the wrong bytes.
            return QuizModel(
                name = parcel.readString()!!,
                quizId = parcel.readLong(),
                teacherName = parcel.readString()!!,
                teacherId = parcel.readLong(),
                assignedDate = parcel.readLong(),
                status = QuizStatus.valueOf(parcel.readString()!!),
                subjectEnumName = if (parcel.readInt() == 0) null else Subject.valueOf(parcel.readString()!!),
                score = if (parcel.readInt() == 0) null else QuizScore.CREATOR.createFromParcel(parcel),
                quizDisplayType = if (parcel.readInt() == 0) {
                    null
                } else {
                    QuizDisplayType.valueOf(
                        parcel.readString()!!,
                    )
                },
            )
        }

        override fun newArray(size: Int): Array<QuizModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeLong(quizId)
        out.writeString(teacherName)
        out.writeLong(teacherId)
        out.writeLong(assignedDate)
        // Storing the enum by name means reordering QuizStatus constants is harmless, but renaming
        // one breaks reading older parcels.
        out.writeString(status.name)
        when (subjectEnumName) {
            null -> out.writeInt(0)
            else -> {
                out.writeInt(1)
                out.writeString(subjectEnumName.name)
            }
        }
        // Binding the var score to a local lets the else branch use it as non-null.
        when (val quizScore = score) {
            null -> out.writeInt(0)
            else -> {
                out.writeInt(1)
                quizScore.writeToParcel(out, flags)
            }
        }
        when (val flag = quizDisplayType) {
            null -> out.writeInt(0)
            else -> {
                out.writeInt(1)
                out.writeString(flag.name)
            }
        }
    }
}
