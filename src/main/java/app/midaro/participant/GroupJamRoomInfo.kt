package app.midaro.participant

/**
 * Data about a Group Jams room as well as data about its pubsub connection.
 *
 * @param pubsubUrl                         Represents the url of the room's channel.
 * @param pubsubToken                       Represents the token of the room's channel.
 * @param roomInfo                          Contains the room's information.
 */
data class GroupJamRoomInfo(
    val pubsubUrl: String,
    val pubsubToken: String,
    val roomInfo: GroupJamRoom
)
