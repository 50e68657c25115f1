package com.talteto.ixlmath.customcomponent

import androidx.viewpager.widget.ViewPager

/**
 * The adapter is expected to have copies at both ends for looping: with 5 pages, resting on 0
 * jumps to 3 and resting on 4 jumps to 1.
 */
class SwipeablePageChangeListener(private val viewPager: ViewPager, private val swipeableDialogListener: SwipeableDialogListener) : ViewPager.OnPageChangeListener {
    private var currentPosition = viewPager.currentItem
    private var animatedPageSwitch = true

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        //no-op
    }

    override fun onPageSelected(position: Int) {
        currentPosition = position
        if (animatedPageSwitch) {
            swipeableDialogListener.onPageChanged(position)
        }
        animatedPageSwitch = true
    }

    override fun onPageScrollStateChanged(state: Int) {
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            handleSetNextItem()
        }
    }

    //If view pager comes to rest on the first or last of all the items, it jumps (non-animated) to the matching inner item here
    //That jump is not reported in onPageSelected because animatedPageSwitch is false; in all other cases animatedPageSwitch is true
    private fun handleSetNextItem() {
        // This is cleared before setCurrentItem because the non-animated jump calls onPageSelected
        // right away, which reads and then restores the flag.
        animatedPageSwitch = false
        when (currentPosition) {
            // This needs an adapter; without one the !! throws.
            0 -> viewPager.setCurrentItem(viewPager.adapter!!.count - 2, false)
            viewPager.adapter!!.count - 1 -> viewPager.setCurrentItem(1, false)
            else -> animatedPageSwitch = true
        }
    }
}
