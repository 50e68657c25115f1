/*
 * Each test talks to a MockWebServer through the real dependency graph, and the repository's
 * LiveData values are read directly. The fetch helper queues one response, calls checkForMessages
 * and waits for the repository's list to be replaced. The acknowledge steps queue a plain true or
 * false body. MockWebServer answers requests in the order responses are queued and records each
 * request for takeRequest, which is how the tests check paths and query parameters. The tests that
 * show UI build the panel fragment or the adapter by hand, then check rows, the unseen flag and
 * the settings helper's deep-link flag.
 */
package com.talteto.ixlmath.livemessage

import android.text.Selection
import android.text.Spannable
import android.widget.FrameLayout
import android.widget.TextView
import com.talteto.ixlmath.R
import com.talteto.ixlmath.customcomponent.list.ListViewType
import com.talteto.ixlmath.dagger.component.AppComponent
import com.talteto.ixlmath.dagger.module.TestApi
import com.talteto.ixlmath.settings.aboutus.AboutUsActivity
import com.talteto.ixlmath.testing.TestHost
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

// Live messages are fetched and acknowledged through the app's repository; tapping a link to the
// product's own site in a message marks the coming deep link as one from a live message.
@RunWith(RobolectricTestRunner::class)
class LiveMessagesTest {
    /**
     * JUnit makes a new instance for each test method, so every test gets its own server, and
     * tearDown shuts it down.
     */
    private val server = MockWebServer()
    private lateinit var graph: AppComponent
    private lateinit var repository: LiveMessageRepository

    @Before
    fun setUp() {
        val app = TestHost.startProcess()
        graph = TestApi.graph(app, server)
        repository = graph.liveMessageProvider()
        // A no-op observer keeps hasUnseenMessages active for the whole test, since LiveData built
        // from other sources only updates while it is observed.
        repository.hasUnseenMessages.observeForever {}
        TestHost.settle(0) { true }
    }

    @After
    fun tearDown() = server.shutdown()

    /**
     * Builds JSON for one message whose text and messageId both carry id. The status defaults to
     * 1, the value the second test expects a message to keep after a failed acknowledgement.
     */
    private fun message(id: String, status: Int = 1) =
        """{"message":"Open page $id","teacherName":"Ms. Ray","teacherId":9,"messageId":"$id","acknowledgementStatus":$status}"""

    private fun fetch(body: String, changes: Boolean = true) {
        server.enqueue(MockResponse().setBody(body))
        // Keeps the list reference from before the call. The wait below ends once the repository
        // holds a different list object, compared by identity, so even an equal new list counts as
        // a change.
        val before = repository.liveMessages.value
        repository.checkForMessages()
        // A fetch expected to leave the list alone gets the shorter budget, because its condition
        // may never hold and the wait then simply runs out.
        TestHost.settle(if (changes) 5000 else 1000) { repository.liveMessages.value !== before }
    }

    @Test
    fun messagesAreFetchedShownAsSeenAndAcknowledged() {
        fetch("""{"liveMessages":[${message("m1")},${message("m2")}],"deletedMessageIds":[]}""")
        // takeRequest returns requests in the order they were sent, so this reads the fetch just
        // made.
        assertEquals("/api/v1/liveMessage/fetchMessages", server.takeRequest().requestUrl.encodedPath())
        // The messages keep the order they have in the response.
        assertEquals(listOf("m1", "m2"), repository.liveMessages.value!!.map { it.messageId })
        assertTrue(repository.hasUnseenMessages.value!!)

        // The panel's fragment, as LiveMessageWindow shows it, in an app screen (its code runs on after
        // the licence check finishes it).
        val activity = Robolectric.buildActivity(AboutUsActivity::class.java).setup().get()
        val panel = LiveMessageFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, panel).commitNow()
        panel.onShow()
        TestHost.settle(0) { true }
        // Two messages give three rows, so the list shows one row beyond the messages themselves.
        assertEquals(3, panel.requireView().findViewById<LiveMessageRecyclerView>(R.id.live_message_recycler_view)!!.adapter!!.itemCount)
        // Showing the panel is what clears the unseen flag that the fetch set.
        assertFalse(repository.hasUnseenMessages.value!!)

