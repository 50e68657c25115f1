package com.talteto.ixlmath.practice.fragment

import android.content.ComponentName
import android.content.Intent
import com.squareup.otto.Subscribe
import com.talteto.ixlmath.dagger.component.AppComponentHolder
import com.talteto.ixlmath.obveLin.model.Subject
import com.talteto.ixlmath.testing.TestHost
import com.talteto.ixlmath.tracking.events.VideoShareCompletedEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// When the user picks an app in the video share sheet, the system calls back the app's
// receiver, which reports the chosen app with the skill's subject and grade as an analytics event.
@RunWith(RobolectricTestRunner::class)
class VideoShareReceiverTest {
    @Test
    fun theChosenAppIsReportedWithTheSkill() {
        val app = TestHost.startProcess()
        val events = mutableListOf<VideoShareCompletedEvent>()
        AppComponentHolder.getAppComponent(app).bus().register(object {
            @Subscribe
            fun on(event: VideoShareCompletedEvent) {
                events += event
            }
        })

        // The callback intent as VideoTutorialDialogFragment builds it, with the chosen app the system adds.
        app.sendBroadcast(Intent(app, VideoShareBroadcastReceiver::class.java)
            .putExtra("skillSubject", "LANGUAGE_ARTS")
            .putExtra("skillGradeForTracking", "Grade 3")
            .putExtra(Intent.EXTRA_CHOSEN_COMPONENT, ComponentName("com.example.mail", "com.example.mail.Compose")))
        TestHost.settle(0) { true }

        val event = events.single()
        assertEquals(Subject.LANGUAGE_ARTS, event.subject)
        assertEquals("Grade 3", event.grade)
        assertEquals("com.example.mail", event.shareType)
        assertEquals("Video_Share_Completed", event.eventName)
    }
}
