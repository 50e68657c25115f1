package app.midaro.participant

import androidx.annotation.DrawableRes
import com.google.gson.annotations.SerializedName
import com.talteto.ixlmath.R

/**
 * Enum representing the status of a student's answer to a question
 * Each status corresponds with a resource ID of a drawable outline that will be drawn based on the student status
 * @param outlineDrawableResId The resource ID of the drawable that will be drawn as an outline of
 * a student's circle icon depending on their [StudentResponseStatus].
 */
enum class StudentResponseStatus(@DrawableRes val outlineDrawableResId: Int) {
  /**
   * Gson matches these exact strings, so renaming a constant keeps its serialized name, and an
   * unrecognized string deserializes to null rather than failing.
   */
  @SerializedName("NOT_ANSWERED")
  NOT_ANSWERED(R.drawable.group_jam_student_outline_answering),

  @SerializedName("ANSWERED")
  ANSWERED(R.drawable.group_jam_student_outline_answered),

  @SerializedName("CORRECT")
  CORRECT(R.drawable.group_jam_student_outline_correct),

  @SerializedName("INCORRECT")
  INCORRECT(R.drawable.group_jam_student_outline_incorrect)
}
