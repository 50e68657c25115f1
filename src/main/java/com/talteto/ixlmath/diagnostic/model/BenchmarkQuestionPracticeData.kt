/*
 * Carries one practice question, its optional translation and the session flags. It wraps
 * whichever question is chosen in a new JSON object that turns off auto-submit.
 */
package com.talteto.ixlmath.diagnostic.model

import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.talteto.ixlmath.diagnostic.viewmodel.CalculatorLayoutType

data class BenchmarkQuestionPracticeData(
    private val question: JsonObject,
    private val translatedQuestion: JsonObject?,
    val completionCta: String?,
    val stuck: Boolean,
    val outdated: Boolean,
    val timeRemaining: Int,
    val isMyScriptEnabled: Boolean,
    val calculatorType: CalculatorLayoutType?,
    val questionsKey: String
) {
    /**
     * Equality and hashCode use only questionsKey, so two instances with the same key but
     * different questions or flags compare equal.
     */
    override fun equals(other: Any?): Boolean {
        return questionsKey == (other as? BenchmarkQuestionPracticeData)?.questionsKey
    }

    fun getQuestion(isTranslated: Boolean): JsonObject {
        val questionData = JsonObject()
        // Gson stores a null translatedQuestion as a JSON null under the question key.
        questionData.add("question", if (isTranslated) translatedQuestion else question)
        questionData.add("disableAutoSubmit", JsonPrimitive(true))
        return questionData
    }

    override fun hashCode(): Int {
        return questionsKey.hashCode()
    }
}
