/*
 * Lists the app's main tabs and ties each one to its fragment tag, menu item id, optional tablet
 * colour, tablet position and deep-link keywords. Each constant builds its own fragment through
 * newInstance. The companion lookups map a selected menu item, a restored fragment tag or an
 * incoming deep-link URL back to a tab by scanning the constants in declaration order. Each lookup
 * returns null when nothing matches.
 */
package com.talteto.ixlmath.application

import com.talteto.ixlmath.R
import com.talteto.ixlmath.award.AwardsFragment
import com.talteto.ixlmath.diagnostic.DiagnosticStatsFragment
import com.talteto.ixlmath.practice.fragment.BottomNavigationFragment
import com.talteto.ixlmath.practice.fragment.PracticeFragment
import com.talteto.ixlmath.quizzes.fragment.QuizzesFragment

/**
 * deeplinkUrl holds one or more keywords separated by "|". optionPositionOnTablets is mutable and
 * defaults to -1 for tabs that are not given a tablet position.
 */
enum class MainTab (val fragmentTag : String, val itemId : Int, val tabletColorId : Int?, private val deeplinkUrl : String?, var optionPositionOnTablets : Int = -1) {

    PRACTICE("PracticeFragment", R.id.action_practice, R.color.sky_50, null, 0) {
        override fun newInstance(): AbstractSubUserLoginFragment<*> {
            return PracticeFragment()
        }
    },

    ASSESSMENT("DiagnosticStatsFragment", R.id.action_assessment, R.color.indigo_60, "diagnostic|benchmark", 1) {
        override fun newInstance(): AbstractSubUserLoginFragment<*> {
            return DiagnosticStatsFragment()
        }
    },

    QUIZZES("QuizzesFragment", R.id.action_quizzes, R.color.forest_50, "quizzes", 2) {
        override fun newInstance(): AbstractSubUserLoginFragment<*> {
            return QuizzesFragment()
        }
    },

    AWARDS("AwardsFragment", R.id.action_awards, R.color.fuchsia_50, "awards", 3) {
        override fun newInstance(): AbstractSubUserLoginFragment<*> {
            return AwardsFragment()
        }
    },

    /**
     * From here on the tabs pass no tablet colour and no position, so their tablet position stays
     * at -1. Each of them wraps a BottomNavigationFragment keyed by its own menu item id.
     */
    RECOMMENDATIONS("RecommendationsFragment", R.id.action_recommendations, null, "recommendations") {
        override fun newInstance(): AbstractSubUserLoginFragment<*> {
            return BottomNavigationFragment.newInstance(R.id.action_recommendations)
        }
    },

    ALL_SKILLS("AllSkillsFragment", R.id.action_all_skills, null, null) {
        override fun newInstance(): AbstractSubUserLoginFragment<*> {
            return BottomNavigationFragment.newInstance(R.id.action_all_skills)
        }
    },

    YOUR_TEACHER("FromYourTeacherFragment", R.id.action_your_teacher, null, "dashboard") {
        override fun newInstance(): AbstractSubUserLoginFragment<*> {
            return BottomNavigationFragment.newInstance(R.id.action_your_teacher)
        }
    },

    SKILL_PLANS("SkillPlansFragment", R.id.action_skill_plans, null, "skill-plans") {
        override fun newInstance(): AbstractSubUserLoginFragment<*> {
            return BottomNavigationFragment.newInstance(R.id.action_skill_plans)
        }
    };

    abstract fun newInstance() : AbstractSubUserLoginFragment<*>

    companion object {

        // Returns the first tab whose menu item id equals itemId, or null if none does, for
        // example for an id that belongs to no tab.
        fun findFromItemId(itemId : Int) : MainTab? {
            MainTab.values().forEach {
                if (it.itemId == itemId) {
                    return it
                }
            }
            return null
        }

        // A null tag never equals any declared fragmentTag, so it always yields null.
        fun findFromFragmentTag(tag : String?) : MainTab? {
            MainTab.values().forEach {
                if (it.fragmentTag == tag) {
                    return it
                }
            }
            return null
        }

        // Keywords are matched as substrings anywhere in the URL, and the first tab in declaration
        // order wins. For example, "app/diagnostic/123" skips PRACTICE, which has no keyword, then
        // splits "diagnostic|benchmark" and matches ASSESSMENT. A URL containing both "quizzes"
        // and "awards" returns QUIZZES.
        fun findFromDeeplinkUrl(url : String?) : MainTab? {
            if (url != null) {
                MainTab.values().forEach {
                    val deeplinkUrl = it.deeplinkUrl
                    if (deeplinkUrl != null) {
                        val parts = deeplinkUrl.split("|")
                        for (part in parts) {
                            if (url.contains(other = part)) {
                                return it
                            }
                        }
                    }
                }
            }
            return null
        }
    }
}
