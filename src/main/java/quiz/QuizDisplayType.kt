package quiz

/**
 * How a quiz is shown: a teacher's own quiz, or a common assessment. Parsed from the server's
 * quizDisplayType by name.
 */
enum class QuizDisplayType {
    TEACHER_QUIZ,
    COMMON_ASSESSMENT
}
