/*
 * Wraps the quiz API calls behind callback methods. Each fetch or submit subscribes to an
 * observable from ApiRepository and hands the result to its success callback. Every failure goes
 * through handleQuizError, which passes on a parsed server-defined error when one can be read and
 * the raw throwable otherwise. The homepage request uses the edition from UserSettings. Quizzes
 * are checked against disabled skills through SkillRepository, and after a successful submit the
 * matching assigned quiz in the suggested skills is marked as submitted.
 */
package com.talteto.ixlmath.quizzes.viewmodel

import com.google.gson.JsonObject
import com.talteto.ixlmath.obveLin.SkillRepository
import com.talteto.ixlmath.network.ApiRepository
import com.talteto.ixlmath.network.ServerErrorParser
import com.talteto.ixlmath.quizzes.model.Quiz
import com.talteto.ixlmath.quizzes.model.QuizHomepageModel
import com.talteto.ixlmath.quizzes.model.QuizModel
import com.talteto.ixlmath.quizzes.model.QuizSubmitResponse
import com.talteto.ixlmath.quizzes.model.SavedQuizQuestion
import com.talteto.ixlmath.settings.UserSettings
import java.nio.charset.StandardCharsets
import javax.inject.Inject
import quiz.QuizStatus
import okhttp3.MediaType
import okhttp3.RequestBody
import rx.functions.Action1

class QuizRepository @Inject constructor(
    private val rxApiService: ApiRepository,
    private val skillProvider: SkillRepository,
    private val sharedPreferencesHelper: UserSettings,
    private val serverDefinedErrorHelper: ServerErrorParser,
) {
    fun getQuiz(quizId: Long,
                onFetchSuccess: Action1<Quiz>,
                onError: Action1<Throwable>) {
        // No scheduler is set here, so the callbacks run on whatever thread the ApiRepository
        // observable emits on.
        rxApiService.getQuiz(quizId).subscribe(
            { onFetchSuccess.call(it) },
            { error -> handleQuizError(error, onError) }
        )
    }

    fun getQuizHomepage(onFetchSuccess: Action1<QuizHomepageModel>,
                        onError: Action1<Throwable>) {
        rxApiService.fetchQuizHomepage(sharedPreferencesHelper.ixlEdition).subscribe(
            { onFetchSuccess.call(it) },
            { error -> handleQuizError(error, onError) }
        )
    }

    // A quiz is unsupported when any of its questions belongs to a disabled skill
    fun isQuizSupported(quiz: Quiz): Boolean {
        quiz.quizQuestions.forEach {
            // A question without skill info is looked up as skill id 0, and a skill that cannot be
            // found does not block the quiz. For example, questions on skills 5 and 9 with 9
            // disabled return false when 9 is reached.
            val skill = skillProvider.getSkill(it.skillInfo?.skillId ?: 0L)
            if (skill != null && skill.isDisabled) return false
        }
        return true
    }

    fun submitAnswer(guessJson: JsonObject,
                     onFetchSuccess: Action1<SavedQuizQuestion>,
                     onError: Action1<Throwable>) {
        // The body is the guess JSON, encoded as UTF-8 bytes and sent with media type
        // application/json.
        val body = RequestBody.create(
            MediaType.parse("application/json"), guessJson.toString().toByteArray(StandardCharsets.UTF_8)
        )
        rxApiService.saveQuizGuess(body).subscribe(
            { onFetchSuccess.call(it) },
            { error -> handleQuizError(error, onError) }
        )
    }

    fun submitQuiz(quizId: Long,
                   onSuccess: Action1<QuizSubmitResponse>,
                   onError: Action1<Throwable>) {
        rxApiService.submitQuiz(quizId).subscribe(
            { response ->
                val quiz = getQuizzesAssigned().firstOrNull{ it.quizId == quizId }
                quiz?.status = QuizStatus.SUBMITTED
                onSuccess.call(response)
            },
            { error -> handleQuizError(error, onError) }
        )
    }

    private fun getQuizzesAssigned(): List<QuizModel> {
        return skillProvider.suggestedSkills?.assignedQuizModels ?: emptyList()
    }

    private fun handleQuizError(e: Throwable, onError: Action1<Throwable>) {
        // The raw throwable is kept unless the error is server-defined and parses to a non-null
        // value.
        if (serverDefinedErrorHelper.isServerDefinedError(e)) {
            val error = serverDefinedErrorHelper.parseServerDefinedError(e)
            if (error != null) {
                onError.call(error)
                return
            }
        }
        onError.call(e)
    }
}
