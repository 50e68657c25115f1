/*
 * Drives the diagnostic arena view model against a local skill server. Each test signs a student
 * in, registers JSON replies per endpoint, then calls the arena's step methods in the order the
 * screen would and waits with settle until a LiveData shows the state that step leads to. Each
 * step waits on the state the one before reached, so setupArena must come before
 * onQuestionChoiceSelected, then onQuestionAnswered, then onContinueDiagnosingPressed. requestsTo
 * lets a test check the query parameters each step sent. Fragments and views under test are hosted
 * in a plain ComponentHost activity and share the view models built from the same graph.
 */
package com.talteto.ixlmath.diagnostic

import android.os.Looper
import android.util.Xml
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.google.gson.JsonParser
import com.talteto.ixlmath.R
import com.talteto.ixlmath.customcomponent.calculator.CalculatorView
import com.talteto.ixlmath.dagger.component.AppComponent
import com.talteto.ixlmath.diagnostic.fragment.CrunchingDataFragment
import com.talteto.ixlmath.diagnostic.fragment.FullyUpdatedHighlightFragment
import com.talteto.ixlmath.diagnostic.model.DiagnosticHighlight
import com.talteto.ixlmath.diagnostic.model.DiagnosticState
import com.talteto.ixlmath.diagnostic.model.HighlightTransition
import com.talteto.ixlmath.diagnostic.model.HighlightType
import com.talteto.ixlmath.diagnostic.model.StrandQuestionData
import com.talteto.ixlmath.diagnostic.viewmodel.ArenaViewModel
import com.talteto.ixlmath.diagnostic.viewmodel.ArenaViewModelFactory
import com.talteto.ixlmath.diagnostic.viewmodel.CalculatorLayoutType
import com.talteto.ixlmath.diagnostic.viewmodel.CalculatorViewModel
import com.talteto.ixlmath.diagnostic.viewmodel.DiagnosticArenaViewModel
import com.talteto.ixlmath.obveLin.model.Subject
import com.talteto.ixlmath.testing.ComponentHost
import com.talteto.ixlmath.testing.SkillServer
import com.talteto.ixlmath.testing.TestHost
import com.talteto.ixlmath.testing.Views
import com.talteto.ixlmath.tracking.events.AssessmentContextThirdEvent
import com.squareup.otto.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.xmlpull.v1.XmlPullParser

// The diagnostic arena's steps (setupArena, offer, option, pose, grade, stats-highlight) through the app's
// DiagnosticArenaViewModel, which ArenaActivity's view models read. ArenaActivity itself holds the handwriting pad,
// whose engine refuses without a licence key, so the tests begin behind it.
@RunWith(RobolectricTestRunner::class)
class DiagnosticArenaTest {
    /**
     * Default replies for every test: setup says OFFERING, so an offer follows at once; the same
     * option reply answers both choice indices, and pose hands out questionsKey q2, which grade
     * must send back. A test that registers the same path again gets its new reply for the
     * requests that follow, which several tests rely on mid-flow.
     */
    private val skills = SkillServer()
        .reply("/api/v1/diagnostic/setupArena", """{"canDiagnose":true,"subjectMode":"MATH","nextAction":"OFFERING"}""")
        .reply("/api/v1/diagnostic/offer", """{"questionsKey":"q1"}""")
        .reply("/api/v1/diagnostic/option", """{"question":{"text":"pick"},"subjectMode":"MATH","strandName":"NUM"}""")
        .reply("/api/v1/diagnostic/pose", """{"questionsKey":"q2","question":{"text":"3+4"},"subjectMode":"MATH","isMyScriptEnabled":true}""")

    /**
     * The server is shut down after each test, so the next test starts a fresh one.
     */
    @After
    fun stop() = skills.server.shutdown()

    /**
     * Set by arena(); tests read the bus, caches and preferences from it, so it is only valid
     * after arena() has run.
     */
    private lateinit var graph: AppComponent

    /**
     * Signs in a US math student and returns the arena from that graph. The empty forever-observer
     * keeps subjectMode active for the whole test, since a LiveData without observers doesn't
     * deliver its updates.
     */
    private fun arena(): DiagnosticArenaViewModel {
        graph = skills.signInStudent("US", Subject.MATH)
        return graph.arenaRepository().apply { subjectMode.observeForever {} }
    }

    /**
     * Waits up to 8000 ms for done; the assert turns a timeout into a failure instead of letting
     * the test carry on in the wrong state.
     */
    private fun settle(done: () -> Boolean) = assertTrue(TestHost.settle(8000, done))

