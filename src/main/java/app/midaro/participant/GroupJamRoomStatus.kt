package app.midaro.participant

/**
 * The stage of a Group Jams room: everyone on the same question, or reviewing it.
 */
enum class GroupJamRoomStatus {
    SAME_QUESTION,
    REVIEW
}
