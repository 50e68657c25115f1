/*
 * Reads navigation options out of an optional Bundle once, at construction, into mutable
 * properties. A null bundle, or any key missing from it, leaves the property at its default:
 * UNUSED_ID for ids, false for flags and null for the tab and subject.
 */
package navigation

import android.os.Bundle
import com.talteto.ixlmath.application.MainTab

class NavigationArguments(bundle: Bundle?) {

    /**
     * The properties are vars, so callers can overwrite any value after the bundle has been read.
     */
    var gradeId: Long = UNUSED_ID
    var skillId: Long = UNUSED_ID
    var skillPlanId: Long = UNUSED_ID
    var quizId: Long = UNUSED_ID
    var bottomNavigationOption: MainTab? = null
    var subject: String? = null
    var isSkillPlan = false
    var showVideoDirectly = false
    var showArena = false
    var isBenchmark = false
    var showStudentStats = false

    companion object {
        const val UNUSED_ID = -1L
        const val BOTTOM_NAVIGATION_OPTION_KEY = "bottomNavigationOption"
        /**
         * The subject is stored under the key subjectId but read back as a string.
         */
        const val SUBJECT_KEY = "subjectId"
        const val GRADE_ID_KEY = "gradeId"
        const val SKILL_ID_KEY = "skillId"
        const val IS_SKILL_PLAN_KEY = "isSkillPlan"
        const val SKILL_PLAN_ID_KEY = "skillPlanId"
        const val QUIZ_ID_KEY = "quizId"
        const val SHOW_VIDEO_KEY = "showVideoDirectly"
        const val SHOW_ARENA_KEY = "showArena"
        const val IS_BENCHMARK_KEY = "isBenchmark"
        const val SHOW_STUDENT_STATS = "showStudentStats"
    }

    init {
        bundle?.let {
            // The tab comes from a stored fragment tag string through MainTab.findFromFragmentTag;
            // getString yields null when the key is absent.
            bottomNavigationOption = MainTab.findFromFragmentTag(it.getString(BOTTOM_NAVIGATION_OPTION_KEY))
            subject = it.getString(SUBJECT_KEY)
            gradeId = it.getLong(GRADE_ID_KEY, UNUSED_ID)
            skillId = it.getLong(SKILL_ID_KEY, UNUSED_ID)
            isSkillPlan = it.getBoolean(IS_SKILL_PLAN_KEY, false)
            skillPlanId = it.getLong(SKILL_PLAN_ID_KEY, UNUSED_ID)
            quizId = it.getLong(QUIZ_ID_KEY, UNUSED_ID)
            showVideoDirectly = it.getBoolean(SHOW_VIDEO_KEY, false)
            showArena = it.getBoolean(SHOW_ARENA_KEY, false)
            isBenchmark = it.getBoolean(IS_BENCHMARK_KEY, false)
            showStudentStats = it.getBoolean(SHOW_STUDENT_STATS, false)
        }
    }
}
