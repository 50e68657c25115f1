package textutil

import app.skills.recent.SkillSearchResult

/**
 * The text of a search result without its highlight tags.
 */
fun String.trimResult(): String = SkillSearchResult.trimResult(this)
