package com.talteto.ixlmath.practice

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import com.talteto.ixlmath.R
import com.talteto.ixlmath.obveLin.model.Subject
import com.talteto.ixlmath.testing.ComponentHost
import com.talteto.ixlmath.testing.SkillServer
import com.talteto.ixlmath.testing.TestHost
import com.talteto.ixlmath.testing.Views
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

// The video tutorial of a practised skill: its info (videoInfo), and the open and close reports, through the
// practice view model's VideoTutorialViewModel and VideoTutorialRepository (behind PracticeActivity). The
// popover opens as the practice screen opens it, in a plain host activity holding the app's activity component.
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

    /** A session of a user of the account type (2 a student, 11 a parent, -1 a guest) practising skill 301, given a video. */
    private fun practice(accountType: Int): PracticeViewModel {
        val graph = skills.signInStudent("US", Subject.MATH)
        graph.sharedPreferencesHelper().setAccountType(accountType)
        val practice = practiceViewModel(graph)
        practice.showVideoButton.observeForever {}
        practice.skill.value = graph.skillProvider().getSkill(301L)!!.copy(hasVideo = true)
        assertTrue(TestHost.settle(5000) { practice.practiceQuestion.value != null && practice.showVideoButton.value == true })
        return practice
    }

    @Test
    fun theVideoButtonShowsAndOpeningAndClosingAreReportedOnce() {
        val video = practice(accountType = 2).videoTutorialViewModel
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
    fun thePopoverFitsThePhoneWithItsCloseAndShareButtons() {
        // A parent's account may share the video (a student's may not).
        val video = practice(accountType = 11).videoTutorialViewModel
        val host = Robolectric.buildActivity(ComponentHost::class.java).setup().get()
        video.show(host, PracticeDialogType.VIDEO_POPOVER.name)
        assertTrue(TestHost.settle(5000) { skills.requestsTo("/api/v1/practice/videoOpen").isNotEmpty() })
        val popover = (host.supportFragmentManager.findFragmentByTag(PracticeDialogType.VIDEO_POPOVER.name) as DialogFragment)
            .dialog!!.window!!.decorView
        assertTrue(popover.width <= host.window.decorView.width)
        for (button in listOf(R.id.close_button, R.id.share_button)) {
            assertTrue(Views.onScreen(popover.findViewById(button)))
            assertNotNull(popover.findViewById<ImageView>(button)!!.drawable)
        }
        // The end-of-preview panel is only for a guest's preview that has ended.
        assertFalse(popover.findViewById<View>(R.id.end_of_tutorial)!!.isShown)

        video.videoElapsedTime = 42
        popover.findViewById<View>(R.id.close_button)!!.performClick()
        assertTrue(TestHost.settle(5000) { skills.requestsTo("/api/v1/practice/videoClose").isNotEmpty() })
    }

    @Test
    fun aGuestWatchesWithoutReports() {
        val video = practice(accountType = -1).videoTutorialViewModel
        video.sendVideoOpen()
        video.videoElapsedTime = 42
        video.sendVideoClose()
        TestHost.settle(500) { false }
        assertTrue(skills.requestsTo("/api/v1/practice/videoOpen").isEmpty() && skills.requestsTo("/api/v1/practice/videoClose").isEmpty())
    }

    @Test
    fun aPopoverRestoredAfterTheProcessEndedClosesAndCanBeOpenedAgain() {
        val video = practice(accountType = 11).videoTutorialViewModel
        val screen = Robolectric.buildActivity(ComponentHost::class.java).setup()
        video.show(screen.get(), PracticeDialogType.VIDEO_POPOVER.name)
        assertTrue(TestHost.settle(5000) { skills.requestsTo("/api/v1/practice/videoOpen").isNotEmpty() })

        // the screen comes back from its saved state in a new process, without the popover's view model
        val saved = Bundle()
        screen.pause().stop().saveInstanceState(saved)
        val restored = Robolectric.buildActivity(ComponentHost::class.java).setup(saved).get()
        TestHost.settle(300) { false }
        assertNull(restored.supportFragmentManager.findFragmentByTag(PracticeDialogType.VIDEO_POPOVER.name))
        // as in the new process, no popover is held, and the video opens again
        video.resetVideoTutorial()
        video.show(restored, PracticeDialogType.VIDEO_POPOVER.name)
        TestHost.settle(300) { false }
        assertTrue((restored.supportFragmentManager.findFragmentByTag(PracticeDialogType.VIDEO_POPOVER.name) as DialogFragment)
            .dialog!!.isShowing)
    }
}