    @Test
    fun aStudentPicksAQuestionAnswersItAndSeesTheHighlight() {
        // A correct grade that says HIGHLIGHTING leads to stats-highlight, whose FULLY_UPDATED
        // reply is the highlight the end of this test waits on.
        skills.reply("/api/v1/diagnostic/grade", """{"correct":true,"next":"HIGHLIGHTING"}""")
            .reply("/api/v1/diagnostic/stats-highlight", """{"highlightType":"FULLY_UPDATED","highlightStrand":"OVERALL","next":"OFFERING"}""")
        val arena = arena()
        arena.setupArena(Subject.MATH)
        settle { arena.arenaState.value == DiagnosticState.QUESTION_CHOICE }
        // The subject goes to the server in lower case.
        assertEquals("math", skills.requestsTo("/api/v1/diagnostic/setupArena")[0].requestUrl.queryParameter("subject"))
        // Compared as a set because the two option requests (index 0 and 1) may arrive in either
        // order.
        assertEquals(setOf("0", "1"), skills.requestsTo("/api/v1/diagnostic/option").map { it.requestUrl.queryParameter("index") }.toSet())
        assertEquals("NUM", arena.questionChoiceMap.value!![StrandQuestionData.Side.LEFT]!!.strandName)

        // RIGHT maps to option index 1, which pose must receive together with the offer's
        // questionsKey q1.
        arena.onQuestionChoiceSelected(StrandQuestionData.Side.RIGHT)
        settle { arena.arenaState.value == DiagnosticState.QUESTION }
        val pose = skills.requestsTo("/api/v1/diagnostic/pose")[0].requestUrl
        assertEquals(listOf("q1", "1"), listOf(pose.queryParameter("questionsKey"), pose.queryParameter("index")))
        // The practice JSON holds the pose reply's question plus disableAutoSubmit true; the
        // reply's other fields are left out of it.
        assertEquals(JsonParser.parseString("""{"question":{"text":"3+4"},"disableAutoSubmit":true}"""), arena.practiceJson.value)

        // The second argument is gaveUp, sent as "false" in the grade request below.
        arena.onQuestionAnswered(JsonParser.parseString("""{"answer":7}""").asJsonObject, false)
        settle { arena.arenaState.value == DiagnosticState.STATS_HIGHLIGHT }
        val grade = skills.requestsTo("/api/v1/diagnostic/grade")[0].requestUrl
        // guesses carries the answer JSON as its serialized text.
        assertEquals(listOf("q2", "false", """{"answer":7}"""), listOf("questionsKey", "gaveUp", "guesses").map { grade.queryParameter(it) })
        // The correct-answer feedback can be either string, so both are accepted.
        assertTrue(arena.crunchingDataResource.value in listOf(R.string.correct_crunching_data_feedback_thats_right, R.string.correct_crunching_data_feedback_good))
        assertEquals(HighlightType.FULLY_UPDATED, arena.highlightType.value)

        // A fully-updated highlight waits for the student before the next offer.
        TestHost.settle(300) { false }
        // After letting 300 ms pass, still only the first offer exists: a FULLY_UPDATED highlight
        // doesn't move on by itself.
        assertEquals(1, skills.requestsTo("/api/v1/diagnostic/offer").size)
        arena.onContinueDiagnosingPressed()
        // Pressing continue sends the second offer.
        settle { skills.requestsTo("/api/v1/diagnostic/offer").size == 2 }
    }

    @Test
    fun continuingAfterTheServerEndsTheSnapshotEarlySetsTheArenaUpAgain() {
        skills.reply("/api/v1/diagnostic/grade", """{"correct":true,"next":"HIGHLIGHTING"}""")
            .reply("/api/v1/diagnostic/stats-highlight", """{"highlightType":"FULLY_UPDATED","highlightStrand":"OVERALL","next":"OFFERING"}""")
        val arena = arena()
        arena.setupArena(Subject.MATH)
        settle { arena.arenaState.value == DiagnosticState.QUESTION_CHOICE }
        arena.onQuestionChoiceSelected(StrandQuestionData.Side.LEFT)
        settle { arena.arenaState.value == DiagnosticState.QUESTION }
        arena.onQuestionAnswered(JsonParser.parseString("""{"answer":7}""").asJsonObject, false)
        settle { arena.highlightType.value == HighlightType.FULLY_UPDATED }
        // From here the offer reply ends the snapshot early.
        skills.reply("/api/v1/diagnostic/offer", """{"completeSnapshotEarly":true}""")
        arena.onContinueDiagnosingPressed()
        // The offer after continue has ended the snapshot instead of offering a question.
        settle { arena.isSnapshotCompletedEarly() }
        // The early end is a highlight of its own; continuing from it starts over with setup, not the old offer.
        arena.onContinueDiagnosingPressed()
        // A second setupArena request shows the arena was set up again.
        settle { skills.requestsTo("/api/v1/diagnostic/setupArena").size == 2 }
    }

