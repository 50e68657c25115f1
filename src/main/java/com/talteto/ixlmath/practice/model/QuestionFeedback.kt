/*
 * Prepares a question JSON and a translated variant when the object is built, and caches the
 * variant as a string. When autoSubmit is false the incoming object is changed in place, so the
 * caller's object carries the flag too. Without a translation the variant is the very same object
 * as question.
 */
package com.talteto.ixlmath.practice.model

import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.talteto.ixlmath.practice.util.TranslationHelper.Companion.addTranslatedProperty
import com.talteto.ixlmath.practice.util.TranslationHelper.Companion.translatedPropName

class QuestionFeedback(jsonObject: JsonObject, autoSubmit: Boolean) {
  val hasTranslation = jsonObject.has(translatedPropName(QUESTION))
  val questionKey: String?
  private val question: JsonObject
  private val translatedQuestion: JsonObject
  private val translatedQuestionJsonString: String

  init {
    questionKey = jsonObject.get(QUESTION_KEY)?.asString

    // Marks the question so it is not submitted automatically
    if (!autoSubmit) {
      // Added before serialization. The translated form copies questionKey and question, and
      // also carries this flag.
      jsonObject.add(DISABLE_AUTO_SUBMIT_FIELD_KEY, JsonPrimitive(true))
    }

    if (hasTranslation) {
      translatedQuestion = JsonObject().apply {
        // The translated form keeps only questionKey, the result of addTranslatedProperty for
        // question and the flag; any other fields of the source are dropped.
        addProperty(QUESTION_KEY, jsonObject.get(QUESTION_KEY)?.asString)
        addTranslatedProperty(QUESTION, jsonObject, this)
        if (!autoSubmit) {
          add(DISABLE_AUTO_SUBMIT_FIELD_KEY, JsonPrimitive(true))
        }
      }
    } else {
      translatedQuestion = jsonObject
    }

    question = jsonObject
    // Serialized once here, so later changes to either returned JsonObject do not reach this
    // string.
    translatedQuestionJsonString = translatedQuestion.toString()
  }

  fun getQuestion(): JsonObject {
    return question
  }

  fun getTranslatedQuestion(): JsonObject {
    return translatedQuestion
  }

  fun getTranslatedQuestionJsonString(): String {
    return translatedQuestionJsonString
  }

  companion object {
    private const val QUESTION = "question"
    private const val QUESTION_KEY = "questionKey"
    private const val DISABLE_AUTO_SUBMIT_FIELD_KEY = "disableAutoSubmit"
  }
}
