package quiz

/**
 * Where the student stands with an assigned quiz. Parsed from the server's status by name.
 */
enum class QuizStatus {
    NOT_YET_STARTED,
    IN_PROGRESS,
    SUBMITTED
}
