/*
 * Wraps ApiRepository requests for the diagnostic flow: each method subscribes to the repository's
 * stream as soon as it is called and hands either the result or the error to the caller's Action1
 * callbacks, so nothing is returned. Fetching a math benchmark question also posts that question's
 * calculator layout into the calculatorType LiveData exposed through CalculatorTypeOwner. That
 * LiveData can be swapped with setCalculatorType, and later posts then go to the new instance.
 */
package com.talteto.ixlmath.diagnostic.viewmodel

import accommodation.StudentStatsData
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.talteto.ixlmath.R
import com.talteto.ixlmath.diagnostic.model.ArenaStepState
import com.talteto.ixlmath.diagnostic.model.BenchmarkQuestionPracticeData
import com.talteto.ixlmath.diagnostic.model.DiagnosticScreenState
import com.talteto.ixlmath.obveLin.model.Subject
import com.talteto.ixlmath.network.ApiRepository
import com.talteto.ixlmath.settings.UserSettings
import rx.functions.Action1
import javax.inject.Inject

class DiagnosticApiClient @Inject constructor(
    private val rxApiService: ApiRepository, private val sharedPreferencesHelper: UserSettings
) : CalculatorTypeOwner {
    /**
     * Held in a var so setCalculatorType can replace it. getBenchmarkQuestion posts into whichever
     * instance is current when its result arrives.
     */
    private var calculatorType = MutableLiveData<CalculatorLayoutType?>()
    override fun getCalculatorType() = calculatorType
    override fun setCalculatorType(calculatorType: MutableLiveData<CalculatorLayoutType?>) { this.calculatorType = calculatorType }

    fun fetchAudioTest(
        context: Context, onFetchSuccess: Action1<JsonObject>, onError: Action1<Throwable>
    ) {
        // The localized prompt text is read from resources on every call and passed to the
        // repository.
        rxApiService.getAudioTest(context.getString(R.string.audio_test_do_you_hear)).subscribe(
            { onFetchSuccess.call(it) }, { onError.call(it) })
    }

    fun getBenchmarkQuestion(
        subject: Subject,
        onFetchSuccess: Action1<BenchmarkQuestionPracticeData>,
        onError: Action1<Throwable>
    ) {
        rxApiService.getBenchmarkQuestion(subject.shortName)
            .subscribe({ question ->
                if (subject == Subject.MATH) {
                    // postValue, unlike setValue, may be called from any thread, and the
                    // subscription's thread is not fixed here. A question with no calculatorType
                    // becomes NONE, so math questions never post null. Other subjects leave the
                    // last value in place.
                    calculatorType.postValue(question.calculatorType ?: CalculatorLayoutType.NONE)
                }
                onFetchSuccess.call(question)
            }, { onError.call(it) })
    }

    fun gradeBenchmarkQuestion(
        canSubmitNulls: Boolean,
        subject: Subject,
        guess: String,
        questionsKey: String,
        onFetchSuccess: Action1<ArenaStepState>,
        onError: Action1<Throwable>
    ) {
        // canSubmitNulls, guess and questionsKey are forwarded unchanged, and the subject is sent
        // by its shortName.
        rxApiService.gradeBenchmarkQuestion(canSubmitNulls, subject.shortName, guess, questionsKey)
            .subscribe({ onFetchSuccess.call(it) }, { onError.call(it) })
    }

    fun setupArena(
        subject: Subject,
        subscriptionId: String?,
        onFetchSuccess: Action1<DiagnosticScreenState>,
        onError: Action1<Throwable>
    ) {
        // The edition from UserSettings is read at call time, and subscriptionId may be null.
        rxApiService.setupBenchmarkArena(
            subject.shortName,
            subscriptionId,
            sharedPreferencesHelper.ixlEdition
        ).subscribe({ onFetchSuccess.call(it) }, { onError.call(it) })
    }

    fun updateStats(
        onFetchSuccess: Action1<StudentStatsData>, onError: Action1<Throwable>
    ) {
        rxApiService.studentStatsData.subscribe(
            { onFetchSuccess.call(it) }, { onError.call(it) })
    }
}
