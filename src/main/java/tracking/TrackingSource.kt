package tracking

/**
 * Where the user came from when a screen or a practice session started. longName is the stable
 * form stored in preferences and intents; displayName is the value sent to analytics.
 */
enum class TrackingSource(val longName: String, val displayName: String) {
    PRACTICE("practice", "Practice"),
    DIAGNOSTIC("diagnostic", "Diagnostic"),
    CONTENT_NAV("contentNav", "Content navigation"),
    ACCOUNT_AND_SETTINGS("accountAndSettings", "Account and settings"),
    SUGGESTED_SKILLS("suggestedSkills", "Suggested skills"),
    LOGIN("login", "Login"),
    DEEPLINK("deeplink", "Deep link"),
    SKILL_PLAN("skillPlan", "Skill plan"),
    SEARCH("search", "Search"),
    QUIZZES("quizzes", "Quizzes"),
    LEARN_WITH_AN_EXAMPLE("learnWithAnExample", "Learn with an example"),
    GROUP_JAMS("groupJams", "Group jams"),
    AWARDS("awards", "Awards"),
    SUMMARY_SCREEN("summaryScreen", "Summary screen"),
    SKILL_PREVIEW("skillPreview", "Skill preview"),
    RECOMMENDATION_WALL("recommendationWall", "Recommendation wall"),
    RECOMMENDATIONS("recommendations", "Recommendations"),
    ONBOARDING("onboarding", "Onboarding"),
    LEAVE_ISR("leaveIsr", "Leave in-skill recommendations"),
    FROM_YOUR_TEACHER("fromYourTeacher", "From your teacher"),
    ENTER_ISR("enterIsr", "Enter in-skill recommendations");

    companion object {
        /**
         * The source whose longName is the given string; null for null, "" or an unknown name.
         */
        @JvmStatic
        fun fromStringRepresentation(representation: String?): TrackingSource? =
            values().firstOrNull { it.longName == representation }
    }
}
