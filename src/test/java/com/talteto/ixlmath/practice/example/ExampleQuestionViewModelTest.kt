/*
 * Tests the Learn with an example view model against a stub skill server. example() builds the
 * view model through its factory with the signed-in graph's example cache, network controller,
 * preferences and video repository, keeps questionJson observed, then sets fetchData to skill 301
 * with machine translation marked available, session p1 and question k1. Each test settles until a
 * question or an error appears, then checks the request, the cached second load, the error code or
 * the bound action bar.
 */
package com.talteto.ixlmath.practice.example

import androidx.appcompat.app.AppCompatActivity
import com.google.gson.JsonParser
import com.talteto.ixlmath.application.error.AppError
import com.talteto.ixlmath.application.viewmodel.AutoSubmitMode
import com.talteto.ixlmath.dagger.component.AppComponent
import com.talteto.ixlmath.databinding.ActivityLearnWithExampleBinding
import com.talteto.ixlmath.obveLin.model.Subject
import com.talteto.ixlmath.testing.SkillServer
import com.talteto.ixlmath.testing.TestHost
import com.talteto.ixlmath.testing.Views
import controller.PracticeNetworkController
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

// Learn with an example: the sample question of the practised skill (practice/sample), as
// LearnWithExampleActivity's view model loads it (the activity's screen holds the handwriting pad).
@RunWith(RobolectricTestRunner::class)
class ExampleQuestionViewModelTest {
    private val skills = SkillServer()
    /**
     * The fetched question is compared as parsed JSON, so differences in spacing between this text
     * and questionJson do not matter.
     */
    private val sample = """{"disabledQuestion":{"text":"2+2"},"explanation":"Add them."}"""

    @After
    fun stop() = skills.server.shutdown()

    private fun example(graph: AppComponent): ExampleQuestionViewModel {
        val lwae = ExampleQuestionViewModelFactory().apply {
            exampleQuestionsCache = graph.exampleQuestionsCache()
            // The controller wraps the graph's rx API service, so its requests go to the stub
            // server this graph signed in against.
            practiceNetworkController = PracticeNetworkController(graph.rxApiService())
            sharedPreferencesHelper = graph.sharedPreferencesHelper()
            videoTutorialsRepository = graph.videoTutorialRepository()
        }.create(ExampleQuestionViewModel::class.java)
        // Without an active observer questionJson would not be filled in the test.
        lwae.questionJson.observeForever {}
        val skill = graph.skillProvider().getSkill(301L)!!.copy(isMachineTranslationAvailable = true)
        // Setting fetchData is what starts the load; the tests wait on questionJson or
        // networkError after it.
        lwae.fetchData.value = ExampleQuestionViewModel.FetchData(skill, "p1", "k1")
        return lwae
    }

    @Test
    fun theExampleIsFetchedOnceAndShown() {
        skills.reply("/api/v1/practice/sample", sample)
        val graph = skills.signInStudent("US", Subject.MATH)
        val lwae = example(graph)
        assertTrue(TestHost.settle(5000) { lwae.questionJson.value != null })
        val request = skills.requestsTo("/api/v1/practice/sample").single().requestUrl
        // The edition comes from the "US" the student signed in with, and pesId from fetchData.
        assertEquals(listOf("p1", "US"), listOf(request.queryParameter("pesId"), request.queryParameter("edition")))
        assertEquals(JsonParser.parseString(sample), JsonParser.parseString(lwae.questionJson.value))
        // MACHINE follows from the copied skill's isMachineTranslationAvailable = true.
        assertEquals(AutoSubmitMode.MACHINE, lwae.translationMode.value)

        // The same skill's example again comes from the app's cache.
        val again = example(graph)
        assertTrue(TestHost.settle(5000) { again.questionJson.value != null })
        assertEquals(1, skills.requestsTo("/api/v1/practice/sample").size)
    }

    @Test
    fun aFailedSampleShowsTheNoConnectionError() {
        // A 500 reply with an empty body ends as an AppError with the NO_CONNECTION code, not as a
        // question.
        skills.reply("/api/v1/practice/sample", 500, "{}")
        val lwae = example(skills.signInStudent("US", Subject.MATH))
        assertTrue(TestHost.settle(5000) { lwae.networkError.value != null })
        assertEquals(AppError.NO_CONNECTION, (lwae.networkError.value as AppError).errorCode)
    }

    @Test
    fun theScreensActionBarShowsItsExitAndTitleAtTheTop() {
        skills.reply("/api/v1/practice/sample", sample)
        val lwae = example(skills.signInStudent("US", Subject.MATH))
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Bound as LearnWithExampleActivity.inflateViewBinding binds it.
        val screen = ActivityLearnWithExampleBinding.inflate(host.layoutInflater).apply {
            viewModel = lwae
            translationBanner.viewModel = lwae
            translationBottomBarPhone.viewModel = lwae
            lwaeActionToolbar.viewModel = lwae
            lifecycleOwner = host
        }
        host.setContentView(screen.root)
        // The condition never holds, so settle runs its full 500 ms and the bound texts are
        // applied before they are read.
        TestHost.settle(500) { false }
        val bar = screen.lwaeActionToolbar
        assertEquals(listOf("Back to practice", "Learn with an example"), listOf(bar.actionBarLwaeExitText.text.toString(), bar.actionBarLwaeTitle.text.toString()))
        assertTrue(Views.onScreen(bar.actionBarLwaeExitText) && Views.onScreen(bar.actionBarLwaeTitle))
    }
}
