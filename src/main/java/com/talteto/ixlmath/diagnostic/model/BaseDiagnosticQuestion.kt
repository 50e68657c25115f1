/*
 * Holds a diagnostic question's raw JSON with flags shared by its subclasses, and builds the
 * wrapped JSON payload.
 */
package com.talteto.ixlmath.diagnostic.model

import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

abstract class BaseDiagnosticQuestion(
  private val question: JsonObject,
  val disabled: Boolean,
  val stuck: Boolean,
  val subjectMode: SubjectMode,
  val completeSnapshotEarly: Boolean
) {
  /**
   * Builds a new wrapper on every read, nesting the question under "question" and always setting
   * "disableAutoSubmit" to true.
   */
  val questionJson: JsonObject
    get() {
      val json = JsonObject()
      json.add(QUESTION_FIELD_KEY, question)
      json.add(DISABLE_AUTO_SUBMIT_FIELD_KEY, JsonPrimitive(true))
      return json
    }

  companion object {
    private const val QUESTION_FIELD_KEY = "question"
    private const val DISABLE_AUTO_SUBMIT_FIELD_KEY = "disableAutoSubmit"
  }
}
