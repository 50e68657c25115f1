/*
 * Exercises the benchmark flow mainly at the view-model level. benchmark() signs a student in,
 * builds BenchmarkViewModel through DiagnosticViewModelFactory with a DiagnosticApiClient over the
 * graph's Rx API service, then runs setup and fetches the first question. The SkillServer starts
 * with setup, pose and grade replies that keep the student answering, and tests swap the grade or
 * pose reply partway through to reach highlights, dialogs, errors or the end. Assertions check
 * LiveData values and the query parameters of recorded requests. The highlight fragments, the top
 * bar and the number pad are placed in a ComponentHost so their views can be checked.
 */
package com.talteto.ixlmath.diagnostic

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.talteto.ixlmath.R
import com.talteto.ixlmath.dagger.component.AppComponent
import com.talteto.ixlmath.databinding.BenchmarkTopBarBinding
import com.talteto.ixlmath.databinding.ViewDynamicKeyboardBinding
import com.talteto.ixlmath.diagnostic.fragment.BenchmarkProgressHighlightFragment
import com.talteto.ixlmath.diagnostic.fragment.BenchmarkRecsHighlightFragment
import com.talteto.ixlmath.diagnostic.model.studentstats.ScheduledBenchmarkInfo
import com.talteto.ixlmath.diagnostic.viewmodel.BenchmarkViewModel
import com.talteto.ixlmath.diagnostic.viewmodel.DiagnosticApiClient
import com.talteto.ixlmath.diagnostic.viewmodel.DiagnosticEventType
import com.talteto.ixlmath.diagnostic.viewmodel.DiagnosticPageType
import com.talteto.ixlmath.diagnostic.viewmodel.DiagnosticScreen
import com.talteto.ixlmath.diagnostic.viewmodel.DiagnosticViewModelFactory
import com.talteto.ixlmath.obveLin.model.Subject
import com.talteto.ixlmath.practice.dialog.DialogUtils
import com.talteto.ixlmath.practice.keyboard.KeyboardButton
import com.talteto.ixlmath.practice.keyboard.dynamic.DynamicKeyboardView
import com.talteto.ixlmath.practice.keyboard.dynamic.KeyboardDefinition
import com.talteto.ixlmath.testing.ComponentHost
import com.talteto.ixlmath.testing.SkillServer
import com.talteto.ixlmath.testing.TestHost
import com.talteto.ixlmath.testing.Views
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

// The benchmark (level-up) arena: setup, pose and grade through BenchmarkViewModel and DiagnosticApiClient as
// BenchmarkArenaActivity's factory builds them (the activity's screen holds the handwriting pad); the end,
// pit-stop, timeout, incomplete-answer and stuck dialogs; retry; scheduled timing; the audio check.
@RunWith(RobolectricTestRunner::class)
class BenchmarkTest {
    /**
     * Default replies: setup says to pose, pose returns one question with key b1, and every grade
     * is correct and asks for another pose, so answering loops until a test replaces a reply.
     */
    private val skills = SkillServer()
        .reply("/api/v1/benchmark/setup", """{"nextAction":"POSING","isSpanishToggleAvailable":true,"language":"ENGLISH"}""")
        .reply("/api/v1/benchmark/pose", """{"question":{"text":"5-2"},"questionsKey":"b1"}""")
        .reply("/api/v1/benchmark/grade", """{"nextAction":"POSING","correct":true}""")
    /**
     * Set by benchmark() and used later for its gson when parsing scheduled info.
     */
    private lateinit var graph: AppComponent

    @After
    fun stop() = skills.server.shutdown()

    /**
     * Fails the test unless done becomes true within 5000 ms of settling.
     */
    private fun settle(done: () -> Boolean) = assertTrue(TestHost.settle(5000, done))

    /**
     * Builds what the view model submits; answer 3 gives {"guesses":{"a":3}}, and the grade
     * request carries only the inner object.
     */
    private fun guesses(answer: Int) = JsonParser.parseString("""{"guesses":{"a":$answer}}""").asJsonObject

