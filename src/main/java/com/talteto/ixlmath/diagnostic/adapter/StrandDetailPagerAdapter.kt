package com.talteto.ixlmath.diagnostic.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.talteto.ixlmath.diagnostic.fragment.DiagnosticStrandDetailFragment
import com.talteto.ixlmath.diagnostic.model.DiagnosticStrandDetailData

/**
 * Pages through the strand details of the swipeable strand dialog. With more than one strand, an
 * extra page at each end lets the pager wrap around (see SwipeablePageChangeListener).
 */
class StrandDetailPagerAdapter(
    fm: FragmentManager,
    private val strandDetailDataList: ArrayList<DiagnosticStrandDetailData>
) : FragmentStatePagerAdapter(fm) {

    override fun getCount(): Int {
        return if (strandDetailDataList.size == 1) 1 else strandDetailDataList.size + 2
    }

    override fun getItem(position: Int): Fragment {
        return DiagnosticStrandDetailFragment.newInstance(strandDetailDataList[getDetailIndex(position)])
    }

    /**
     * The index in strandDetailDataList shown at a pager position. With 3 strands there are 5
     * pages: page 0 shows strand 2, page 4 shows strand 0, and pages 1-3 show strands 0-2.
     */
    fun getDetailIndex(position: Int): Int {
        if (strandDetailDataList.size == 1) return 0
        return when (position) {
            0 -> strandDetailDataList.size - 1
            strandDetailDataList.size + 1 -> 0
            else -> position - 1
        }
    }

    /**
     * The pager position of the strand with this enum name, skipping the leading wrap page.
     */
    fun getItemPosition(strandEnumName: String): Int {
        val index = strandDetailDataList.indexOfFirst { it.enumName == strandEnumName }
        return if (strandDetailDataList.size > 1) index + 1 else 0
    }
}
