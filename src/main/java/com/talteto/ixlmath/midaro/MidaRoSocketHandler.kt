/*
 * Handles pub/sub socket traffic for a group session and forwards parsed events to the view model.
 * On reconnect it asks the view model to resync. For each batch, it parses the first payload from
 * JSON into a SocketMessage. It closes the session and disconnects when that message is an end
 * event or reports that the current user left.
 */
package com.talteto.ixlmath.midaro

import pubsub.SocketEvent
import pubsub.SocketMessage
import com.google.gson.Gson
import com.talteto.ixlmath.midaro.viewmodel.GroupJamViewModel
import com.talteto.ixlmath.settings.UserSettings
import notifications.pubsub.PubSubClient
import javax.inject.Inject

class MidaRoSocketHandler @Inject constructor(private val groupJamRepository: GroupJamViewModel,
                                                 private val gson: Gson,
                                                 private val sharedPreferencesHelper: UserSettings) : PubSubClient() {

    override fun onReconnect() {
        groupJamRepository.syncJam()
    }

    override fun handleMessages(messages: Array<Any>) {
        // Only the first message is used
        if (messages.isNotEmpty()) {
            val socketMessage = gson.fromJson(messages[0].toString(), SocketMessage::class.java)
            // If another classmate exits, the userIds differ, so the session stays open and the
            // event is only posted.
            if (socketMessage.event == SocketEvent.SAME_QUESTION_MODE_ENDED
                || (socketMessage.event == SocketEvent.CLASSMATE_EXITED && socketMessage.userId == sharedPreferencesHelper.userId)) {
              groupJamRepository.closeCurrentJam()
              disconnect()
            }
          // This posting happens even after closing and disconnecting, so observers still receive
          // the ending event.
          groupJamRepository.postPubSubEvent(socketMessage)
        }
    }
}
