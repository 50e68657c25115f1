package com.talteto.ixlmath.diagnostic

import com.talteto.ixlmath.diagnostic.model.studentstats.ScheduledBenchmarkInfo
import com.talteto.ixlmath.obveLin.model.Subject

/** Listener for the enter arena and try again buttons */
interface EnterArenaClickedListener {
    /** Called when enter flex arena is clicked */
    fun onEnterFlexArenaClicked(
        subject: Subject? = null,
        isLevelUpAvailable: Boolean = false,
        isSingleLevelUpAvailable: Boolean = false
    )

    /** Called when enter level up arena is clicked */
    fun onEnterLevelUpArenaClicked(
        subject: Subject,
        info: ScheduledBenchmarkInfo? = null
    )

    /** Called when try again is clicked during error state */
    fun onTryAgainClicked()
}
