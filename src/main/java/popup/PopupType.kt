package popup

/**
 * WARNING asks the student to confirm an action; ERROR tells that the quiz can't go on as asked.
 */
enum class PopupType {
    WARNING,
    ERROR
}
