package pubsub

import app.midaro.participant.GroupJamParticipant
import app.midaro.participant.StudentResponseStatus

/**
 * One message of a Group Jams room's pub/sub channel: the event, the student it is about, and
 * that student's answer and response status where the event has them.
 */
data class SocketMessage(
    val event: SocketEvent,
    val userId: Long,
    val isCorrect: Boolean,
    val studentResponseStatus: StudentResponseStatus?
) {
    /**
     * A copy of the participant carrying the response status this message gives.
     */
    fun toParticipant(participant: GroupJamParticipant): GroupJamParticipant {
        return participant.copy(studentResponseStatus = studentResponseStatus)
    }
}
