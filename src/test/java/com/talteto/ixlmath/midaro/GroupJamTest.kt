/*
 * Robolectric tests run a group session on a FakeApi server that serves both the REST routes and
 * the room's socket connection. Before each test's own steps, an invitation is fetched, joined
 * through the banner's view model, and its question is loaded. Events reach GroupJamViewModel2
 * only through the repository's groupJamEvent, observed in setUp, whether they come by api.push
 * over the socket or as JSON handed to handleMessages. The third test injects an uncreated session
 * screen and puts a real page and Spanish button in a host window so the flag can be drawn.
 */
package com.talteto.ixlmath.midaro

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View.MeasureSpec
import android.widget.FrameLayout
import app.midaro.participant.StudentResponseStatus
import com.google.gson.JsonObject
import com.talteto.ixlmath.dagger.component.ActivityComponents
import com.talteto.ixlmath.dagger.component.AppComponent
import com.talteto.ixlmath.dagger.module.TestApi
import com.talteto.ixlmath.midaro.banner.GroupJamBannerViewModel
import com.talteto.ixlmath.midaro.viewmodel.GroupJamStatus
import com.talteto.ixlmath.midaro.viewmodel.GroupJamViewModel
import com.talteto.ixlmath.midaro.viewmodel.GroupJamViewModel2
import com.talteto.ixlmath.midaro.viewmodel.GroupJamViewModelFactory
import com.talteto.ixlmath.practice.injectedobject.WebViewJsBridge
import com.talteto.ixlmath.practice.util.SpanishTranslationButton
import com.talteto.ixlmath.practice.webview.ContentWebView
import com.talteto.ixlmath.practice.webview.PracticePageType
import com.talteto.ixlmath.testing.ComponentHost
import com.talteto.ixlmath.testing.FakeApi
import com.talteto.ixlmath.testing.TestHost
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

// A student joins a group session from an invitation, gets the question, submits, syncs and
// exits; the room's pub/sub channel events reach the session screen's view model through
// MidaRoSocketHandler (fed the channel's JSON messages, over the socket or directly); the screen's Spanish button
// switches the question to Spanish at its first tap and back at the next, its flag showing which language is on.
@RunWith(RobolectricTestRunner::class)
class GroupJamTest {
    /**
     * One fake server per test instance; a test can replace a route mid-run with api.on, and the
     * server is closed after each test.
     */
    private val api = FakeApi()
    /**
     * The app's dependency graph pointed at the fake server; the repository, provider and view
     * model factory are all taken from it.
     */
    private lateinit var graph: AppComponent
    /**
     * Holds the current room, the invitations and the groupJamEvent stream that setUp forwards to
     * viewModel.
     */
    private lateinit var repository: GroupJamViewModel
    private lateinit var viewModel: GroupJamViewModel2

    /**
     * Room JSON for question n, with questionKey "q" + n and the given status; roomId 7 matches
     * the invitation. User 5 is the signed-in student; Bo (8) has a null response status and is
     * absent from the view model's starting list, which the second test reads as [5, 6]. For
     * example, room(2, "REVIEW") gives question 2, key q2.
     */
    private fun room(question: Int, status: String = "SAME_QUESTION") = """{"roomId":7,"questionNumber":$question,
        "questionKey":"q$question","roomStatus":"$status","correctAnswerCount":0,"incorrectAnswerCount":0,
        "skillInfo":{"skillId":11,"traditionalSkillCode":"A.1","name":"Count"},"anonymitySetting":null,
        "sameQuestionUserInfoList":[{"userIconPath":null,"username":"me","userId":5,"studentResponseStatus":"NOT_ANSWERED"},
        {"userIconPath":null,"username":"Ann","userId":6,"studentResponseStatus":"NOT_ANSWERED"},
        {"userIconPath":null,"username":"Bo","userId":8,"studentResponseStatus":null}]}"""

