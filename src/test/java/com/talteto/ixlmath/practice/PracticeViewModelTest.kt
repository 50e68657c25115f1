/*
 * Drives the practice view model through its public calls against a local SkillServer. Each test
 * queues replies for start, pose, tally or cease, then checks both the view model's LiveData and
 * the requests the server recorded. The practice helper signs a student in, keeps stats observed
 * and sets skill 301, and setting the skill starts the session. The session and question helpers
 * queue the start and pose replies; now lets the looper run 50 ms before reading a value. The
 * remaining tests bind layouts or the web-page bridge directly in a ComponentHost activity.
 */
package com.talteto.ixlmath.practice

import android.view.LayoutInflater
import androidx.lifecycle.LiveData
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.talteto.ixlmath.dagger.component.AppComponent
import com.talteto.ixlmath.databinding.PracticeStageIntroDialogBinding
import com.talteto.ixlmath.obveLin.model.Skill
import com.talteto.ixlmath.databinding.PracticeLimitFragmentBinding
import com.talteto.ixlmath.obveLin.model.Subject
import com.talteto.ixlmath.practice.webview.ContentWebView
import com.talteto.ixlmath.practice.webview.PracticePageType
import com.talteto.ixlmath.practice.webview.TappableControl
import com.talteto.ixlmath.practice.webview.WebViewCallbacks
import com.talteto.ixlmath.testing.ComponentHost
import com.talteto.ixlmath.testing.SkillServer
import com.talteto.ixlmath.testing.TestHost
import com.talteto.ixlmath.testing.Views
import com.talteto.ixlmath.tracking.events.PracticeErrorEvent.PracticeErrorType
import com.talteto.ixlmath.util.SoundUtil
import controller.PracticeNetworkController
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The view model PracticeActivity gets from PracticeViewModelFactory, filled as the activity component fills it. */
internal fun practiceViewModel(graph: AppComponent): PracticeViewModel = PracticeViewModelFactory(graph.videoTutorialRepository()).apply {
    // The factory's fields are filled inside apply, before create runs, so the view model is built
    // with them.
    sharedPreferencesHelper = graph.sharedPreferencesHelper()
    rxApiService = graph.rxApiService()
    // A new network controller is built around the same API service that the graph supplies.
    practiceNetworkController = PracticeNetworkController(graph.rxApiService())
    gson = graph.gson()
    bus = graph.bus()
}.create(PracticeViewModel::class.java)

// Practising a skill through the practice view model and its network controller (start, pose, tally, cease;
// SmartScore, stages, guest limit, dialogs by PracticeDialogType, retry). PracticeActivity inflates the handwriting
// pad, whose engine refuses without a licence key, so these tests begin behind it: at the view model that the
// activity gets from PracticeViewModelFactory, filled as the activity component fills it.
@RunWith(RobolectricTestRunner::class)
class PracticeViewModelTest {
    private val skills = SkillServer()
    private lateinit var graph: AppComponent

    @After
    fun stop() = skills.server.shutdown()

    /** A student practising skill 301, as PracticeActivity sets it from the skill repository. */
    private fun practice(student: AppComponent = skills.signInStudent("US", Subject.MATH)): PracticeViewModel {
        graph = student
        val viewModel = practiceViewModel(graph)
        // An empty observer keeps stats active for the whole test.
        viewModel.stats.observeForever {}
        // Setting the skill alone starts practice: the first test sees the start and pose requests
        // follow with no further call.
        viewModel.skill.value = graph.skillProvider().getSkill(301L)
        return viewModel
    }

    // Fails the test outright if done is still false after 5000.
    private fun settle(done: () -> Boolean) = assertTrue(TestHost.settle(5000, done))

    private fun json(text: String): JsonObject = JsonParser.parseString(text).asJsonObject

    // Session p1 starts with question key k0. Passing allowed = false sets practiceAllowed false,
    // which the account test uses.
    private fun session(allowed: Boolean = true) = skills.reply("/api/v1/practice/start/301",
            """{"pesId":"p1","currentQuestionKey":"k0","subject":"MATH","practiceAllowed":$allowed}""")

