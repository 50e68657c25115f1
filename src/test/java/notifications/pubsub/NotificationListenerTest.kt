package notifications.pubsub

import com.talteto.ixlmath.dagger.module.TestApi
import com.talteto.ixlmath.testing.LocalServer
import com.talteto.ixlmath.testing.TestHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// J33: the general pub/sub channel a student is connected to after sign-in; a group-session
// notification makes the app check for invitations, a live-message notification for messages.
@RunWith(RobolectricTestRunner::class)
class NotificationListenerTest {
    private val local = LocalServer()

    @After
    fun tearDown() = local.close()

    @Test
    fun notificationsTriggerInvitationAndMessageChecks() {
        val graph = TestApi.graph(TestHost.startProcess(), local.server)
        val invitations = "/api/v1/groupJams/getStudentInvitations"
        val messages = "/api/v1/liveMessage/fetchMessages"
        local.reply("/api/v1/pubsub/general", """{"publicURL":"${local.url()}","channelToken":"general-token",
            "groupJamNotificationType":"GROUP_JAM","liveMessageNotificationType":"LIVE_MESSAGE"}""")
        local.reply(invitations, """{"invitations":[{"roomId":7,"teacherLastName":"Ray","initialMsElapsed":0}],"timerDurationMs":60000}""")
        local.reply("/api/v1/groupJams/checkExpiration", """{"isExpired":false,"timeoutMs":600000}""")
        local.reply(messages, """{"liveMessages":[{"message":"Hi","teacherName":"Ms. Ray","teacherId":9,"messageId":"m1",
            "acknowledgementStatus":1}],"deletedMessageIds":[]}""")
        val listener = graph.pubSubProvider()

        // Before the notification types are known, nothing is checked.
        listener.handleMessages(arrayOf("LIVE_MESSAGE", "GROUP_JAM"))
        TestHost.settle(300) { false }
        assertTrue(local.requests.isEmpty())

        // As BaseLoginActivity.prepareForNavigation does for a student.
        graph.rxApiService().fetchGeneralPubSubConnection().subscribe {
            listener.setNotificationTypes(it.groupJamNotificationType, it.liveMessageNotificationType)
            listener.connect(it.publicURL, it.channelToken)
        }
        assertTrue(TestHost.settle(5000) { local.channel != null })
        assertEquals("general-token", local.requestsTo("/socket.io/").first().requestUrl.queryParameter("token"))

        local.push("\"LIVE_MESSAGE\"")
        assertTrue(TestHost.settle(5000) { graph.liveMessageProvider().liveMessages.value?.size == 1 })
        assertEquals(0, local.requestsTo(invitations).size)

        local.push("\"GROUP_JAM\"")
        assertTrue(TestHost.settle(5000) { graph.groupJamRepository().currentJamInvitations.size == 1 })
        assertEquals(1, local.requestsTo(messages).size)
        listener.disconnect()
    }
}