    @Before
    fun setUp() {
        val app = TestHost.startProcess()
        graph = TestApi.graph(app, api.server)
        // User 5 is the "me" entry in room(), so an exit event for user 5 is the student's own and
        // closes the room.
        graph.sharedPreferencesHelper().setUserId(5)
        repository = graph.groupJamRepository()
        // A single invitation to room 7; joinFromInvitation waits for exactly one.
        api.on("GET /api/v1/groupJams/getStudentInvitations", 200, """{"invitations":[{"roomId":7,"teacherLastName":"Ray","initialMsElapsed":0}],"timerDurationMs":60000}""")
        api.on("GET /api/v1/groupJams/checkExpiration", 200, """{"isExpired":false,"timeoutMs":600000}""")
        // pubsubUrl points back at the fake server's root, so joining opens the socket against the
        // same FakeApi, which records the handshake and lets api.push send channel messages.
        api.on("POST /api/v1/groupJams/room", 200, """{"pubsubUrl":"${api.server.url("/")}","pubsubToken":"room-token","roomInfo":${room(1)}}""")
        api.on("GET /api/v1/groupJams/fetchQuestion", 200, """{"questionKey":"q1","question":{"text":"1+1"}}""")
        api.on("GET /api/v1/groupJams/explanation", 200, """{"questionKey":"q1","correct":true}""")
        api.on("POST /api/v1/groupJams/submit", 200, """{"questionKey":"q1","correct":true}""")
        // Sync answers with room(2), so any sync moves the session to question 2 until a test
        // replaces this route.
        api.on("POST /api/v1/groupJams/sync", 200, room(2))
        api.on("POST /api/v1/groupJams/exit", 200, "")
        // The factory receives the same repository and provider instances that the tests drive
        // directly.
        viewModel = GroupJamViewModelFactory(app, repository, graph.groupJamProvider(), graph.skillProvider(),
            graph.sharedPreferencesHelper(), graph.gson()).create(GroupJamViewModel2::class.java)
        // The screen's minimum transition time passes on the app's clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // As GroupJamPracticeActivity does: channel events go to the view model.
        repository.groupJamEvent.observeForever { if (it != null) viewModel.handleGroupJamPubSubEvent(it) }
    }

    @After
    fun tearDown() {
        // Releases the fake server after each test.
        api.close()
    }

    /**
     * Shared opening of all three tests: checkForJams loads the invitation, the banner's view
     * model joins it (posting to the room route with roomId 7), and the wait ends once the q1
     * question JSON has arrived.
     */
    private fun joinFromInvitation() {
        repository.checkForJams()
        assertTrue(TestHost.settle(5000) { repository.currentJamInvitations.size == 1 })
        GroupJamBannerViewModel(repository).joinJam(repository.currentJamInvitations[0])
        assertTrue(TestHost.settle(5000) { viewModel.questionJson.value != null })
    }

    @Test
    fun joinsAnswersSyncsAndExitsASession() {
        joinFromInvitation()
        // The invitation's roomId is passed on as a query parameter.
        assertEquals("7", api.requestsTo("/api/v1/groupJams/room").single().requestUrl.queryParameter("roomId"))
        // The question is fetched by the room's questionKey, which is q1 for room(1).
        assertEquals("q1", api.requestsTo("/api/v1/groupJams/fetchQuestion").single().requestUrl.queryParameter("questionId"))
        // An empty observer keeps questionText active so that its value gets computed.
        viewModel.questionText.observeForever {}
        // Built from skillInfo's traditionalSkillCode and name: "A.1" + " " + "Count".
        assertTrue(TestHost.settle(1000) { viewModel.questionText.value == "A.1 Count" })

        viewModel.joinJam()
        // JOINED is set at once; the socket connects afterwards, hence the wait on api.channel.
        assertEquals(GroupJamStatus.JOINED, viewModel.joinedState.value)
        assertTrue(TestHost.settle(5000) { api.channel != null })
        // The socket.io handshake carries the pubsubToken from the room response.
        assertEquals("room-token", api.requestsTo("/socket.io/").first().requestUrl.queryParameter("token"))

        val answer = JsonObject().apply { addProperty("answer", "2") }
        // The answer object is posted unchanged as the submit body.
        viewModel.onQuestionAnswered(answer)
        assertTrue(TestHost.settle(5000) { viewModel.reviewJson.value != null })
        assertEquals(answer.toString(), api.requestsTo("/api/v1/groupJams/submit").single().body.readUtf8())
        assertTrue(viewModel.reviewJson.value!!.correct)

        // A classmate answering reaches the screen through the room's channel.
        api.push("""{"event":"CLASSMATE_RESPONDED","userId":6,"isCorrect":true,"studentResponseStatus":"CORRECT"}""")
        // One correct classmate response raises correctAnswers from 0 to 1.
        assertTrue(TestHost.settle(5000) { viewModel.correctAnswers.value == 1 })

        viewModel.syncJam()
        // The sync response is room(2), so the repository's room and the view model's question
        // number both move to 2.
        assertTrue(TestHost.settle(5000) { repository.currentJamRoom.value?.questionNumber == 2 })
        assertEquals(2, viewModel.questionNumber.value)

        viewModel.exitJam(true)
        // exitJam returns the state to READY at once; the exit request and the channel close come
        // afterwards, so both are awaited.
        assertEquals(GroupJamStatus.READY, viewModel.joinedState.value)
        assertTrue(TestHost.settle(5000) { api.requestsTo("/api/v1/groupJams/exit").size == 1 && api.channelClosed })
    }

