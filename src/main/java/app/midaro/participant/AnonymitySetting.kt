package app.midaro.participant

import com.google.gson.annotations.SerializedName

/**
 * Determines whether anonymity is applied to the results of Group Jam questions.
 * @property hidesAnswers If true, the results of the question should be anonymized. If false, results should never
 * be anonymized.
 */
enum class AnonymitySetting(val hidesAnswers: Boolean) {
  /**
   * Results should never be anonymized.
   */
  @SerializedName("NONE")
  NONE(hidesAnswers = false),

  /**
   * Results should be anonymized for students only.
   */
  @SerializedName("STUDENTS_ONLY")
  STUDENTS_ONLY(hidesAnswers = true),

  /**
   * Results should be anonymized for both students and teachers.
   */
  @SerializedName("STUDENTS_AND_TEACHERS")
  STUDENTS_AND_TEACHERS(hidesAnswers = true)
}