    private fun question(key: String) = skills.reply("/api/v1/practice/pose", """{"questionKey":"$key","question":{"text":"1+1"}}""")

    // The condition never turns true, so settle runs for its full 50 and lets values posted to the
    // main thread land before value is read.
    private fun <T> LiveData<T>.now(): T? = also { TestHost.settle(50) { false } }.value

    @Test
    fun answeringAQuestionScoresItAndAdvancingPosesTheNext() {
        session()
        question("k1")
        skills.reply("/api/v1/practice/tally", """{"correct":true,"accolades":"Nice!","practiceStats":{"score":12,"problemsAttempted":1}}""")
        val practice = practice()
        settle { practice.practiceQuestion.value != null }
        // The first pose sends the start's key k0 and receives k1. The tally then carries k1.
        assertEquals("k0", skills.requestsTo("/api/v1/practice/pose")[0].requestUrl.queryParameter("questionKey"))
        assertEquals("p1", practice.pesId)

        practice.submitAnswer(json("""{"questionIndex":0,"guesses":[2]}"""), true)
        settle { practice.stats.value != null }
        val tally = skills.requestsTo("/api/v1/practice/tally")[0]
        assertEquals("p1", tally.requestUrl.queryParameter("pesId"))
        // The body is compared as parsed JSON: questionIndex is not sent, and the current
        // questionKey k1 is added to the guesses.
        assertEquals(json("""{"guesses":[2],"questionKey":"k1"}"""), json(tally.body.readUtf8()))
        assertEquals(12, practice.stats.value!!.score)
        assertEquals(SoundUtil.SoundEffect.CORRECT, practice.soundResource.now())
        assertEquals(PracticeDialogType.ACCOLADE, practice.showDialog.value)

        question("k2")
        // Advancing poses with the current key k1 and is answered with k2.
        practice.advance()
        settle { skills.requestsTo("/api/v1/practice/pose").size == 2 }
        assertEquals("k1", skills.requestsTo("/api/v1/practice/pose")[1].requestUrl.queryParameter("questionKey"))
        settle { practice.practiceQuestion.value?.questionKey == "k2" }
    }

    @Test
    fun feedbackPicksTheDialogOrTheNextStep() {
        session()
        question("k1")
        val practice = practice()
        settle { practice.practiceQuestion.value != null }

        // An incomplete answer waits for the user's word before it is sent.
        practice.submitAnswer(json("""{"guesses":[]}"""), false)
        // Nothing is sent until submitIncompleteAnswer confirms the answer.
        assertEquals(PracticeDialogType.INCOMPLETE_ANSWER, practice.showDialog.now())
        assertTrue(skills.requestsTo("/api/v1/practice/tally").isEmpty())

        // A SmartScore error shows its dialog and keeps the last stats.
        skills.reply("/api/v1/practice/tally", """{"error":"SmartScore","body":"Your SmartScore could not be saved."}""")
        practice.submitIncompleteAnswer()
        settle { practice.showDialog.value == PracticeDialogType.SMART_SCORE_ERROR }
        assertEquals("Your SmartScore could not be saved.", practice.smartScoreErrorBody.value)
        // Stats stays null because no tally in this test has succeeded yet.
        assertNull(practice.stats.value)

        // A finished stage with a new one beginning shows the stage intro instead of a question.
        skills.reply("/api/v1/practice/tally", """{"correct":true,"practiceStats":{"score":40},
                "prevStageStats":{"state":"PASS_STAGE"},"nextStageStats":{"state":"BEGIN_STAGE"}}""")
        practice.submitAnswer(json("""{"guesses":[2]}"""), true)
        settle { practice.stats.value?.score == 40 }
        practice.advance()
        settle { practice.showDialog.value == PracticeDialogType.STAGE_INTRO }
        assertEquals(SoundUtil.SoundEffect.STAGE_PASS, practice.soundResource.now())
        // Still one pose in total: the stage intro took the place of the next question.
        assertEquals(1, skills.requestsTo("/api/v1/practice/pose").size)

        // A mastered skill goes to the summary.
        skills.reply("/api/v1/practice/tally", """{"correct":true,"practiceStats":{"score":100}}""")
        practice.submitAnswer(json("""{"guesses":[2]}"""), true)
        settle { practice.stats.value?.score == 100 }
        practice.advance()
        settle { practice.showSummaryScreen.value == true }
        // A score of 100 leads to the summary screen without another pose.
        assertEquals(1, skills.requestsTo("/api/v1/practice/pose").size)
    }

