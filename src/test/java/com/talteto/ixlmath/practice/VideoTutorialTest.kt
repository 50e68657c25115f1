package com.talteto.ixlmath.practice

import com.talteto.ixlmath.dagger.module.TestApi
import com.talteto.ixlmath.obveLin.model.Skill
import com.talteto.ixlmath.testing.ApiRoutes
import com.talteto.ixlmath.testing.TestHost
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// J19: the video tutorial of a practised skill: its info (videoInfo), and the open and close reports, through the
// practice view model's VideoTutorialViewModel and VideoTutorialRepository (behind PracticeActivity, see J18).
@RunWith(RobolectricTestRunner::class)
class VideoTutorialTest {
    private val server = MockWebServer()
    private val api = ApiRoutes(server)
        .on("api/v1/practice/start/5", """{"pesId":"p1","currentQuestionKey":"k0","subject":"MATH","practiceAllowed":true}""")
        .on("api/v1/practice/pose", """{"questionKey":"k1","question":{}}""")
        .on("api/v1/practice/videoInfo", """{"videoURL":"https://videos.example/5.mp4"}""")
        .on("api/v1/practice/videoOpen", "{}")
        .on("api/v1/practice/videoClose", "{}")

    @After
    fun stop() = server.shutdown()

    private fun practice(guest: Boolean): PracticeViewModel {
        val graph = TestApi.graph(TestHost.startProcess(), server)
        if (guest) graph.sharedPreferencesHelper().setAccountType(-1)
        val practice = practiceViewModel(graph)
        practice.showVideoButton.observeForever {}
        practice.skill.value = graph.gson().fromJson("""{"skillId":5,"skillName":"Add","hasVideo":true}""", Skill::class.java)
        assertTrue(TestHost.settle(5000) { practice.practiceQuestion.value != null && practice.showVideoButton.value == true })
        return practice
    }

    @Test
    fun theVideoButtonShowsAndOpeningAndClosingAreReportedOnce() {
        val video = practice(guest = false).videoTutorialViewModel
        assertEquals("5", api.to("api/v1/practice/videoInfo")[0].requestUrl.queryParameter("skillId"))
        assertEquals("https://videos.example/5.mp4", video.videoInfo.value!!.videoURL)

        video.sendVideoOpen()
        video.videoElapsedTime = 42
        video.sendVideoClose()
        video.sendVideoClose()
        assertTrue(TestHost.settle(5000) { api.to("api/v1/practice/videoClose").isNotEmpty() })
        val open = api.to("api/v1/practice/videoOpen").single().requestUrl
        assertEquals(listOf("p1", "k1"), listOf(open.queryParameter("pesId"), open.queryParameter("questionKey")))
        val close = api.to("api/v1/practice/videoClose").single().requestUrl
        assertEquals(listOf("p1", "k1", "42"), listOf("pesId", "questionKey", "timeSpent").map { close.queryParameter(it) })

        // The info of the last skill is kept: asking again goes to no server.
        video.fetchVideoInfo {}
        TestHost.settle(300) { false }
        assertEquals(1, api.to("api/v1/practice/videoInfo").size)
    }

    @Test
    fun aGuestWatchesWithoutReports() {
        val video = practice(guest = true).videoTutorialViewModel
        video.sendVideoOpen()
        video.videoElapsedTime = 42
        video.sendVideoClose()
        TestHost.settle(500) { false }
        assertTrue(api.to("api/v1/practice/video").none { !it.path.contains("videoInfo") })
    }
}