    @Test
    fun aLanguageArtsStrandsHighlightNamesItsStrand() {
        // The highlight's stats hold its strand's subject first, where the card looks the strand up.
        skills.reply("/api/v1/diagnostic/grade", """{"correct":true,"next":"HIGHLIGHTING"}""")
            .reply("/api/v1/diagnostic/stats-highlight", """{"highlightType":"PINPOINTED","highlightStrand":"US_VOCABULARY","next":"OFFERING",
                "new":{"subjectsInfo":[{"subject":"ela","strandLevels":[{"enumName":"US_VOCABULARY","displayName":"Vocabulary",
                "scoreRange":{"score":240},"recommendations":2}]},{"subject":"math","strandLevels":[]}]}}""")
        val arena = arena()
        arena.setupArena(Subject.MATH)
        settle { arena.arenaState.value == DiagnosticState.QUESTION_CHOICE }
        arena.onQuestionChoiceSelected(StrandQuestionData.Side.LEFT)
        settle { arena.arenaState.value == DiagnosticState.QUESTION }
        arena.onQuestionAnswered(JsonParser.parseString("""{"answer":"large"}""").asJsonObject, false)
        settle { arena.highlightViewInfo.value != null }
        val highlight = arena.highlightViewInfo.value!!
        // PINPOINTED on US_VOCABULARY picks the pinpointed title and the ELA vocabulary star.
        assertEquals(listOf(R.string.stats_highlight_pinpointed_title, R.drawable.ela_vocabulary_strand_pinpointed_star_small),
            listOf(highlight.title, highlight.starRes))
        // The display name comes from the ela entry's strandLevels; the math entry has none, so a
        // lookup in the wrong subject would find nothing.
        assertEquals("Vocabulary", highlight.getStrand(RuntimeEnvironment.getApplication()))
    }

    @Test
    fun theFullyUpdatedHighlightTracksTheSubjectTheArenaWasOpenedFor() {
        val arena = arena()
        // Collects every AssessmentContextThirdEvent posted on the graph's bus, through the
        // anonymous object's @Subscribe method.
        val events = mutableListOf<AssessmentContextThirdEvent>()
        graph.bus().register(object {
            @Subscribe
            fun on(event: AssessmentContextThirdEvent) {
                events += event
            }
        })
        // A plain host activity whose ViewModelStore the fragment below shares.
        val host = Robolectric.buildActivity(ComponentHost::class.java).setup().get()
        // ArenaActivity's own view model, which it gives the subject it was opened for.
        ViewModelProvider(host, ArenaViewModelFactory(arena, graph.calculatorWebViewCache(), graph.sharedPreferencesHelper(), graph.bus(),
            graph.firebaseCrashlytics()))[ArenaViewModel::class.java].subject = Subject.LANGUAGE_ARTS
        // commitNow attaches the fragment before the highlight is set, so it is already observing
        // when the value arrives.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, FullyUpdatedHighlightFragment.newInstance()).commitNow()
        // Sets the highlight directly, without any server call, as a FULLY_UPDATED overall
        // highlight.
        arena.highlightViewInfo.value = DiagnosticHighlight(HighlightTransition(null, null, null, HighlightType.FULLY_UPDATED, "OVERALL", 0), false)
        settle { events.isNotEmpty() }
        // The event carries LANGUAGE_ARTS, the subject given to ArenaViewModel, not MATH, the
        // subject the student was signed in with.
        assertEquals(Subject.LANGUAGE_ARTS.shortName, events[0].subject)
    }

