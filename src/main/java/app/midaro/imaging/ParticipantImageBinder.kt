/*
 * Chooses the outline drawable that reflects a participant's answer state.
 */
package app.midaro.imaging

import android.widget.ImageView
import app.midaro.participant.AnonymitySetting
import app.midaro.participant.GroupJamParticipant
import app.midaro.participant.StudentResponseStatus
import com.talteto.ixlmath.R

fun ImageView.setImageSourceForParticipant(
    revealAnswers: Boolean,
    participant: GroupJamParticipant?,
    anonymity: AnonymitySetting?,
) {
    val resId = participant?.studentResponseStatus?.let {
        // Correctness is shown only when answers are revealed and the anonymity setting does not
        // hide them. A null setting counts as not hiding. Otherwise CORRECT and INCORRECT both
        // look like ANSWERED.
        if (revealAnswers && anonymity?.hidesAnswers != true)
            it.outlineDrawableResId
        else
            if (it in setOf(StudentResponseStatus.CORRECT, StudentResponseStatus.INCORRECT))
                StudentResponseStatus.ANSWERED.outlineDrawableResId
            else
                it.outlineDrawableResId
    } ?: R.drawable.group_jam_student_outline_answering
    setImageResource(resId)
}
