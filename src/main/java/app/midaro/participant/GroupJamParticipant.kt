package app.midaro.participant

/**
 * Data about a room's participant.
 *
 * @param userIconPath            The image path of the participant.
 * @param username           The name of the participant.
 * @param userId         The id of the participant.
 * @param studentResponseStatus   The participant's progress on the current question.
 */
data class GroupJamParticipant(
    val userIconPath: String?,
    val username: String,
    val userId: Long,
    var studentResponseStatus: StudentResponseStatus?,
    var joined: Boolean = true
)
