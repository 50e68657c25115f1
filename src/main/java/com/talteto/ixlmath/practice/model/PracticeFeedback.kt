/*
 * Wraps the server's verdict on a practice answer and derives status flags and JSON strings from
 * it. The derived values are lazy, so jsonObject must be set before feedbackJsonString or
 * translatedFeedbackString is first read. Otherwise they cache the text "null" for good.
 * translatedFeedbackString builds a reduced JSON when a translated example question is present,
 * and otherwise falls back to the raw feedback string.
 */
package com.talteto.ixlmath.practice.model

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.talteto.ixlmath.practice.util.TranslationHelper.Companion.addTranslatedProperty
import com.talteto.ixlmath.practice.util.TranslationHelper.Companion.translatedPropName

class PracticeFeedback(
  val correct: Boolean = false,
  val accolades: String? = null,
  val error: String? = null,
  val body: String? = null,
  val countdown: Countdown? = null,
  val questionKey: String? = null,
  val answerAudioText: String? = null,
  val practiceStats: PracticeStats? = null,
  val correctAnswerExplanation: JsonElement? = null,
  val asaDataMap: JsonElement? = null,
  val prevStageStats: StageProgress? = null,
  val nextStageStats: StageProgress? = null
) {
  class Countdown(
    val name: String? = null,
    val objectType: String? = null
  )

  /**
   * Set after construction. hasTranslation reads it on every access, but the lazy strings read it
   * only once.
   */
  var jsonObject: JsonObject? = null

  val countdownName: String? by lazy { countdown?.name }
  val hasTranslation: Boolean get() = jsonObject?.has(translatedPropName(EXAMPLE_QUESTION)) == true

  /**
   * True if either the current stats or the next stage report mastery; missing stats count as
   * false.
   */
  val isSkillMastered: Boolean by lazy {
    practiceStats?.isMastered == true || nextStageStats?.isSkillMastered == true
  }

  val isStageFinished: Boolean by lazy { prevStageStats?.isStageFinished == true }
  val nextIsHighStakes: Boolean by lazy { nextStageStats?.isHighStakes == true }

  val feedbackJsonString: String by lazy { jsonObject.toString() }

  val translatedFeedbackString: String by lazy {
    if (hasTranslation) {
      val translatedJson = JsonObject().apply {
        addProperty(IS_TRANSLATED, true)
        // The translated example question is stored under the plain question key.
        add(QUESTION, jsonObject?.get(translatedPropName(EXAMPLE_QUESTION)))
        // Each listed field goes through addTranslatedProperty. Fields not listed here are left
        // out of the translated JSON.
        addTranslatedProperty(DISABLED_QUESTION, jsonObject, this)
        addTranslatedProperty(STUDENT_GUESS, jsonObject, this)
        addTranslatedProperty(ANSWER, jsonObject, this)
        addTranslatedProperty(EXPLANATION, jsonObject, this)
        addTranslatedProperty(REMEMBER, jsonObject, this)
        // closerLook and responseStatus are copied under their own names, without translated
        // lookups.
        add(CLOSER_LOOK, jsonObject?.get(CLOSER_LOOK))
        add(RESPONSE_STATUS, jsonObject?.get(RESPONSE_STATUS))
      }

      translatedJson.toString()
    } else {
      feedbackJsonString
    }
  }

  companion object {
    private const val ANSWER = "answer"
    private const val CLOSER_LOOK = "closerLook"
    private const val DISABLED_QUESTION = "disabledQuestion"
    private const val EXAMPLE_QUESTION = "exampleQuestion"
    private const val EXPLANATION = "explanation"
    private const val IS_TRANSLATED = "isTranslated"
    private const val QUESTION = "question"
    private const val REMEMBER = "remember"
    private const val RESPONSE_STATUS = "responseStatus"
    private const val STUDENT_GUESS = "studentGuess"

    const val SMARTSCORE = "SmartScore"
  }
}
