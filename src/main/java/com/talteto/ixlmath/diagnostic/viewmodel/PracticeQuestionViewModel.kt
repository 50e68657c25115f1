/*
 * Sends the answer to a practice question. onQuestionAnswered and retryAfterError both go through
 * answerQuestion. It first switches the arena into crunching data, then passes the JSON and the
 * give-up flag to arenaRepository, then clears gaveUp. The remaining fields are local flags that
 * the question screen reads and sets.
 */
package com.talteto.ixlmath.diagnostic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.google.gson.JsonObject
import com.talteto.ixlmath.diagnostic.model.DiagnosticState

class PracticeQuestionViewModel(private val arenaRepository: DiagnosticArenaViewModel) :
    ViewModel() {

    var hasAnsweredQuestion = false
    var gaveUp = false

    val practiceJson: LiveData<JsonObject?>
        get() = arenaRepository.practiceJson

    val practiceJsonError: LiveData<Throwable?>
        get() = arenaRepository.practiceJsonError

    var shouldFadeInQuestionWebView: Boolean = false

    var shouldSetWebViewBottomPadding: Boolean = true

    var lastQuestionJsonObject: JsonObject? = JsonObject()

    fun onQuestionAnswered(json: JsonObject) {
        // Uses the current gaveUp value, so the caller must set gaveUp before answering.
        answerQuestion(json, gaveUp)
    }

    private fun answerQuestion(json: JsonObject, didGiveUp: Boolean) {
        // Posts the state change before submitting. postValue delivers it on the main thread
        // later, not at once.
        moveToCrunchingData()
        arenaRepository.onQuestionAnswered(json, didGiveUp)
        // Cleared after every submission, so the next question starts as not given up.
        this.gaveUp = false
        hasAnsweredQuestion = true
    }

    private fun moveToCrunchingData() {
        arenaRepository.isQuestionChoiceFirstScreen.postValue(false)
        arenaRepository.arenaState.postValue(DiagnosticState.CRUNCHING_DATA)
    }

    val isMyscriptEnabled get() = arenaRepository.isMyscriptEnabled

    //Retry
    fun hasPracticeRetryData(): Boolean {
        // A retry needs both stored values; if either is null there is nothing to resend.
        return arenaRepository.retryGaveUp != null && arenaRepository.retryJson != null
    }

    fun retryAfterError() {
        // Does nothing without retry data. A retry resends the stored give-up flag, not the
        // current gaveUp field.
        if (hasPracticeRetryData()) {
            val json: JsonObject = arenaRepository.retryJson!!
            val gaveUp: Boolean = arenaRepository.retryGaveUp!!
            answerQuestion(json, gaveUp)
        }
    }
}
