/*
 * Wraps a socket.io WebSocket connection for subclasses: connect opens a socket that sends its
 * token as a query parameter, then forwards the arguments of each "message" event to
 * handleMessages and each manager reconnect to onReconnect. Only one socket is held at a time,
 * because calling connect again disconnects the previous socket first, and disconnect drops it.
 */
package notifications.pubsub

import io.socket.client.IO
import io.socket.client.Manager
import io.socket.client.Socket
import io.socket.engineio.client.transports.WebSocket

abstract class PubSubClient {
    private var socket: Socket? = null

    abstract fun handleMessages(messages: Array<Any>)

    abstract fun onReconnect()

    private lateinit var cachedChannelToken: String
    private lateinit var cachedPublicUrl: String

    fun connect(publicUrl: String, channelToken: String) {
        cachedChannelToken = channelToken
        cachedPublicUrl = channelToken
        val options = IO.Options()
        options.transports = arrayOf(WebSocket.NAME)
        // With token "abc" the handshake query becomes token=abc.
        options.query = "$TOKEN=$channelToken"
        // The old socket is stopped before its reference is replaced; otherwise it would keep
        // delivering events to these same handlers.
        socket?.disconnect()
        val ioSocket = IO.socket(publicUrl, options)
        // socket is set before connecting, so disconnect() also stops a pending or reconnecting
        // socket.
        socket = ioSocket
        // Reconnect is an event of the Manager returned by io(), not of the socket itself.
        ioSocket.io().on(Manager.EVENT_RECONNECT) {
            onReconnect()
        }
        ioSocket.on(MESSAGE) {
            handleMessages(it)
        }
        ioSocket.connect()
    }

    private fun retryConnection() {
        connect(cachedChannelToken, cachedPublicUrl)
    }

    fun disconnect() {
        socket?.disconnect()
        socket = null
    }

    companion object {
        private const val MESSAGE = "message"
        private const val TOKEN = "token"
    }
}
