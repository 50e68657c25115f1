/*
 * Lists the quiz popups. Each popup has string resources for its title, body, positive button and
 * optional negative button, plus a PopupType. The six WARNING entries all offer two answers. The
 * seven ERROR entries all have one okay button and a null negative answer. The companion maps a
 * server-defined error to an ERROR entry by matching the error's id to the entry name, ignoring
 * case.
 */
package popup

import com.talteto.ixlmath.R
import com.talteto.ixlmath.login.ServerDefinedError

/**
 * The quiz popups. A null negative answer makes the popup non-cancelable.
 */
enum class PopupInfo(
    val titleStringRes: Int,
    val bodyStringRes: Int,
    val positiveAnswerStringRes: Int,
    val negativeAnswerStringRes: Int?,
    val type: PopupType
) {
    COMMON_ASSESSMENT_INCOMPLETE(R.string.quiz_popup_common_assessment_incomplete_title, R.string.quiz_popup_common_assessment_incomplete_message, R.string.submit, R.string.cancel, PopupType.WARNING),
    QUIZ_INCOMPLETE(R.string.quiz_popup_quiz_incomplete_title, R.string.quiz_popup_quiz_incomplete_message, R.string.submit, R.string.cancel, PopupType.WARNING),
    /**
     * This is the only entry whose buttons are save and discard rather than submit or save with
     * cancel.
     */
    ANSWER_NOT_SUBMITTED(R.string.quiz_popup_answer_not_submitted_title, R.string.quiz_popup_answer_not_submitted_message, R.string.save_text, R.string.quiz_popup_discard, PopupType.WARNING),
    ANSWER_SUBMITTED_INCOMPLETE(R.string.quiz_popup_answer_submitted_incomplete_title, R.string.quiz_popup_answer_submitted_incomplete_message, R.string.save_text, R.string.cancel, PopupType.WARNING),
    ALL_QUESTIONS_ANSWERED(R.string.quiz_popup_all_questions_answered_title, R.string.quiz_popup_all_questions_answered_message, R.string.submit, R.string.cancel, PopupType.WARNING),
    ALL_QUESTIONS_ANSWERED_COMMON_ASSESSMENT(R.string.quiz_popup_all_questions_answered_common_assessment_title, R.string.quiz_popup_all_questions_answered_common_assessment_message, R.string.submit, R.string.cancel, PopupType.WARNING),
    /**
     * From here down every entry is ERROR: a single okay button and no negative answer, so under
     * the class rule none of these popups can be cancelled.
     */
    QUIZ_DELETED(R.string.quiz_popup_quiz_deleted_title, R.string.quiz_popup_quiz_deleted_message, R.string.okay, null, PopupType.ERROR),
    QUIZ_ENDED(R.string.quiz_popup_quiz_ended_title, R.string.quiz_popup_quiz_ended_message, R.string.okay, null, PopupType.ERROR),
    QUIZ_ALREADY_SUBMITTED(R.string.quiz_popup_quiz_already_submitted_title, R.string.quiz_popup_quiz_already_submitted_message, R.string.okay, null, PopupType.ERROR),
    QUIZ_ANSWER_NOT_SAVED(R.string.quiz_popup_quiz_answer_not_saved_title, R.string.quiz_popup_quiz_answer_not_saved_message, R.string.okay, null, PopupType.ERROR),
    QUIZ_NOT_SUPPORTED(R.string.quiz_popup_quiz_not_supported_title, R.string.quiz_popup_quiz_not_supported_message, R.string.okay, null, PopupType.ERROR),
    QUIZ_BROKEN(R.string.quiz_popup_quiz_broken_title, R.string.quiz_popup_quiz_broken_message, R.string.okay, null, PopupType.ERROR),
    QUIZ_GENERIC_ERROR(R.string.quiz_popup_quiz_generic_error_title, R.string.quiz_popup_quiz_generic_error_message, R.string.okay, null, PopupType.ERROR);

    companion object {
        /**
         * A server-defined error whose id names one of the error popups (case aside) shows that
         * popup; any other throwable has none.
         */
        fun getMessagePopupInfoFromThrowable(throwable: Throwable): PopupInfo? {
            // The safe cast and the elvis end the lookup with null when the throwable isn't a
            // ServerDefinedError or when its id is null.
            val errorId = (throwable as? ServerDefinedError)?.serverDefinedError ?: return null
            // Only ERROR entries can match. For example, "quiz_ended" gives QUIZ_ENDED, while
            // "QUIZ_INCOMPLETE" names a WARNING entry and so gives null. Enum names are unique, so
            // at most one entry matches.
            return values().firstOrNull { it.type == PopupType.ERROR && it.name.equals(errorId, ignoreCase = true) }
        }
    }
}