    /** Set up and showing the first question, as the activity routes a realtime benchmark. */
    private fun benchmark(): BenchmarkViewModel {
        graph = skills.signInStudent("US", Subject.MATH)
        val settings = graph.sharedPreferencesHelper()
        val benchmark = DiagnosticViewModelFactory(settings, graph.calculatorWebViewCache(), DiagnosticApiClient(graph.rxApiService(), settings),
            graph.statsRepository(), graph.bus(), graph.firebaseCrashlytics(), Subject.MATH).create(BenchmarkViewModel::class.java)
        // An observer keeps questionJson active so its value can be read in the tests.
        benchmark.questionJson.observeForever {}
        // Setup has to answer before the first question is asked, so the wait comes between the
        // two calls.
        benchmark.setupArena()
        settle { benchmark.setupResponse.value != null }
        benchmark.getBenchmarkQuestion()
        settle { benchmark.questionResponse.value != null }
        return benchmark
    }

    private fun answer(benchmark: BenchmarkViewModel, answer: Int) {
        // Counts the grade requests before submitting, so the wait ends on this answer's request
        // rather than an earlier one. The 300 ms afterwards lets the reply be handled.
        val grades = skills.requestsTo("/api/v1/benchmark/grade").size
        benchmark.submitAnswer(guesses(answer), true)
        settle { skills.requestsTo("/api/v1/benchmark/grade").size > grades }
        TestHost.settle(300) { false }
    }

    @Test
    fun aStudentAnswersUntilTheBenchmarkEnds() {
        val benchmark = benchmark()
        val setup = skills.requestsTo("/api/v1/benchmark/setup")[0].requestUrl
        // Setup sends the subject in lower case, together with the language and the edition.
        assertEquals(listOf("math", "ENGLISH", "US"), listOf("subject", "language", "ixlEdition").map { setup.queryParameter(it) })
        assertEquals("math", skills.requestsTo("/api/v1/benchmark/pose")[0].requestUrl.queryParameter("subject"))
        // The page gets the pose reply's question with disableAutoSubmit true added; questionsKey
        // is not part of it.
        assertEquals(JsonParser.parseString("""{"question":{"text":"5-2"},"disableAutoSubmit":true}"""), benchmark.questionJson.value)
        // isSpanishToggleAvailable in the setup reply turns the translation button on.
        assertEquals(true, benchmark.translationButtonAvailable.value)

        answer(benchmark, 3)
        val grade = skills.requestsTo("/api/v1/benchmark/grade")[0].requestUrl
        // A normal answer is sent with timedOut false, and questionsKey b1 is echoed from the pose
        // reply.
        assertEquals(listOf("false", "math", """{"a":3}""", "b1"), listOf("timedOut", "subject", "guesses", "questionsKey").map { grade.queryParameter(it) })
        settle { skills.requestsTo("/api/v1/benchmark/pose").size == 2 }

        // A grade with a completionCta and no nextAction ends the benchmark: the completed dialog
        // opens and no third pose follows.
        skills.reply("/api/v1/benchmark/grade", """{"correct":true,"completionCta":"You finished the benchmark."}""")
        answer(benchmark, 4)
        settle { benchmark.showDialog.value == DiagnosticScreen.BENCHMARK_COMPLETED }
        assertEquals(2, skills.requestsTo("/api/v1/benchmark/pose").size)
    }

