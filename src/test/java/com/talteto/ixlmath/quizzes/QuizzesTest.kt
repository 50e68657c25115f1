/*
 * The tests share one math student who is signed in lazily. repository() signs in on first use and
 * builds a QuizRepository from the graph's API service, skill provider and settings, and quiz()
 * wraps that repository in a QuizViewModel through its factory. Replies are queued on the
 * SkillServer mock by path before the view model or activity that requests them is created. Each
 * step then waits through settle, which asserts that TestHost.settle reports success within a 5000
 * ms budget. Assertions read LiveData values, the requests the mock recorded, and the intents
 * Robolectric's shadows caught when an activity was started.
 */
package com.talteto.ixlmath.quizzes

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import com.talteto.ixlmath.R
import com.google.gson.JsonParser
import com.talteto.ixlmath.application.BottomNavigationActivity
import com.talteto.ixlmath.application.MainTab
import com.talteto.ixlmath.dagger.component.AppComponent
import com.talteto.ixlmath.network.ServerErrorParser
import com.talteto.ixlmath.obveLin.model.Subject
import com.talteto.ixlmath.quizzes.fragment.QuizHomepageViewModel
import com.talteto.ixlmath.quizzes.fragment.QuizHomepageViewModelFactory
import com.talteto.ixlmath.quizzes.viewmodel.QuizRepository
import com.talteto.ixlmath.quizzes.viewmodel.QuizViewModel
import com.talteto.ixlmath.quizzes.viewmodel.QuizViewModelFactory
import com.talteto.ixlmath.testing.SkillServer
import com.talteto.ixlmath.testing.TestHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import popup.PopupInfo

// Quizzes: the list (quizzes/homepage) and opening a quiz (listed or linked), taking it (quizzes/{id}, save, submit) through
// QuizViewModel and QuizRepository, the popups that server errors map to (PopupInfo), and the result popup
// (QuizEndPopupActivity; its Kiwi check finishes it, its code still runs). QuizPracticeActivity's screen holds the
// handwriting pad, so taking a quiz is tested behind it, at its view model.
@RunWith(RobolectricTestRunner::class)
class QuizzesTest {
    private val skills = SkillServer()
    /**
     * Left unset until repository() first runs, so a test can queue its replies before the student
     * is signed in.
     */
    private lateinit var graph: AppComponent

    @After
    fun stop() = skills.server.shutdown()

    /**
     * A false result from TestHost.settle fails the test at the wait itself, rather than letting
     * later assertions run against state that never arrived.
     */
    private fun settle(done: () -> Boolean) = assertTrue(TestHost.settle(5000, done))

    private fun repository(): QuizRepository {
        // The isInitialized check makes repeated calls reuse one signed-in graph; the error test
        // calls quiz() four times but signs in once.
        if (!::graph.isInitialized) graph = skills.signInStudent("US", Subject.MATH)
        // Each call builds a new repository, so every view model has its own repository over the
        // same shared services.
        return QuizRepository(graph.rxApiService(), graph.skillProvider(), graph.sharedPreferencesHelper(), ServerErrorParser(graph.gson()))
    }

    /**
     * The settings helper and skill provider are assigned on the factory as properties, before
     * create builds the view model.
     */
    private fun quiz(quizId: Long): QuizViewModel = QuizViewModelFactory(repository()).apply {
        sharedPreferencesHelper = graph.sharedPreferencesHelper()
        skillProvider = graph.skillProvider()
    }.create(QuizViewModel::class.java).apply {
        // Observing forever keeps both LiveData active without a lifecycle owner; setQuiz runs
        // only after both observers are attached, so it is what starts the load.
        showPopup.observeForever {}
        networkError.observeForever {}
        setQuiz(quizId)
    }

    /**
     * One question as JSON, on skill 301 and not broken by default; tests override only what they
     * probe, as quiz 23 does with broken = true and quiz 24 with skill 402.
     */
    private fun question(id: Long, skillId: Long = 301, broken: Boolean = false) =
        """{"quizQuestionId":$id,"skillInfo":{"skillId":$skillId,"skillName":"Add two numbers"},"posedQuestion":"{}","isBroken":$broken}"""