    @Test
    fun channelEventsUpdateTheRoomAndCloseItForTheStudentOrTheMode() {
        joinFromInvitation()
        // Feeding the provider directly skips the socket, yet its events still travel through
        // groupJamEvent to the view model.
        val handler = graph.groupJamProvider()
        fun feed(json: String) {
            handler.handleMessages(arrayOf(json))
            // Settles with an already-true condition, giving queued main-thread work a turn before
            // the next check.
            TestHost.settle(0) { true }
        }
        // Bo (8) has a null status in room(1) and is not listed at the start.
        assertEquals(listOf(5L, 6L), viewModel.studentsList.map { it.userId })

        feed("""{"event":"CLASSMATE_JOINED","userId":8,"isCorrect":false,"studentResponseStatus":"NOT_ANSWERED"}""")
        // A user who joins is appended at the end of the list.
        assertEquals(listOf(5L, 6L, 8L), viewModel.studentsList.map { it.userId })

        feed("""{"event":"CLASSMATE_RESPONDED","userId":6,"isCorrect":false,"studentResponseStatus":"INCORRECT"}""")
        assertEquals(1, viewModel.incorrectAnswers.value)
        // Index 1 is user 6, whose status becomes INCORRECT while incorrectAnswers counts 1.
        assertEquals(StudentResponseStatus.INCORRECT, viewModel.studentsList[1].studentResponseStatus)

        feed("""{"event":"CLASSMATE_EXITED","userId":6,"isCorrect":false}""")
        assertEquals(listOf(5L, 8L), viewModel.studentsList.map { it.userId })
        // A classmate leaving drops only that user, and the room stays open.
        assertNotNull(repository.currentJamRoom.value)

        feed("""{"event":"QUESTION_UPDATED","userId":0,"isCorrect":false}""")
        // The transition flag is set on the event itself; the new question number arrives with the
        // sync the event starts, the first of the two sync requests counted below.
        assertTrue(viewModel.transitioningToNewQuestion.value!!)
        assertTrue(TestHost.settle(5000) { viewModel.questionNumber.value == 2 })

        // In review the room's sync reports the review status, as the server's does.
        api.on("POST /api/v1/groupJams/sync", 200, room(2, "REVIEW"))
        feed("""{"event":"MOVED_TO_REVIEW","userId":0,"isCorrect":false}""")
        assertTrue(viewModel.reviewMode.value!!)
        // Review mode is set on the event itself, which also starts the second sync.
        assertTrue(TestHost.settle(5000) { api.requestsTo("/api/v1/groupJams/sync").size == 2 })

        feed("""{"event":"CLASSMATE_EXITED","userId":5,"isCorrect":false}""")
        // When the exiting user is 5, the signed-in student, the room is cleared, the session goes
        // inactive and the pending event is reset to null.
        assertNull(repository.currentJamRoom.value)
        assertFalse(viewModel.groupJamActive.value!!)
        assertNull(repository.groupJamEvent.value)

        // Joins room 7 again through the repository with a no-op callback, so the mode-ended event
        // has an open room to close.
        repository.joinJam(7) {}
        assertTrue(TestHost.settle(5000) { repository.currentJamRoom.value != null })
        feed("""{"event":"SAME_QUESTION_MODE_ENDED","userId":0,"isCorrect":false}""")
        // Ending the mode clears the room even though no user left.
        assertNull(repository.currentJamRoom.value)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theSpanishButtonShowsTheQuestionInSpanishAtTheFirstTapAndWhichLanguageIsOn() {
        // This response also carries translatedQuestion, the text the first tap should put on the
        // page.
        api.on("GET /api/v1/groupJams/fetchQuestion", 200,
            """{"questionKey":"q1","question":{"text":"one plus one"},"translatedQuestion":{"text":"uno y uno"}}""")
        joinFromInvitation()
        // The session screen as the program injects it. Its layout holds the handwriting pad, whose engine refuses
        // here, so its question page and Spanish button stand in a plain window, handed the screen as its layout does.
        val screen = Robolectric.buildActivity(GroupJamPracticeActivity::class.java).get()
        // buildActivity without setup never creates the screen, so only its injected members are
        // filled, and its webView is assigned by hand below.
        ActivityComponents.createActivityComponent(screen).inject(screen)
        val window = Robolectric.buildActivity(ComponentHost::class.java).setup().get()
        val page = ContentWebView(window, 0, false, false, PracticePageType.PRACTICE)
        val button = SpanishTranslationButton(window, Robolectric.buildAttributeSet().build())
        window.setContentView(FrameLayout(window).apply { addView(page); addView(button) })
        // The checks below read what the screen evaluates on this page through
        // lastEvaluatedJavascript.
        screen.webView = page
        (shadowOf(page).getJavascriptInterface("AndroidFunction") as WebViewJsBridge).pageLoaded()
        // Loads and caches the question JSON, English text plus translation, before the button is
        // used.
        screen.groupJamActivityViewModel.fetchJamQuestionJson()
        assertTrue(TestHost.settle(5000) { screen.groupJamActivityViewModel.cachedQuestionJson != null })
        button.show(0)
        // The screen receives the button's language-switch callback.
        button.setSwitchLanguageCallback(screen)
        // Lays the button out within at most 1280x800, draws its flag view into an ARGB bitmap and
        // returns the pixel at (2, 2). NATIVE graphics mode makes the drawing real, so the two
        // languages give different pixels.
        fun flag(): Int {
            button.measure(MeasureSpec.makeMeasureSpec(1280, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(800, MeasureSpec.AT_MOST))
            button.layout(0, 0, button.measuredWidth, button.measuredHeight)
            val flag = button.spanishButton
            return Bitmap.createBitmap(flag.width, flag.height, Bitmap.Config.ARGB_8888).also { flag.draw(Canvas(it)) }.getPixel(2, 2)
        }
        // Baseline pixel with English on.
        val english = flag()
        // The button and the page fade out before the language changes; the app's clock runs on through the fades.
        fun fades(done: () -> Boolean) = TestHost.settle(5000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); done() }
        // Its own size, not a bar across the screen.
        assertTrue(button.spanishButton.width < 400)

        button.spanishButton.performClick()
        // The first tap makes the page evaluate script holding the Spanish text, after which the
        // flag pixel differs from the English one.
        assertTrue(fades { shadowOf(page).lastEvaluatedJavascript?.contains(""""question":{"text":"uno y uno"}""") == true })
        assertNotEquals(english, flag())

        // The screen enables the button again once the page has shown the question.
        button.isEnabled = true
        // The second tap restores the English text and the original flag pixel.
        button.spanishButton.performClick()
        assertTrue(fades { shadowOf(page).lastEvaluatedJavascript?.contains(""""question":{"text":"one plus one"}""") == true })
        assertEquals(english, flag())
    }
}
