package pubsub.config

/**
 * Holds the server URL, channel token and both notification type strings used to set up the
 * pub/sub listener.
 */
data class PubSubGeneralData(
    val publicURL: String,
    val channelToken: String,
    val groupJamNotificationType: String,
    val liveMessageNotificationType: String
)
