package com.talteto.ixlmath.practice

import com.talteto.ixlmath.obveLin.model.Subject
import com.talteto.ixlmath.testing.SkillServer
import com.talteto.ixlmath.testing.TestHost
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
    private val skills = SkillServer()
        .reply("/api/v1/practice/start/301", """{"pesId":"p1","currentQuestionKey":"k0","subject":"MATH","practiceAllowed":true}""")
        .reply("/api/v1/practice/pose", """{"questionKey":"k1","question":{}}""")
        .reply("/api/v1/practice/videoInfo", """{"videoURL":"https://videos.example/301.mp4"}""")
        .reply("/api/v1/practice/videoOpen", "{}")
        .reply("/api/v1/practice/videoClose", "{}")

    @After
    fun stop() = skills.server.shutdown()

    private fun practice(guest: Boolean): PracticeViewModel {
        val graph = skills.signInStudent("US", Subject.MATH)
        if (guest) graph.sharedPreferencesHelper().setAccountType(-1)
        val practice = practiceViewModel(graph)
        practice.showVideoButton.observeForever {}
        practice.skill.value = graph.skillProvider().getSkill(301L)!!.copy(hasVideo = true)
        assertTrue(TestHost.settle(5000) { practice.practiceQuestion.value != null && practice.showVideoButton.value == true })
        return practice
    }

    @Test
    fun theVideoButtonShowsAndOpeningAndClosingAreReportedOnce() {
        val video = practice(guest = false).videoTutorialViewModel
        assertEquals("301", skills.requestsTo("/api/v1/practice/videoInfo")[0].requestUrl.queryParameter("skillId"))
        assertEquals("https://videos.example/301.mp4", video.videoInfo.value!!.videoURL)

        video.sendVideoOpen()
        video.videoElapsedTime = 42
        video.sendVideoClose()
        video.sendVideoClose()
        assertTrue(TestHost.settle(5000) { skills.requestsTo("/api/v1/practice/videoClose").isNotEmpty() })
        val open = skills.requestsTo("/api/v1/practice/videoOpen").single().requestUrl
        assertEquals(listOf("p1", "k1"), listOf(open.queryParameter("pesId"), open.queryParameter("questionKey")))
        val close = skills.requestsTo("/api/v1/practice/videoClose").single().requestUrl
        assertEquals(listOf("p1", "k1", "42"), listOf("pesId", "questionKey", "timeSpent").map { close.queryParameter(it) })

        // The info of the last skill is kept: asking again goes to no server.
        video.fetchVideoInfo {}
        TestHost.settle(300) { false }
        assertEquals(1, skills.requestsTo("/api/v1/practice/videoInfo").size)
    }

    @Test
    fun aGuestWatchesWithoutReports() {
        val video = practice(guest = true).videoTutorialViewModel
        video.sendVideoOpen()
        video.videoElapsedTime = 42
        video.sendVideoClose()
        TestHost.settle(500) { false }
        assertTrue(skills.requestsTo("/api/v1/practice/videoOpen").isEmpty() && skills.requestsTo("/api/v1/practice/videoClose").isEmpty())
    }
}
