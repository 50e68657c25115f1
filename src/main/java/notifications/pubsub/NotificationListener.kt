/*
 * Routes incoming pub/sub messages to two refresh actions: if the message arguments contain the
 * group-jam type string, jams are rechecked, and if they contain the live-message type, messages
 * are rechecked. Both type strings must be set through setNotificationTypes after construction,
 * and until then each check is skipped.
 */
package notifications.pubsub

import com.talteto.ixlmath.midaro.viewmodel.GroupJamViewModel
import com.talteto.ixlmath.livemessage.LiveMessageRepository
import javax.inject.Inject

class NotificationListener @Inject constructor(
    private val groupJamRepository: GroupJamViewModel,
    private val liveMessageProvider: LiveMessageRepository
) : PubSubClient() {
    lateinit var groupJamNotificationType: String
    lateinit var liveMessageNotificationType: String

    override fun handleMessages(messages: Array<Any>) {
        // The isInitialized guards prevent an UninitializedPropertyAccessException when messages
        // arrive before setNotificationTypes; contains compares each argument with equals, so only
        // an argument equal to the type string matches.
        if (this::groupJamNotificationType.isInitialized &&
            messages.contains(groupJamNotificationType)) {
            groupJamRepository.checkForJams()
        }
        if (this::liveMessageNotificationType.isInitialized
            && messages.contains(liveMessageNotificationType)) {
            liveMessageProvider.checkForMessages()
        }
    }

    /**
     * After a reconnect only jams are rechecked; live messages wait for the next matching
     * notification.
     */
    override fun onReconnect() {
        if (this::groupJamNotificationType.isInitialized) {
            groupJamRepository.checkForJams()
        }
    }

    fun setNotificationTypes(groupJamType: String, liveMessageType: String) {
        groupJamNotificationType = groupJamType
        liveMessageNotificationType = liveMessageType
    }
}
