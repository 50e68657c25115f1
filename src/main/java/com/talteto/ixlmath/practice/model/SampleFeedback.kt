/*
 * Holds an optional sample example and a variant built from its translated fields, and caches both
 * as strings when the object is built. A null example gives isEmpty true, hasTranslation false and
 * two strings of "null".
 */
package com.talteto.ixlmath.practice.model

import com.google.gson.JsonObject
import com.talteto.ixlmath.practice.util.TranslationHelper.Companion.addTranslatedProperty
import com.talteto.ixlmath.practice.util.TranslationHelper.Companion.translatedPropName

class SampleFeedback(example: JsonObject?) {
  val isEmpty = example == null
  /**
   * Only a translated explanation field counts as having a translation.
   */
  val hasTranslation = example?.has(translatedPropName(EXPLANATION)) == true

  private val example = example
  private val exampleJsonString = example.toString()

  /**
   * With a translation, builds a fresh object marked as a translated SampleFeedbackResponse that
   * holds just three fields added through addTranslatedProperty. Otherwise it reuses the example
   * itself.
   */
  private val translatedExample = if (hasTranslation) {
    JsonObject().apply {
      addProperty(IS_TRANSLATED, true)
      addProperty(INSTANCE_OF, SAMPLE_FEEDBACK_RESPONSE)
      addTranslatedProperty(DISABLED_QUESTION, example, this)
      addTranslatedProperty(REMEMBER, example, this)
      addTranslatedProperty(EXPLANATION, example, this)
    }
  } else {
    example
  }
  private val translatedExampleJsonString = translatedExample.toString()

  fun getExample(): JsonObject? {
    return example
  }

  fun getTranslatedExample(): JsonObject? {
    return translatedExample
  }

  fun getExampleJsonString(): String {
    return exampleJsonString
  }

  fun getTranslatedExampleJsonString(): String {
    return translatedExampleJsonString
  }

  companion object {
    private const val SAMPLE_FEEDBACK_RESPONSE = "SampleFeedbackResponse"
    private const val IS_TRANSLATED = "isTranslated"
    private const val INSTANCE_OF = "instanceOf"

    private const val DISABLED_QUESTION = "disabledQuestion"
    private const val REMEMBER = "remember"
    private const val EXPLANATION = "explanation"
  }
}
