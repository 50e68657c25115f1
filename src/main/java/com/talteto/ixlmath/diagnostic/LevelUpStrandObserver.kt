package com.talteto.ixlmath.diagnostic

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.talteto.ixlmath.R
import com.talteto.ixlmath.viewbinding.updateMarginsFromRes

/**
 * Moves the enter arena layout up when the student has a single level up strand,
 * then stops observing.
 */
internal class LevelUpStrandObserver(
        private val liveData : LiveData<*>,
        private val fragment : DiagnosticStatsFragment
) : Observer<Any?> {

    /**
     * A value that is not a LevelUpMode, including null, throws ClassCastException. The observer
     * stays attached until a single-strand mode arrives, so the margin is applied only once.
     */
    override fun onChanged(value: Any?) {
        val levelUpMode = value as LevelUpMode

        if (levelUpMode.isSingleLevelUpStrand) {
            fragment.enterArenaLayout.updateMarginsFromRes(
                    null, R.dimen.level_up_single_strand_enter_arena_margin_bottom, null, null)
        }

        if (levelUpMode.isSingleLevelUpStrand) {
            liveData.removeObserver(this)
        }
    }
}
