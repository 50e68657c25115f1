/*
 * Pages through ELA award popovers and builds one ElaAwardsPopoverFragment per page. Only awards
 * whose state matches initialAward's state are shown. getItem maps each pager position back to an
 * index in that filtered list, treating the two end pages as copies. getItemPosition maps an entry
 * forward to its real page.
 */
package app.award.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter
import com.talteto.ixlmath.award.ElaAwardListener
import com.talteto.ixlmath.award.ElaAwardsPopoverFragment
import com.talteto.ixlmath.award.model.ElaAwardsPopoverEntry

class ElaAwardsPagerAdapter(
    fm: FragmentManager,
    private val awardsData: List<ElaAwardsPopoverEntry>,
    private val initialAward: ElaAwardsPopoverEntry,
    private val gradeId: Long,
    private val justRevealed: Boolean,
    private val awardsActionListener: ElaAwardListener?
) :
    FragmentStatePagerAdapter(fm) {

    private val awards: List<ElaAwardsPopoverEntry>

    init {
        // The list is filtered once, by award state alone, so every page shares the initial
        // award's state.
        awards = awardsData.filter { it.awardState == initialAward.awardState }
    }

    // With more than one award, an extra page at each end lets the pager wrap around.
    override fun getCount(): Int {
        return if (awards.size == 1) 1 else awards.size + 2
    }

    override fun getItem(position: Int): Fragment {
        // With 3 awards there are 5 pages. Page 0 shows awards[2], page 4 shows awards[0], and
        // pages 1–3 show awards[0..2].
        val index = when (position) {
            0 -> awards.size - 1
            awards.size + 1 -> 0
            else -> position - 1
        }
        return ElaAwardsPopoverFragment.newInstance(
            awards[index],
            gradeId,
            justRevealed && awards[index].id == initialAward.id,
            awards.size > 1,
            awardsActionListener
        )
    }

    override fun getItemPosition(award: Any): Int {
        // contains and indexOf use equals. The result is always the real page (index + 1), never
        // the end copy. Unknown objects get POSITION_NONE, which the pager treats as removed.
        if (award is ElaAwardsPopoverEntry && awards.contains(award)) {
            return if (awards.size > 1) awards.indexOf(award) + 1 else 0
        }
        return PagerAdapter.POSITION_NONE
    }
}
