/*
 * Passes the repository's message list, new-message count, status flags and acknowledgement calls
 * straight to the UI. Every member reads from or forwards to the injected LiveMessageRepository on
 * each access, and the view model keeps no state of its own.
 */
package com.talteto.ixlmath.livemessage

import androidx.lifecycle.ViewModel

class LiveMessageViewModel(
    private val liveMessageProvider: LiveMessageRepository
): ViewModel() {

    val messages
        get() = liveMessageProvider.liveMessages

    val newMessageCount
        get() = liveMessageProvider.newMessageCount

    fun hasUnseenMessages() = liveMessageProvider.hasUnseenMessages

    fun hasMessages() = liveMessageProvider.hasLiveMessages

    fun hasError() = liveMessageProvider.hasError

    fun acknowledgeMessage(acknowledgementStatus: LiveMessage.AcknowledgementStatus, messageId: String) =
        liveMessageProvider.acknowledgeMessage(acknowledgementStatus, messageId)

    fun acknowledgedMessage() = liveMessageProvider.acknowledgedMessage

    fun setSeenMessages() = liveMessageProvider.setSeenMessages()
}
