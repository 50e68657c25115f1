package app.midaro.participant

/**
 * Data about a Group Jams room.
 *
 * @param roomId                          The ID of the room.
 * @param questionNumber                  The current question number.
 * @param questionKey                     The current question key.
 * @param roomStatus                      The status of the room.
 * @param sameQuestionUserInfoList        The list of users in the room.
 * @param correctAnswerCount              The number of users that answered the current
 * question correctly.
 * @param incorrectAnswerCount            The number of users that answered the current question
 * incorrectly
 * @param skillInfo                       The skill info associated with the current question.
 * @param anonymitySetting                The anonymity setting of the current question
 */
data class GroupJamRoom(
    val roomId: Int,
    val questionNumber: Int,
    val questionKey: String,
    val roomStatus: GroupJamRoomStatus,
    val sameQuestionUserInfoList: MutableList<GroupJamParticipant>,
    val correctAnswerCount: Int,
    val incorrectAnswerCount: Int,
    val skillInfo: GroupJamSkillInfo,
    val anonymitySetting: AnonymitySetting?
)
