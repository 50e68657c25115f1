package quiz

import com.talteto.ixlmath.tracking.events.BaseActivityEvent

/** A warning popup shown during a quiz; warningType says which one, as the analytics alert cause. */
class QuizWarningPopupEvent(val warningType: WarningType) : BaseActivityEvent() {
    enum class WarningType(val firebaseEventString: String?) {
        UNANSWERED_QUESTIONS("Unanswered_Questions"),
        UNSAVED_ANSWER("Unsaved_Answer"),
        EXIT_QUIZ("Exit_Quiz"),
        SUBMIT_QUIZ("Submit_Quiz")
    }
}
