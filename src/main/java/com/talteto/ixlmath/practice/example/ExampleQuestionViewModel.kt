/*
 * Shows a worked example question for one skill. Setting fetchData does two things. It selects the
 * skill, which sets the translation mode and feeds the video tutorial model. It also loads the
 * example, from the cache when it has content and otherwise from the server. The loaded example is
 * then paired with the manual translation flag, and questionJson is published as either the
 * translated or the plain JSON. Request failures reach networkError only after netLoading has been
 * set back to false.
 */
package com.talteto.ixlmath.practice.example

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.talteto.ixlmath.application.error.AppError
import com.talteto.ixlmath.application.viewmodel.AutoSubmitMode
import com.talteto.ixlmath.application.viewmodel.PracticeViewModel
import com.talteto.ixlmath.application.viewmodel.VideoTutorialViewModel
import com.talteto.ixlmath.obveLin.model.Skill
import com.talteto.ixlmath.practice.model.SampleFeedback
import com.talteto.ixlmath.settings.UserSettings
import com.talteto.ixlmath.util.ManagedLiveData
import com.talteto.ixlmath.util.TransformLiveData
import com.talteto.ixlmath.util.combine
import com.talteto.ixlmath.videotutorials.repository.VideoTutorialRepository
import controller.PracticeNetworkController

class ExampleQuestionViewModel(
        sharedPreferencesHelper: UserSettings,
        private val exampleQuestionsCache: ExampleQuestionsCache,
        private val practiceNetworkController: PracticeNetworkController,
        videoTutorialsRepository: VideoTutorialRepository
) : PracticeViewModel(sharedPreferencesHelper) {

    /**
     * Setting a FetchData starts a load. The loading observer ignores a null value.
     */
    val fetchData = MutableLiveData<FetchData?>(null)

    /**
     * Follows the skill carried by the latest FetchData, via SkillExtractor.
     */
    override val skill: LiveData<Skill?> = TransformLiveData(
            fetchData,
            SkillExtractor
    )

    private val exampleQuestion = ManagedLiveData<SampleFeedback?>(null)
    /**
     * Holds the JSON string to display, chosen by the translation observer in init.
     */
    val questionJson = ManagedLiveData<String?>(null)

    private val _networkError = MutableLiveData<Throwable?>(null)
    val networkError: LiveData<Throwable?>
        get() = _networkError

    val videoTutorialViewModel: VideoTutorialViewModel = ExampleVideoTutorialViewModel(videoTutorialsRepository, skill)
    val showVideoButton: LiveData<Boolean> = videoTutorialViewModel.videoButtonAvailable

    init {

        // Manual mode needs both the user setting and Spanish availability. For example, if the
        // setting is on, the skill has no Spanish and machine translation exists, the mode is
        // MACHINE. A null skill gives NONE.
        skill.observe(this) { macroSkill ->
            setTranslationMode(when {
                sharedPreferencesHelper.isManualLanguageTranslationEnabled && macroSkill?.isSpanishTranslationAvailable == true -> AutoSubmitMode.MANUAL
                macroSkill?.isMachineTranslationAvailable == true -> AutoSubmitMode.MACHINE
                else -> AutoSubmitMode.NONE
            })
        }

        fetchData.observe(this) { fetchData -> fetchData?.let {
            val (macroSkill, pesId) = fetchData
            // Use the cached example when it has content, otherwise request it from the server.
            val exampleQuestionJson = exampleQuestionsCache.getExampleQuestionJson(macroSkill.skillId)?.takeIf { !it.isEmpty }
            // A cache hit posts the example and leaves netLoading and networkError unchanged.
            if (exampleQuestionJson != null) {
                exampleQuestion.postValue(exampleQuestionJson)
            } else {
                netLoading.setValue(true)
                // The request uses pesId, but the result is cached under skillId, so a later
                // FetchData for the same skill does not go to the server.
                practiceNetworkController.requestSampleQuestion(pesId, sharedPreferencesHelper.ixlEdition)
                        .subscribe({ json ->
                            exampleQuestion.postValue(SampleFeedback(json).also { exampleQuestionsCache.setExampleQuestionJson(macroSkill.skillId, it) })
                            // Loading and a stale error are cleared only after the example has
                            // been posted.
                            netLoading.value = false
                            _networkError.value = null
                        }) { throwable ->
                            netLoading.value = false
                            // netLoading must already be false here, because setErrorFromThrowable
                            // drops errors while loading. The original throwable is replaced by
                            // the generic no-connection error.
                            setErrorFromThrowable(AppError.getNoConnectionErrorPractice())
                        }
            }
        }}

        // Emits again when either the example or the translation flag changes, so toggling
        // translation swaps questionJson without refetching. A null example publishes nothing.
        combine(exampleQuestion, manualTranslationEnabled, QuestionTranslationPairMapper)
                .observe(this) { (question, translated) -> question?.let {
                    questionJson.postValue(if (translated) question.getTranslatedExampleJsonString() else question.getExampleJsonString())
                }}
    }

    /**
     * Posts only when netLoading is exactly false. If it is true or null, the error is discarded.
     */
    override fun setErrorFromThrowable(throwable: Throwable) {
        if (netLoading.value == false)
            _networkError.postValue(throwable)
    }

    /**
     * Answers are neither checked nor sent for an example question.
     */
    override fun submitAnswer(answerJson: JsonObject, autoSubmit: Boolean) {}

    /**
     * Reports video open and close events using the pesId and questionKey of the current
     * FetchData.
     */
    private inner class ExampleVideoTutorialViewModel(
            private val videoTutorialsRepository: VideoTutorialRepository,
            skill: LiveData<Skill?>
    ) : VideoTutorialViewModel(skill, videoTutorialsRepository) {

        override fun sendVideoOpen() {
            // Without a FetchData, no event is sent.
            fetchData.value?.let { videoTutorialsRepository.sendVideoOpen(it.pesId, it.questionKey) }
        }

        override fun sendVideoClose() {
            // The elapsed time is converted with toInt, so any fractional part is dropped.
            fetchData.value?.let { videoTutorialsRepository.sendVideoClose(it.pesId, it.questionKey, videoElapsedTime.toInt()) }
        }
    }

    /**
     * The skill supplies the cache key and translation mode. pesId is used for the server request
     * and the video events. questionKey is used only for the video events.
     */
    data class FetchData(
            val skill: Skill,
            val pesId: String,
            val questionKey: String
    )

    internal object SkillExtractor : Function1<FetchData?, Skill?> {
        override fun invoke(data: FetchData?): Skill? {
            return data?.skill
        }
    }

    internal object QuestionTranslationPairMapper : Function2<SampleFeedback?, Boolean?, Pair<SampleFeedback?, Boolean>> {
        override fun invoke(macroSkill: SampleFeedback?, translationEnabled: Boolean?): Pair<SampleFeedback?, Boolean> {
            // A null translation flag counts as false, so the pair always carries a non-null
            // Boolean.
            return Pair(macroSkill, java.lang.Boolean.TRUE.equals(translationEnabled))
        }
    }
}
