/*
 * Describes the quiz's skill (name, level, a script flag and a numeric id) as a Parcelable, with
 * writer and creator sharing the order string, int, int, long.
 */
package com.talteto.ixlmath.quizzes.model

import android.os.Parcel
import android.os.Parcelable

data class QuizSkillInfo(
    val skillName: String,
    val level: Int,
    val myScriptEnabled: Boolean,
    val skillId: Long
) : Parcelable {

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<QuizSkillInfo> = QuizSkillInfoCreator()
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(skillName)
    dest.writeInt(level)
    // Parcel has no boolean write here, so true becomes 1 and false 0; the creator treats any
    // nonzero int as true.
    dest.writeInt(if (myScriptEnabled) 1 else 0)
    dest.writeLong(skillId)
  }

  class QuizSkillInfoCreator : Parcelable.Creator<QuizSkillInfo> {
    override fun createFromParcel(parcel: Parcel) =
        QuizSkillInfo(
            skillName = parcel.readString()!!,
            level = parcel.readInt(),
            myScriptEnabled = parcel.readInt() != 0,
            skillId = parcel.readLong())

    override fun newArray(size: Int) = arrayOfNulls<QuizSkillInfo?>(size)
  }
}
