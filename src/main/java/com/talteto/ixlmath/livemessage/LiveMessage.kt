/*
 * Holds one teacher message with a mutable int acknowledgement code and a seen flag. The nested
 * enum ties each code to an icon drawable and, for every status but UNACKNOWLEDGED, to a menu view
 * id, and maps ids or codes back to a status.
 */
package com.talteto.ixlmath.livemessage

import com.talteto.ixlmath.R

/**
 * Live message sent by a teacher for display in the live message activity chat window.
 */
class LiveMessage(
    val message:String,
    val teacherName:String,
    val teacherId:Long,
    val messageId:String,
    var acknowledgementStatus:Int) {

    enum class AcknowledgementStatus(
        val intConstant: Int,
        val imageRes: Int,
        val imageId: Int?
    ) {
        UNACKNOWLEDGED(1, R.drawable.live_message_bubble_ack_icon, null),
        GOT_IT(2, R.drawable.live_message_ack_menu_check, R.id.live_messsage_got_it),
        THANK_YOU(3, R.drawable.live_message_ack_menu_smile, R.id.live_message_thank_you),
        CONFUSED(4, R.drawable.live_message_ack_menu_question, R.id.live_message_confused),
        NO(5, R.drawable.live_message_ack_menu_x, R.id.live_message_no);

        companion object {
            /**
             * Finds the status whose menu view id matches. Any id that no status holds falls back
             * to UNACKNOWLEDGED, whose own id is null.
             */
            fun fromId(id: Int): AcknowledgementStatus {
                for (status in values()) {
                    if (status.imageId != null && status.imageId == id) {
                        return status
                    }
                }
                return UNACKNOWLEDGED
            }

            /**
             * Unknown codes, such as 0 or 6, map to UNACKNOWLEDGED rather than throwing.
             */
            fun fromIntConstant(intConstant: Int): AcknowledgementStatus {
                for (status in values()) {
                    if (status.intConstant == intConstant) {
                        return status
                    }
                }
                return UNACKNOWLEDGED
            }
        }
    }

    var messageSeen = false
}