    /** Settles with the main thread's clock moving on, as the highlights wait out their times on it. */
    private fun clock(done: () -> Boolean) = assertTrue(TestHost.settle(8000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); done() })

    @Test
    fun aGradesHighlightsShowAndTheArenaGoesOnAfterEach() {
        val benchmark = benchmark()
        benchmark.benchmarkState.observeForever {}
        // A csemCTA highlight moves the page state to CSEM_CTA and sets showHighlight.
        skills.reply("/api/v1/benchmark/grade", """{"nextAction":"POSING","correct":true,"highlight":{"csemCTA":{"prevProgress":0.3,
            "currProgress":0.6,"highlightMessage":"You're 60% of the way to your level!","highlightAnimation":"RANDOM"}}}""")
        answer(benchmark, 3)
        clock { benchmark.benchmarkState.value == DiagnosticPageType.CSEM_CTA && benchmark.showHighlight.value == true }
        // shown as the arena shows it, its bar filling from the last progress to this one
        val host = Robolectric.buildActivity(ComponentHost::class.java).setup().get()
        host.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, BenchmarkProgressHighlightFragment.newInstance(benchmark.csemHighlight.value!!)).commitNow()
        val bar = host.findViewById<ProgressBar>(R.id.benchmark_highlight_progress_bar)!!
        // currProgress 0.6 appears as bar progress 60 once the fill has run on the advancing
        // clock.
        clock { bar.progress == 60 }
        assertTrue(Views.text(host.window.decorView, "You're 60% of the way to your level!")!!.isShown && !bar.isIndeterminate)
        // the next question shows once the highlight is over
        benchmark.webViewFinishedRendering()
        clock { benchmark.benchmarkState.value == DiagnosticPageType.QUESTION }

        // A recCTA with one recommendation in the Addition strand moves the state to
        // RECOMMENDATION_CTA.
        skills.reply("/api/v1/benchmark/grade", """{"nextAction":"POSING","correct":true,"highlight":{"recCTA":{"numRecs":1,"strandIndex":0,
            "strand":"Addition","highlightMessage":"New recommendations in Addition"}}}""")
        answer(benchmark, 4)
        clock { benchmark.benchmarkState.value == DiagnosticPageType.RECOMMENDATION_CTA }
        host.supportFragmentManager.beginTransaction()
            .replace(android.R.id.content, BenchmarkRecsHighlightFragment.newInstance(benchmark.recsHighlight.value!!, false)).commitNow()
        val words = RuntimeEnvironment.getApplication().resources
        // The plurals are formatted with count 1, and the subtitle also with 1 and the strand
        // name, so the text matches what the fragment shows.
        assertTrue(Views.text(host.window.decorView, words.getQuantityString(R.plurals.benchmark_recs_highlight_title, 1))!!.isShown)
        assertTrue(Views.text(host.window.decorView, words.getQuantityString(R.plurals.benchmark_recs_highlight_subtitle, 1, 1, "Addition"))!!.isShown)
        benchmark.webViewFinishedRendering()
        clock { benchmark.benchmarkState.value == DiagnosticPageType.QUESTION }
        // Three poses in total: the first question and one after each of the two graded answers.
        assertEquals(3, skills.requestsTo("/api/v1/benchmark/pose").size)
    }

    @Test
    fun answersLeadToTheirDialogs() {
        val benchmark = benchmark()
        // An incomplete answer is sent only once the student confirms it.
        benchmark.submitAnswer(guesses(1), false)
        settle { benchmark.showDialog.value == DiagnosticScreen.INCOMPLETE_ANSWER }
        assertTrue(skills.requestsTo("/api/v1/benchmark/grade").isEmpty())
        benchmark.submitIncompleteAnswer()
        settle { skills.requestsTo("/api/v1/benchmark/grade").size == 1 }
        // The dialog value is cleared by hand, as closing the dialog would clear it.
        benchmark.showDialog.value = null

        // Two timed-out questions in a row bring the timed-out popup.
        for (i in 1..2) {
            // Each round waits for a fresh question that is not timed out, then marks it timed out
            // and clears it, so the next round's wait sees the new pose.
            settle { benchmark.questionResponse.value != null && !benchmark.timeout }
            benchmark.timeout = true
            benchmark.questionResponse.value = null
            answer(benchmark, 0)
            // With timeout set, the grade goes out with timedOut true.
            assertEquals("true", skills.requestsTo("/api/v1/benchmark/grade").last().requestUrl.queryParameter("timedOut"))
        }
        // After the second timed-out grade in a row, the timed-out popup is raised.
        settle { benchmark.showDialog.value == DiagnosticScreen.BENCHMARK_TIMED_OUT }

        // A pit stop pauses the benchmark; continuing goes where the server said.
        skills.reply("/api/v1/benchmark/grade", """{"pitStopCta":true}""")
        // A pitStopCta grade raises the completed dialog but marks the session as a pit stop.
        answer(benchmark, 2)
        settle { benchmark.showDialog.value == DiagnosticScreen.BENCHMARK_COMPLETED }
        assertTrue(benchmark.isPitStop)
        // Its dialog makes the words of highlighted_text within continue_benchmark the link that continues.
        val words = DialogUtils.getLocalContext(benchmark, RuntimeEnvironment.getApplication())
        assertTrue(benchmark.showContinueDiagnosingPopover()
            && words.getString(R.string.continue_benchmark).contains(words.getString(R.string.highlighted_text)))
        // Continuing runs setup again, which makes a second setup request, rather than posing
        // directly.
        benchmark.continueBenchmark()
        settle { skills.requestsTo("/api/v1/benchmark/setup").size == 2 }

        // A stuck question shows the stuck dialog.
        skills.reply("/api/v1/benchmark/pose", """{"stuck":true}""")
        // A stuck pose reply raises the stuck dialog in place of a question.
        benchmark.getBenchmarkQuestion()
        settle { benchmark.showDialog.value == DiagnosticScreen.BENCHMARK_STUCK }
    }

    @Test
    fun aFailedGradeIsRetriedWithTheSameGuess() {
        val benchmark = benchmark()
        // A 500 reply makes the grade call fail; the error value pairs that failure with the
        // GRADE_QUESTION event.
        skills.reply("/api/v1/benchmark/grade", 500, "{}")
        answer(benchmark, 6)
        settle { benchmark.error.value != null }
        assertEquals(DiagnosticEventType.GRADE_QUESTION, benchmark.error.value!!.second)

        skills.reply("/api/v1/benchmark/grade", """{"nextAction":"POSING","correct":true}""")
        // The error is cleared before the retry. The retry resends the stored guess, and the
        // correct reply then leads to the next pose.
        benchmark.clearError()
        benchmark.retryGradeQuestion()
        settle { skills.requestsTo("/api/v1/benchmark/grade").size == 2 && skills.requestsTo("/api/v1/benchmark/pose").size == 2 }
        // The second grade request carries the same {"a":6} as the one that failed.
        assertEquals("""{"a":6}""", skills.requestsTo("/api/v1/benchmark/grade")[1].requestUrl.queryParameter("guesses"))
    }

    @Test
    fun aScheduledBenchmarkIsTimedByItsAccommodation() {
        // The pose reply's timeRemaining of 15 feeds timeLeftSeconds, and the audioComponent reply
        // serves the audio check.
        skills.reply("/api/v1/benchmark/pose", """{"question":{},"questionsKey":"b1","timeRemaining":15}""")
            .reply("/api/v1/practice/audioComponent", """{"questionKey":"audio-test","question":{}}""")
        val benchmark = benchmark()
        // Observers keep both timing values active so they can be read.
        benchmark.benchmarkTimingInMinutes.observeForever {}
        benchmark.timeLeftSecondsDisplayed.observeForever {}
        benchmark.setScheduledInfo(graph.gson().fromJson("""{"benchmarkId":1,"dueDate":"2030-05-01","isOpen":true,"isActive":true,
            "accommodationType":"EXTRA_TIME_150","scheduledBenchmarkType":"ELA_MIXED_BENCHMARK"}""", ScheduledBenchmarkInfo::class.java))
        settle { benchmark.isScheduled() }
        // With the EXTRA_TIME_150 accommodation, the view model gives 180 minutes.
        assertEquals(180, benchmark.benchmarkTimingInMinutes.value)

        benchmark.questionResponse.value = null
        // The question is fetched again now that the session is scheduled.
        benchmark.getBenchmarkQuestion()
        settle { benchmark.timeLeftSeconds.value == 15 }
        // timeLeftSeconds is 15 while the displayed value is 20; the test pins both numbers.
        assertEquals(20, benchmark.timeLeftSecondsDisplayed.value)

        // The audio check is fetched once; asking again reopens it.
        benchmark.fetchAudioTest(RuntimeEnvironment.getApplication())
        settle { benchmark.showDialog.value == DiagnosticScreen.AUDIO_TEST }
        benchmark.showDialog.value = null
        // The second call reuses the component it already fetched: the dialog opens again, but
        // only one audioComponent request is recorded.
        benchmark.fetchAudioTest(RuntimeEnvironment.getApplication())
        settle { benchmark.showDialog.value == DiagnosticScreen.AUDIO_TEST }
        assertEquals(1, skills.requestsTo("/api/v1/practice/audioComponent").size)
    }

    @Test
    @Config(qualifiers = "w1280dp-h800dp-land-mdpi")
    fun theTopBarShowsBackThenTheTimersRingWithItsSecondsInside() {
        // A scheduled session's bar: back, then the timer's ring with its seconds inside it, side by side.
        val benchmark = benchmark()
        // Scheduled info without an accommodation; the bar's timer then shows 30 seconds inside
        // its ring.
        benchmark.setScheduledInfo(graph.gson().fromJson("""{"benchmarkId":1,"dueDate":"2030-05-01","isOpen":true,"isActive":true}""", ScheduledBenchmarkInfo::class.java))
        settle { benchmark.isScheduled() }
        val host = Robolectric.buildActivity(ComponentHost::class.java).setup().get()
        // The host is the lifecycle owner so the LiveData bindings update, and the view model
        // supplies the timer values.
        val bar = BenchmarkTopBarBinding.inflate(host.layoutInflater).apply { lifecycleOwner = host; viewModel = benchmark }
        host.setContentView(bar.root)
        // Runs pending layout so the views' positions can be measured.
        shadowOf(Looper.getMainLooper()).idle()

        val back = (bar.root as ViewGroup).getChildAt(0)
        val ring = Views.all(bar.root).filterIsInstance<ProgressBar>().single()
        val seconds = Views.text(bar.root, "30")!!
        // Compared in window coordinates: back and the ring must not overlap, and the seconds text
        // must lie inside the ring.
        assertFalse(Rect.intersects(back.rect(), ring.rect()))
        assertTrue(ring.rect().contains(seconds.rect()))
    }

    /**
     * Builds a view's bounds in window coordinates from its location in the window and its size.
     */
    private fun View.rect() = IntArray(2).also { getLocationInWindow(it) }.let { Rect(it[0], it[1], it[0] + width, it[1] + height) }

    @Test
    @Config(qualifiers = "w1280dp-h800dp-land-mdpi")
    fun thePadAskedForWhileItsFooterIsGoneGetsFullWidthKeysOnceShown() {
        // The arena's footer (view_footer_benchmark) is gone while the question loads, and the page asks for the
        // number pad before it says the question is rendered: the pad is set up before it has its width.
        val host = Robolectric.buildActivity(ComponentHost::class.java).setup().get()
        // The footer starts as GONE, so the pad is set up while it has no width.
        val footer = FrameLayout(host).apply { visibility = View.GONE }
        host.setContentView(footer)
        val pad = ViewDynamicKeyboardBinding.inflate(host.layoutInflater, footer, true).keyboard as DynamicKeyboardView
        // A DIGITS definition with no blocks, using SUBMIT as its action key.
        pad.setup(Gson().fromJson("""{"type":"DIGITS","blocks":[]}""", KeyboardDefinition::class.java), false, KeyboardButton.SUBMIT)
        shadowOf(Looper.getMainLooper()).idle()

        footer.visibility = View.VISIBLE
        shadowOf(Looper.getMainLooper()).idle()
        // a device then draws the frame, and lays out the next one
        val window = host.window.decorView
        // Drawing the window once and then idling runs the layout pass that follows a frame; the
        // pad's width is read only after it.
        window.draw(Canvas(Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888)))
        shadowOf(Looper.getMainLooper()).idle()
        // At mdpi one dp is one pixel, so the w1280dp window gives a pad 1280 px wide.
        assertEquals(1280, pad.width)
        // Every key must be at least 1280 / 12 = 106 px wide in integer math, a width the keys
        // only get if they are laid out after the pad has its full width.
        assertTrue((0 until pad.childCount).all { pad.getChildAt(it).width >= 1280 / 12 })
    }
}