        server.enqueue(MockResponse().setBody("true"))
        panel.onLiveMessageAcknowledged("m1", LiveMessage.AcknowledgementStatus.THANK_YOU)
        // The server answered true, so the acknowledgement is accepted, and the wait ends once
        // acknowledgedMessage is set.
        assertTrue(TestHost.settle(5000) { repository.acknowledgedMessage.value != null })
        val acknowledged = server.takeRequest().requestUrl
        assertEquals("/api/v1/liveMessage/acknowledgeMessage", acknowledged.encodedPath())
        // THANK_YOU goes to the server as response=3, and the same value is then stored on m1, the
        // first message in the list.
        assertEquals("3", acknowledged.queryParameter("response"))
        assertEquals("m1", acknowledged.queryParameter("messageId"))
        assertEquals(3, repository.liveMessages.value!!.first().acknowledgementStatus)
    }

    @Test
    fun laterFetchesSendLoadedIdsApplyDeletionsAndReportErrors() {
        fetch("""{"liveMessages":[${message("m1")}],"deletedMessageIds":[]}""")
        server.takeRequest()
        fetch("""{"liveMessages":[${message("m2")}],"deletedMessageIds":["m1"]}""")
        // The second fetch reports the ids already held, here only m1, in loadedMessageIds.
        assertEquals("m1", server.takeRequest().requestUrl.queryParameter("loadedMessageIds"))
        // m1 is dropped because the response lists it as deleted, and m2 is added and counted as
        // one new message.
        assertEquals(listOf("m2"), repository.liveMessages.value!!.map { it.messageId })
        assertEquals(1, repository.newMessageCount.value)

        // A 500 leaves the list unchanged, so fetch would wait for nothing. checkForMessages is
        // called directly instead, and the wait is on hasError.
        server.enqueue(MockResponse().setResponseCode(500))
        repository.checkForMessages()
        assertTrue(TestHost.settle(5000) { repository.hasError.value == true })
        // An empty but successful fetch clears the error and keeps m2, so an empty liveMessages
        // array adds nothing and removes nothing.
        fetch("""{"liveMessages":[],"deletedMessageIds":[]}""", changes = false)
        assertEquals(false, repository.hasError.value)
        assertEquals(listOf("m2"), repository.liveMessages.value!!.map { it.messageId })

        // A false body counts as a failed acknowledgement: hasError is set and m2 keeps status 1.
        server.enqueue(MockResponse().setBody("false"))
        repository.acknowledgeMessage(LiveMessage.AcknowledgementStatus.GOT_IT, "m2")
        assertTrue(TestHost.settle(5000) { repository.hasError.value == true })
        assertEquals(1, repository.liveMessages.value!!.single().acknowledgementStatus)
    }

    @Test
    fun tappingALinkToTheSiteMarksALiveMessageDeepLink() {
        val settings = graph.sharedPreferencesHelper()
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        // The adapter is built directly, with a listener that ignores acknowledgements and with
        // the graph's settings helper, which holds the deep-link flag that the tap sets.
        val adapter = LiveMessageAdapter(app, object : LiveMessageAcknowledgedListener {
            override fun onLiveMessageAcknowledged(messageId: String, newAcknowledgement: LiveMessage.AcknowledgementStatus) {}
        }, settings)
        fun tapLink(text: String, link: String): Boolean {
            // The flag is reset before each tap, so every call reports only its own link.
            settings.setIsLiveMessageDeeplink(false)
            adapter.messages = listOf(LiveMessage(text, "Ms. Ray", 9, "m1", 1))
            val holder = adapter.onCreateViewHolder(FrameLayout(app), ListViewType.LIVE_MESSAGE_MESSAGE.intConstant)
            adapter.onBindViewHolder(holder, 0)
            val messageView = holder.itemView.findViewById<TextView>(R.id.live_message_message)!!
            // indexOf gives the link's first character. The link must appear in the text, or the
            // selection below would start at -1.
            val start = messageView.text.indexOf(link)
            // What a tap on a link does to the message text before the click arrives.
            Selection.setSelection(messageView.text as Spannable, start, start + link.length)
            messageView.performClick()
            return settings.isLiveMessageDeeplink
        }
        // A link to the product's own site sets the flag, while a link to another site leaves it
        // false.
        assertTrue(tapLink("Try https://www.mixlearn.example/math/fractions today", "https://www.mixlearn.example/math/fractions"))
        assertFalse(tapLink("Read https://news.example/today first", "https://news.example/today"))
    }
}