    @Test
    fun aCalculatorQuestionLoadsTheCalculatorPageOfItsType() {
        // This pose reply asks for a SCIENTIFIC calculator.
        skills.reply("/api/v1/diagnostic/pose", """{"questionsKey":"q2","question":{"text":"84:12"},"subjectMode":"MATH","calculatorType":"SCIENTIFIC"}""")
        val arena = arena()
        arena.setupArena(Subject.MATH)
        settle { arena.arenaState.value == DiagnosticState.QUESTION_CHOICE }
        arena.onQuestionChoiceSelected(StrandQuestionData.Side.LEFT)
        // The arena reports the calculator type from the pose reply.
        settle { arena.calculatorType.value == CalculatorLayoutType.SCIENTIFIC }

        // the calculator as ArenaActivity sets it up (its screen stands behind the licence checks)
        val host = Robolectric.buildActivity(ComponentHost::class.java).setup().get()
        // The factory builds the CalculatorViewModel over the same arena, so it sees the
        // SCIENTIFIC type set above.
        val calculator = ArenaViewModelFactory(arena, graph.calculatorWebViewCache(), graph.sharedPreferencesHelper(), graph.bus(),
            graph.firebaseCrashlytics()).create(CalculatorViewModel::class.java)
        // Kept observed so calculatorAvailable updates while the test waits on it.
        calculator.calculatorAvailable.observeForever {}
        val view = CalculatorView(host).apply { setViewModel(calculator) }
        host.setContentView(view)
        view.setupCalculatorWebview(true) {}
        // Runs the main-looper work the setup posted, so the page load has happened before it is
        // checked.
        shadowOf(Looper.getMainLooper()).idle()
        val page = view.calculatorWebView!!
        // The calculator page is the base URL plus the calculator path with isAndroid=true.
        assertEquals(graph.sharedPreferencesHelper().baseIXLUrl + "api/v1/calculator?isAndroid=true", shadowOf(page).lastLoadedUrl)
        // Calls the injected JavaScript interface as the page would once its content has loaded.
        page.injectedObject!!.contentLoaded()
        // Loading marks the calculator available.
        settle { calculator.calculatorAvailable.value == true }
        // Only after that is the type passed to the page, through the native-client callback with
        // "loadCalculator" and "SCIENTIFIC".
        assertEquals("__AndroidNativeClientProtocol__.invokeCallback(\"loadCalculator\",\"SCIENTIFIC\");", shadowOf(page).lastEvaluatedJavascript)
        // The close button's image resolved to a drawable.
        assertTrue(host.findViewById<ImageView>(R.id.calculator_close_button)!!.drawable != null)
    }