    @Test
    fun aStageSkillOpensOnItsStageIntro() {
        // This start carries no currentQuestionKey and has a BEGIN_STAGE next stage. Practice
        // therefore opens on the intro and never poses.
        skills.reply("/api/v1/practice/start/301", """{"pesId":"p1","subject":"MATH","practiceAllowed":true,"practiceStats":{"score":0},
                "nextStageStats":{"stageNumber":1,"numStages":2,"state":"BEGIN_STAGE","stageLength":4,"stageNeeded":3,"questions":[]}}""")
        graph = skills.signInStudent("US", Subject.MATH)
        val practice = practiceViewModel(graph)
        // The skill is built straight from JSON so it carries its own name and scoringType.
        practice.skill.value = graph.gson().fromJson("""{"skillId":301,"skillName":"Add in stages","scoringType":2}""", Skill::class.java)
        settle { practice.showDialog.value == PracticeDialogType.STAGE_INTRO }
        assertTrue(skills.requestsTo("/api/v1/practice/pose").isEmpty())

        // the intro (ContinueDialog's layout, bound to the view model) shows the stages as arrows, the first one named
        val host = Robolectric.buildActivity(ComponentHost::class.java).setup().get()
        val intro = PracticeStageIntroDialogBinding.inflate(host.layoutInflater, host.findViewById(android.R.id.content), true)
        intro.viewModel = practice
        intro.executePendingBindings()
        // Stage 1 with stageNeeded 3 and stageLength 4 produces exactly the texts "Stage 1" and
        // "Get 3 of 4 correct".
        assertEquals(listOf("Stage 1", "Get 3 of 4 correct"), Views.texts(intro.root))
    }

    @Test
    fun aSoundFiredWhileTheLastIsBeingPlayedIsPlayedToo() {
        val practice = practiceViewModel(skills.signInStudent("US", Subject.MATH))
        val host = Robolectric.buildActivity(ComponentHost::class.java).setup().get()
        val played = mutableListOf<SoundUtil.SoundEffect>()
        practice.soundResource.observe(host) { sound ->
            played += sound
            // the next sound comes from another thread while this one is still being delivered
            if (played.size == 1) Thread { practice.soundResource.fireEvent(SoundUtil.SoundEffect.STAGE_PASS) }.apply { start(); join() }
        }
        practice.soundResource.fireEvent(SoundUtil.SoundEffect.CORRECT)
        // Waits up to 500 for both sounds; the assertion then checks their order.
        TestHost.settle(500) { played.size == 2 }
        assertEquals(listOf(SoundUtil.SoundEffect.CORRECT, SoundUtil.SoundEffect.STAGE_PASS), played)
    }

    @Test
    fun aGuestStopsAtTheQuestionLimit() {
        session()
        question("k1")
        val guest = skills.signInStudent("US", Subject.MATH)
        // Account type -1 together with the limit flag makes this student the guest whose limit
        // the test checks.
        guest.sharedPreferencesHelper().setAccountType(-1)
        guest.sharedPreferencesHelper().setGuestLimitOne(true)
        skills.reply("/api/v1/practice/tally", """{"correct":false,"practiceStats":{"score":0}}""")
        val practice = practice(guest)
        settle { practice.practiceQuestion.value != null }
        practice.submitAnswer(json("""{"guesses":[3]}"""), true)
        settle { practice.stats.value != null }

        practice.advance()
        settle { practice.showDialog.value == PracticeDialogType.LIMIT_REACHED }
        assertEquals(true, practice.limitReached.now())
        // Advancing at the limit shows the limit dialog instead of posing another question.
        assertEquals(1, skills.requestsTo("/api/v1/practice/pose").size)
    }

