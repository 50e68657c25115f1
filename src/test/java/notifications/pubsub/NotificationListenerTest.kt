package notifications.pubsub

import com.talteto.ixlmath.dagger.module.TestApi
import com.talteto.ixlmath.testing.FakeApi
import com.talteto.ixlmath.testing.TestHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The general pub/sub channel a student is connected to after sign-in; a group-session
// notification makes the app check for invitations, a live-message notification for messages.
@RunWith(RobolectricTestRunner::class)
class NotificationListenerTest {
    private val api = FakeApi()

    @After
    fun tearDown() = api.close()

    @Test
    fun notificationsTriggerInvitationAndMessageChecks() {
        val graph = TestApi.graph(TestHost.startProcess(), api.server)
        val invitations = "/api/v1/groupJams/getStudentInvitations"
        val messages = "/api/v1/liveMessage/fetchMessages"
        api.on("GET /api/v1/pubsub/general", 200, """{"publicURL":"${api.server.url("/")}","channelToken":"general-token",
            "groupJamNotificationType":"GROUP_JAM","liveMessageNotificationType":"LIVE_MESSAGE"}""")
        api.on("GET $invitations", 200, """{"invitations":[{"roomId":7,"teacherLastName":"Ray","initialMsElapsed":0}],"timerDurationMs":60000}""")
        api.on("GET /api/v1/groupJams/checkExpiration", 200, """{"isExpired":false,"timeoutMs":600000}""")
        api.on("POST $messages", 200, """{"liveMessages":[{"message":"Hi","teacherName":"Ms. Ray","teacherId":9,"messageId":"m1",
            "acknowledgementStatus":1}],"deletedMessageIds":[]}""")
        val listener = graph.pubSubProvider()

        // Before the notification types are known, nothing is checked.
        listener.handleMessages(arrayOf("LIVE_MESSAGE", "GROUP_JAM"))
        TestHost.settle(300) { false }
        assertTrue(api.requests.isEmpty())

        // As BaseLoginActivity.prepareForNavigation does for a student.
        graph.rxApiService().fetchGeneralPubSubConnection().subscribe {
            listener.setNotificationTypes(it.groupJamNotificationType, it.liveMessageNotificationType)
            listener.connect(it.publicURL, it.channelToken)
        }
        assertTrue(TestHost.settle(5000) { api.channel != null })
        assertEquals("general-token", api.requestsTo("/socket.io/").first().requestUrl.queryParameter("token"))

        api.push("\"LIVE_MESSAGE\"")
        assertTrue(TestHost.settle(5000) { graph.liveMessageProvider().liveMessages.value?.size == 1 })
        assertEquals(0, api.requestsTo(invitations).size)

        api.push("\"GROUP_JAM\"")
        assertTrue(TestHost.settle(5000) { graph.groupJamRepository().currentJamInvitations.size == 1 })
        assertEquals(1, api.requestsTo(messages).size)
        listener.disconnect()
    }
}
