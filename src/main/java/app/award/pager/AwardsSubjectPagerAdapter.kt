/*
 * Supplies the subject tabs of the awards screen, with one page for each subscribed subject.
 * getItem and subjectAt follow the same rule. A position equal to the math tab position maps to
 * math only when the user is subscribed to math. Every other position maps to the first non-math
 * entry of AwardSubjects. Titles and icons are read through the context.
 */
package app.award.pager

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.talteto.ixlmath.award.AwardsFragment2
import com.talteto.ixlmath.award.ElaAwardsFragment
import com.talteto.ixlmath.award.model.AwardSubjects

class AwardsSubjectPagerAdapter(
    val context: Context?,
    fragmentManager: FragmentManager,
    val subscribedToMath: Boolean,
    val subscribedToEla: Boolean,
    val actionBarHeight: Int
) : FragmentPagerAdapter(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * There are two pages only when the user is subscribed to both subjects. Otherwise there is
     * one, even with no subscription at all, and that page then shows the ELA fragment.
     */
    override fun getCount(): Int = if (subscribedToMath && subscribedToEla) 2 else 1

    override fun getItem(position: Int): Fragment {
        // Checking subscribedToMath keeps an ELA-only user from landing on math at the math tab
        // position.
        return if (position == AwardSubjects.AWARDS_SUBJECT_MATH.tabPosition && subscribedToMath) {
            com.talteto.ixlmath.award.AwardsFragment2.newInstance(actionBarHeight)
        } else {
            ElaAwardsFragment.newInstance()
        }
    }

    private fun subjectAt(position: Int): AwardSubjects =
        if (position == AwardSubjects.AWARDS_SUBJECT_MATH.tabPosition && subscribedToMath) {
            AwardSubjects.AWARDS_SUBJECT_MATH
        } else {
            // AwardSubjects must hold at least one non-math entry, or first() throws
            // NoSuchElementException.
            AwardSubjects.values().first { it != AwardSubjects.AWARDS_SUBJECT_MATH }
        }

    override fun getPageTitle(position: Int): CharSequence {
        val subject = subjectAt(position)
        // A null context yields an empty title instead of failing.
        return context?.getText(subject.titleTab) ?: ""
    }

    fun getPageIcon(position: Int): Drawable? {
        val subject = subjectAt(position)
        // A null context yields a null icon.
        return context?.getDrawable(subject.iconTab)
    }
}