    @Test
    fun theLimitPanelsButtonsHaveWordsAndItsMemberMessageGoesWithItsContainer() {
        // The panel LimitReachedFragment shows at the limit; it shows or hides the member message by its container.
        val panel = PracticeLimitFragmentBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()))
        // Each button and the memberships text must show non-blank words once inflated.
        for (words in listOf(panel.limitReachedSignInButton, panel.limitReachedDoneButton, panel.limitReachedMembershipsNotAvailableText))
            assertTrue(words.text.isNotBlank())
        assertEquals(panel.limitReachedNonGuestMessageContainer, panel.limitReachedNonGuestMessage.parent)
    }

    @Test
    fun failedCallsAreRetriedAndCeasingLoadsTheNextQuestion() {
        session()
        // Pose answers 500, so the first question fails to load.
        skills.reply("/api/v1/practice/pose", 500, "{}")
        val practice = practice()
        settle { practice.error.value != null }
        // The error pair names LOAD_NEW_QUESTION as the step to repeat, and practiceError reports
        // QUESTION_LOAD_FAILED with false.
        assertEquals(PracticeEvent.LOAD_NEW_QUESTION, practice.error.value!!.second)
        assertEquals(PracticeErrorType.QUESTION_LOAD_FAILED to false, practice.practiceError.now())

        question("k1")
        // The retry returns true and repeats the pose, which is now answered with k1.
        assertTrue(practice.retryNetworkCall())
        settle { practice.practiceQuestion.value?.questionKey == "k1" && practice.error.value == null }

        skills.reply("/api/v1/practice/cease", "{}")
        question("k2")
        practice.ceaseQuestionAndLoadNext()
        settle { practice.practiceQuestion.value?.questionKey == "k2" }
        // Cease is sent with the current key k1, and the pose after it brings k2.
        assertEquals("k1", skills.requestsTo("/api/v1/practice/cease")[0].requestUrl.queryParameter("questionKey"))
    }

    @Test
    fun aMachineTranslationWithoutAnErrorReachesThePracticeScreen() {
        // The practice page's bridge, as ContentWebView registers it, with the screen as its view callback.
        val host = Robolectric.buildActivity(ComponentHost::class.java).setup().get()
        val page = ContentWebView(host, 0, false, false, PracticePageType.PRACTICE)
        var delivered: Pair<String, Boolean>? = null
        page.injectedObject.setViewCallback(object : WebViewCallbacks {
            override fun translatedInfo(text: String, controlId: Float, isNumber: Boolean, playAudio: Boolean,
                                        readOnly: Boolean, controlJSON: TappableControl?) {
                delivered = text to readOnly
            }
        })
        // The ordinary success: the page sends no error key.
        page.injectedObject.translatedInfo("""{"translationText":"uno más uno","top":12,"isFirst":true,"isLast":false,"source":"ICON"}""")
        // With no error key in the message, the text reaches the callback with readOnly false.
        assertEquals("uno más uno" to false, delivered)
    }

    @Test
    fun aSessionThatIsNotAllowedReportsTheAccount() {
        session(allowed = false)
        val practice = practice()
        settle { practice.error.value != null }
        assertEquals(PracticeEvent.SETUP_PRACTICE, practice.error.value!!.second)
        // The failed step is SETUP_PRACTICE with SUBSCRIPTION_EXPIRED and true, and no question is
        // ever posed.
        assertEquals(PracticeErrorType.SUBSCRIPTION_EXPIRED to true, practice.practiceError.now())
        assertFalse(skills.requestsTo("/api/v1/practice/pose").isNotEmpty())
    }
}
