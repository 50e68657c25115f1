package trackingtypes

/**
 * The kind of page a deep link opens, as tracking names it (in lower case).
 */
enum class TrackingPageType {
    LANDING_PAGE,
    SKILL
}