    @Test
    fun onAnUprightPhoneTheCalculatorOpensAcrossTheScreenAboveItsButton() {
        // activity_arena's calculator, its button and the footer below them, placed as the layout places them (the
        // footer holds the handwriting pad, which the host can't build), sized as the binding sizes a BASIC calculator
        arena()
        // A plain host with a ConstraintLayout as its whole screen.
        val host = Robolectric.buildActivity(ComponentHost::class.java).setup().get()
        val screen = ConstraintLayout(host).also { host.setContentView(it) }
        // A parser over the compiled activity_arena layout, read only forward by place.
        val layout = host.resources.getLayout(R.layout.activity_arena)
        // Advances the parser to the start tag whose android:id matches, then builds
        // ConstraintLayout params from that tag's attributes, so the view gets the layout's real
        // constraints. A positive height replaces the tag's height. Views must be placed in the
        // order their tags appear in the layout, because the parser never moves back.
        fun place(view: View, id: Int, height: Int = 0) {
            // getAttributeResourceValue gives 0 for a tag without an id, which never equals a real
            // id.
            while (layout.next() != XmlPullParser.START_TAG || layout.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "id", 0) != id) {}
            view.id = id
            screen.addView(view, ConstraintLayout.LayoutParams(host, Xml.asAttributeSet(layout)).apply { if (height > 0) this.height = height })
        }
        // The button at 44 px high.
        place(View(host), R.id.calculator_button, 44)
        // Sizes the calculator as the binding does for BASIC, without animating from a previous
        // type.
        val calculator = CalculatorView(host).apply { with(CalculatorView) { animateCalculatorSize(null, CalculatorLayoutType.BASIC) } }
        place(calculator, R.id.calculator_layout)
        // The footer at 200 px, below the calculator and its button.
        place(View(host), R.id.view_practice_footer_layout, 200)
        // Made visible; the idle below runs layout so the sizes can be read.
        calculator.visibility = View.VISIBLE
        shadowOf(Looper.getMainLooper()).idle()
        // On an upright phone the calculator spans the full screen width.
        assertEquals(screen.width, calculator.width)
        assertTrue(Views.onScreen(calculator))
        // The close button must also be on screen, not pushed past an edge.
        assertTrue(Views.onScreen(host.findViewById(R.id.calculator_close_button)))
    }

    @Test
    fun aSnapshotsAnswersAreGradedUntilTheServerEndsIt() {
        // A teacher's ELA snapshot: the arena set up for ELA runs in snapshot mode; the offer after its last answer ends it.
        skills.reply("/api/v1/diagnostic/grade", """{"correct":false,"next":"OFFERING"}""")
        val arena = arena()
        // Marks an ELA snapshot active before setup, so setting up for LANGUAGE_ARTS puts the
        // arena in snapshot mode.
        arena.setELASnapshotActive()
        arena.setupArena(Subject.LANGUAGE_ARTS)
        settle { arena.arenaState.value == DiagnosticState.QUESTION_CHOICE }
        assertTrue(arena.isInSnapshotMode())
        arena.onQuestionChoiceSelected(StrandQuestionData.Side.LEFT)
        settle { arena.arenaState.value == DiagnosticState.QUESTION }
        // Registered before the answer, so the offer that grade's OFFERING leads to is the one
        // that ends the snapshot.
        skills.reply("/api/v1/diagnostic/offer", """{"completeSnapshotEarly":true}""")
        arena.onQuestionAnswered(JsonParser.parseString("""{"answer":"a"}""").asJsonObject, false)
        // Although grade said OFFERING, the early end shows up as a stats highlight.
        settle { arena.arenaState.value == DiagnosticState.STATS_HIGHLIGHT }
        // The answer was still graded under the pose's key.
        assertEquals("q2", skills.requestsTo("/api/v1/diagnostic/grade")[0].requestUrl.queryParameter("questionsKey"))
        assertTrue(arena.isSnapshotCompletedEarly())
        // The early end is shown as a FULLY_UPDATED highlight.
        assertEquals(HighlightType.FULLY_UPDATED, arena.highlightType.value)
    }

    @Test
    fun setupAndOfferOutcomesShowTheirScreens() {
        // A stuck single-subject student is told so.
        skills.reply("/api/v1/diagnostic/offer", """{"questionsKey":"q1","stuck":true}""")
        val arena = arena()
        arena.setupArena(Subject.MATH)
        // An offer marked stuck sets the stuck screen.
        settle { arena.stuck.value == true }
        assertEquals(R.string.diagnostic_dual_stuck_subtitle, arena.stuckMessage.value)
        // false: dismissing the stuck screen doesn't keep the student in the arena.
        assertEquals(false, arena.remainInArenaAfterStuckDismiss.value)

        // A restricted setup reply shows the time-blocked error.
        skills.reply("/api/v1/diagnostic/setupArena", """{"canDiagnose":true,"isDiagnosticRestricted":true,"subjectMode":"MATH"}""")
        arena.setupArena(Subject.MATH)
        settle { arena.showDiagnosticTimeBlockedError.value == true }
        // canDiagnose false shows the removed-student error.
        skills.reply("/api/v1/diagnostic/setupArena", """{"canDiagnose":false,"subjectMode":"MATH"}""")
        arena.setupArena(Subject.MATH)
        settle { arena.showRemovedStudentError.value == true }
    }

    @Test
    fun aFailedGradeKeepsTheAnswerAndShowsTheConnectionError() {
        // grade fails with status 500 and an empty body.
        skills.reply("/api/v1/diagnostic/grade", 500, "{}")
        val arena = arena()
        arena.setupArena(Subject.MATH)
        settle { arena.arenaState.value == DiagnosticState.QUESTION_CHOICE }
        arena.onQuestionChoiceSelected(StrandQuestionData.Side.LEFT)
        settle { arena.arenaState.value == DiagnosticState.QUESTION }
        val answer = JsonParser.parseString("""{"answer":7}""").asJsonObject
        // Sent with gaveUp true, which must be kept for the retry.
        arena.onQuestionAnswered(answer, true)
        settle { arena.showConnectionError.value == true }
        // The answer and gaveUp flag are kept so the grade can be retried after the connection
        // error.
        assertEquals(answer, arena.retryJson)
        assertEquals(true, arena.retryGaveUp)

        // A removed student (403) gets the removed-student screen instead.
        skills.reply("/api/v1/diagnostic/offer", 403, "{}")
        // Clears the arena's state from the failed flow before setting it up again.
        arena.resetRepository()
        arena.setupArena(Subject.MATH)
        // The 403 on the offer after setup shows the removed-student error rather than the
        // connection error.
        settle { arena.showRemovedStudentError.value == true }
    }

    @Test
    fun theCrunchingScreenBouncesItsStars() {
        // Both arenas show it after an answer; hosted on its own, as the arenas stand behind the licence checks.
        arena()
        val host = Robolectric.buildActivity(ComponentHost::class.java).setup().get()
        // commitNow inflates the fragment before its views are looked up.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, CrunchingDataFragment()).commitNow()
        // Each of the six stars must have resolved to a drawable with a positive height.
        for (star in listOf(R.id.star_1, R.id.star_2, R.id.star_3, R.id.star_4, R.id.star_5, R.id.star_6)) {
            assertTrue(host.findViewById<ImageView>(star)!!.drawable.intrinsicHeight > 0)
        }
    }
}