    @Test
    fun theQuizListOpensAQuizOrItsResult() {
        skills.reply("/api/v1/quizzes/homepage", """{"assignedQuizzes":[{"name":"Week 3","quizId":11,"status":"IN_PROGRESS"}],
            "completedQuizzes":[{"name":"Week 2","quizId":10,"correctnessPhrase":"9/10","quizDisplayType":"COMMON_ASSESSMENT"}]}""")
        val homepage = QuizHomepageViewModelFactory(repository()).create(QuizHomepageViewModel::class.java)
        homepage.fetchQuizHomepage()
        settle { homepage.quizHomepageModel.value != null }
        // The edition sent is read from the last homepage request, so an earlier request cannot
        // satisfy the check.
        assertEquals("US", skills.requestsTo("/api/v1/quizzes/homepage").last().requestUrl.queryParameter("edition"))
        assertEquals(listOf(11L), homepage.getAssignedQuizModels().map { it.quizId })
        assertEquals(listOf(10L), homepage.getCompletedQuizModels().map { it.quizId })
        val assigned = homepage.getAssignedQuizModels()[0]

        // A bare Activity is enough to launch from; its shadow records the intent launchQuiz
        // starts, without starting it.
        val tab = Robolectric.buildActivity(Activity::class.java).setup().get()
        homepage.launchQuiz(tab, assigned)
        val take = shadowOf(tab).nextStartedActivity
        assertEquals(QuizPracticeActivity::class.java.name, take.component!!.className)
        assertEquals(11L, take.getLongExtra("QUIZ_ID", -1))

        // Changing the status on the same model to SUBMITTED makes launchQuiz open the result
        // popup instead of the practice screen.
        assigned.status = quiz.QuizStatus.SUBMITTED
        homepage.launchQuiz(tab, assigned)
        assertEquals(QuizEndPopupActivity::class.java.name, shadowOf(tab).nextStartedActivity.component!!.className)

        // A 500 on the homepage ends in the connection-error LiveData being true rather than in a
        // popup.
        skills.reply("/api/v1/quizzes/homepage", 500, "{}")
        homepage.fetchQuizHomepage()
        settle { homepage.getShowConnectionError().value == true }
    }

    @Test
    @Config(qualifiers = "sw600dp")
    fun aLinkToAQuizOpensTheQuizOnATablet() {
        skills.reply("/api/v1/quizzes/homepage", """{"assignedQuizzes":[{"name":"Check-in","quizId":501,"status":"NOT_YET_STARTED"}],"completedQuizzes":[]}""")
        skills.signInStudent("US", Subject.MATH)
        // the main screen as sign-in starts it for a site link that api/v1/url-translate gave a quizId
        val link = Intent(RuntimeEnvironment.getApplication(), BottomNavigationActivity::class.java)
            .putExtra("bottomNavigationOption", MainTab.QUIZZES.fragmentTag).putExtra("quizId", 501L)
        // The extras select the quizzes tab by its fragment tag and carry the quiz id, 501, that
        // the screen is expected to open.
        Robolectric.buildActivity(BottomNavigationActivity::class.java, link).setup()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // peek leaves the intent queued, so nextStartedActivity below still returns that same
        // intent.
        settle { app.peekNextStartedActivity() != null }
        val quiz = app.nextStartedActivity
        assertEquals(QuizPracticeActivity::class.java.name, quiz.component!!.className)
        assertEquals(501L, quiz.getLongExtra("QUIZ_ID", -1))
    }

