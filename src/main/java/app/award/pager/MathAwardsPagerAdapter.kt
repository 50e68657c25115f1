/*
 * Pages through math award dialogs, one AwardDialogFragment2 per page. Only squares whose state
 * matches initialAward's state are shown. getItem maps each pager position back to an index in
 * that filtered list, treating the two end pages as copies. getItemPosition maps a square forward
 * to its real page.
 */
package app.award.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter
import com.talteto.ixlmath.award.AwardDialogFragment2
import com.talteto.ixlmath.award.MathAwardsActionListener
import com.talteto.ixlmath.award.model.AwardSquare
import com.talteto.ixlmath.award.model.Gameboard

class MathAwardsPagerAdapter(
    fm: FragmentManager,
    awardsData: Gameboard,
    private val initialAward: AwardSquare,
    private val gradeId: Long,
    private val justRevealed: Boolean,
    private val mathAwardsActionListener: MathAwardsActionListener?
) :
    FragmentStatePagerAdapter(fm) {

    private val awards: List<AwardSquare>

    init {
        // The gameboard must have a non-null awardsSquares list, or the !! throws. Squares are
        // kept by squareState alone.
        awards = awardsData.awardsSquares!!.filter { it.squareState == initialAward.squareState }
    }

    // With more than one award, an extra page at each end lets the pager wrap around.
    override fun getCount(): Int {
        return if (awards.size == 1) 1 else awards.size + 2
    }

    override fun getItem(position: Int): Fragment {
        // With 3 squares there are 5 pages. Page 0 shows awards[2], page 4 shows awards[0], and
        // pages 1–3 show awards[0..2].
        val index = when (position) {
            0 -> awards.size - 1
            awards.size + 1 -> 0
            else -> position - 1
        }
        return AwardDialogFragment2.newInstance(
            awards[index],
            gradeId,
            justRevealed && awards[index] == initialAward,
            awards.size > 1,
            mathAwardsActionListener
        )
    }

    override fun getItemPosition(award: Any): Int {
        // The result is the real page (index + 1), or 0 when there is only one square. Anything
        // not in the list gets POSITION_NONE, which the pager treats as removed.
        if (award is AwardSquare && awards.contains(award)) {
            return if (awards.size > 1) awards.indexOf(award) + 1 else 0
        }
        return PagerAdapter.POSITION_NONE
    }
}
