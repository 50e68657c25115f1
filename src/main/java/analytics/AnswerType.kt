package analytics

/**
 * The kind of question a QuestionAnsweredEvent reports; stringForTracking is sent to analytics.
 */
enum class AnswerType(val stringForTracking: String) {
    PRACTICE("Practice"),
    FLEX_BENCHMARK("Flex_Benchmark"),
    FLEX_REALTIME("Flex_Realtime"),
    LEVELUP_BENCHMARK("LevelUp_Benchmark"),
    LEVELUP_REALTIME("LevelUp_Realtime"),
    GROUP_JAM("Group_Jam"),
    QUIZ("Quiz")
}