    @Test
    fun aStudentSavesAnswersAndSubmitsTheQuiz() {
        skills.reply("/api/v1/quizzes/11", """{"quizId":11,"quizName":"Week 3","quizDisplayType":"TEACHER_QUIZ","quizQuestions":[${question(101)},${question(102)}]}""")
            .reply("/api/v1/quizzes/save", """{"guessWasComplete":true,"recordedSecondsSpent":4,"storedAnswer":"7"}""")
            .reply("/api/v1/quizzes/submit", """{"result":{"earnedScore":1,"totalScore":2,"endOfQuizCorrectnessPhrase":"1 of 2 right"}}""")
        val quiz = quiz(11)
        // Loading is complete only once the quiz is set and the student is placed on question 1.
        settle { quiz.activeQuiz.value != null && quiz.currentQuestionOrderNumber.value == 1L }
        assertEquals("Week 3", quiz.quizName.value)

        // With isSaveAnswer on, submitAnswer posts the guess to quizzes/save; the order number
        // moving from 1 to 2 shows the student advanced.
        quiz.isSaveAnswer = true
        quiz.submitAnswer(JsonParser.parseString("""{"guesses":[7]}""").asJsonObject, true)
        settle { quiz.currentQuestionOrderNumber.value == 2L }
        // The first save body is parsed as JSON: ids and the completion flag are compared as
        // strings (11, 101, true), and guesses stay an array.
        val saved = JsonParser.parseString(skills.requestsTo("/api/v1/quizzes/save")[0].body.readUtf8()).asJsonObject
        assertEquals(listOf("11", "101", "true"), listOf("quizId", "quizQuestionId", "guessWasComplete").map { saved[it].asString })
        assertEquals("[7]", saved["guesses"].toString())
        assertTrue(quiz.questionsList[0].isAnswered)

        // Unanswered questions stop a plain submit; the student can submit anyway.
        quiz.submitQuiz(false)
        // Question 102 is still unanswered, so a plain submit raises QUIZ_INCOMPLETE, and the next
        // line shows that no submit request was sent.
        settle { quiz.showPopup.value == PopupInfo.QUIZ_INCOMPLETE }
        assertTrue(skills.requestsTo("/api/v1/quizzes/submit").isEmpty())
        // true submits despite the unanswered question, giving exactly one submit request carrying
        // quizId 11.
        quiz.submitQuiz(true)
        settle { quiz.quizSubmitted.value != null }
        assertEquals("11", skills.requestsTo("/api/v1/quizzes/submit")[0].requestUrl.queryParameter("quizId"))
        // quizSubmitted pairs the phrase from the submit reply with false; both parts are passed
        // on to the popup below.
        assertEquals("1 of 2 right" to false, quiz.quizSubmitted.value)

        // The result popup, opened with the result as QuizPracticeActivity opens it, shows the score phrase.
        val taking = Robolectric.buildActivity(Activity::class.java).setup().get()
        // isCommonAssessment falls back to false when it holds no value; quiz 11 is a
        // TEACHER_QUIZ.
        QuizEndPopupActivity.start(taking, quiz.quizSubmitted.value!!.first, quiz.isCommonAssessment.value ?: false, quiz.quizSubmitted.value!!.second)
        // The popup is built from the very intent start() put on the taking activity's shadow, so
        // it reads exactly the extras start() wrote.
        val popup = Robolectric.buildActivity(QuizEndPopupActivity::class.java, shadowOf(taking).nextStartedActivity).setup().get()
        assertEquals("1 of 2 right", popup.findViewById<TextView>(R.id.score_text)!!.text.toString())
    }

    @Test
    fun serverErrorsAndBadQuizzesShowTheirPopups() {
        // Quiz 21 gets status 499 with a known error code, quiz 22 gets status 499 with an
        // unrecognised code, quiz 23 has a broken question, and quiz 24 has a question on skill
        // 402 instead of the default 301.
        skills.reply("/api/v1/quizzes/21", 499, """{"serverDefinedError":"QUIZ_DELETED","serverDefinedUserFacingTitle":"Deleted"}""")
            .reply("/api/v1/quizzes/22", 499, """{"serverDefinedError":"SOMETHING_ELSE"}""")
            .reply("/api/v1/quizzes/23", """{"quizId":23,"quizName":"B","quizDisplayType":"TEACHER_QUIZ","quizQuestions":[${question(1, broken = true)}]}""")
            .reply("/api/v1/quizzes/24", """{"quizId":24,"quizName":"N","quizDisplayType":"TEACHER_QUIZ","quizQuestions":[${question(1, skillId = 402)}]}""")

        val deleted = quiz(21)
        settle { deleted.showPopup.value == PopupInfo.QUIZ_DELETED }
        val unknown = quiz(22)
        // An unrecognised error code reaches networkError, and showPopup stays null.
        settle { unknown.networkError.value != null }
        assertNull(unknown.showPopup.value)
        val broken = quiz(23)
        settle { broken.showPopup.value == PopupInfo.QUIZ_BROKEN }
        val unsupported = quiz(24)
        settle { unsupported.showPopup.value == PopupInfo.QUIZ_NOT_SUPPORTED }
    }
}
