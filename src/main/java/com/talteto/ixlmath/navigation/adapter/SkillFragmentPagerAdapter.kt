package com.talteto.ixlmath.navigation.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.talteto.ixlmath.obveLin.model.Skill
import com.talteto.ixlmath.navigation.fragment.SkillPreviewFragment

/**
 * Pages wrap around: page 0 repeats the last skill and page size + 1 repeats the first. For skills
 * A, B, C the pages are [C, A, B, C, A]. A single skill gets one page and no copies.
 */
class SkillFragmentPagerAdapter(
    fm: FragmentManager,
    private val skillSection: List<Skill>,
    private val color: Int,
    private val showSkillCodes: Boolean
) :
    FragmentStatePagerAdapter(fm) {

    /**
     * Load errors are tracked per skill. setPrimaryItem matches by skillId, so the real page and
     * its wrap-around copy both show the error.
     */
    private var didFirstSkillError = false
    private var didLastSkillError = false

    override fun getCount(): Int {
        // Add a wrap-around page before the first and after the last skill

        // If there's only one skill, don't show the wrap-around pages
        val dummyItems = if (skillSection.size == 1) 1 else skillSection.size + 2

        return dummyItems
    }

    override fun getItem(position: Int): Fragment {
        // Only true for a one-skill section, where getCount skips the wrap-around pages.
        val singleSkill = count == 1
        return when (position) {
            0 -> {
                SkillPreviewFragment.newInstance(
                    skillSection[skillSection.size - 1],
                    singleSkill,
                    showSkillCodes,
                    color
                )
            }
            skillSection.size + 1 -> {
                SkillPreviewFragment.newInstance(
                    skillSection[0],
                    singleSkill,
                    showSkillCodes,
                    color
                )
            }
            else -> {
                SkillPreviewFragment.newInstance(
                    skillSection[position - 1],
                    singleSkill,
                    showSkillCodes,
                    color
                )
            }
        }
    }

    // Returns the position of the skill within the padded pager
    override fun getItemPosition(skill: Any): Int {
        return if (skill is Skill) {
            // Offset by the leading wrap-around page
            skillSection.indexOf(skill) + 1
        } else {
            POSITION_NONE
        }
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, fragment: Any) {
        super.setPrimaryItem(container, position, fragment)
        // getItem only creates SkillPreviewFragment pages, so this cast holds for every page.
        val skillFragment = fragment as SkillPreviewFragment
        // Show the error UI when reaching the first or last skill if its preview failed to load
        if (skillFragment.skillId == skillSection[0].skillId && didFirstSkillError) {
            skillFragment.showErrorUI()
        } else if (skillFragment.skillId == skillSection[skillSection.size - 1].skillId && didLastSkillError) {
            skillFragment.showErrorUI()
        }
    }

    fun skillPreviewLoaded(skillId: Long, errorOccurred: Boolean) {
        // With one skill, the first and last skill are the same, so only the first flag is set.
        // setPrimaryItem also checks that flag first.
        if (skillId == skillSection[0].skillId) {
            didFirstSkillError = errorOccurred
        } else if (skillId == skillSection[skillSection.size - 1].skillId) {
            didLastSkillError = errorOccurred
        }
    }
}
