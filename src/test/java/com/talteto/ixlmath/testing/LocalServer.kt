package com.talteto.ixlmath.testing

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

/**
 * For tests: a local server that answers each API path with the reply a test set for it (404 otherwise),
 * records the requests, and plays the pub/sub channel: it accepts socket.io's WebSocket handshake on
 * /socket.io/ and lets the test push "message" events to the connected client.
 */
class LocalServer : Dispatcher() {
    val server = MockWebServer().also { it.setDispatcher(this) }
    val requests = CopyOnWriteArrayList<RecordedRequest>()
    private val replies = ConcurrentHashMap<String, MockResponse>()

    @Volatile
    var channel: WebSocket? = null
        private set

    @Volatile
    var channelClosed = false
        private set

    fun url(): String = server.url("/").toString()

    fun reply(path: String, body: String, code: Int = 200) {
        replies[path] = MockResponse().setResponseCode(code).setBody(body)
    }

    fun requestsTo(path: String) = requests.filter { it.requestUrl.encodedPath() == path }

    /** Sends one socket.io "message" event whose argument is the given JSON value. */
    fun push(json: String) {
        channel!!.send("42[\"message\",$json]")
    }

    override fun dispatch(request: RecordedRequest): MockResponse {
        requests.add(request)
        if (request.requestUrl.encodedPath().startsWith("/socket.io/")) {
            return MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
                override fun onOpen(webSocket: WebSocket, response: Response) {
                    webSocket.send("0{\"sid\":\"e1\",\"upgrades\":[],\"pingInterval\":25000,\"pingTimeout\":20000}")
                }

                override fun onMessage(webSocket: WebSocket, text: String) {
                    if (text.startsWith("40")) {
                        webSocket.send("40{\"sid\":\"s1\"}")
                        channel = webSocket
                    }
                }

                override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                    channelClosed = true
                }

                override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                    channelClosed = true
                }
            })
        }
        return replies[request.requestUrl.encodedPath()] ?: MockResponse().setResponseCode(404)
    }

    fun close() {
        channel?.close(1000, null)
        server.shutdown()
    }
}
