package pubsub

/**
 * What happened in a Group Jams room, as the room's pub/sub channel names it.
 */
enum class SocketEvent {
    CLASSMATE_EXITED,
    CLASSMATE_JOINED,
    CLASSMATE_RESPONDED,
    QUESTION_UPDATED,
    MOVE_TO_NEW_SKILL,
    QUESTION_EXPIRED,
    SAME_QUESTION_MODE_ENDED,
    MOVED_TO_REVIEW,
    ANONYMITY_SETTING_CHANGED
}
