package com.talteto.ixlmath.diagnostic

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

// Shows the phone enter arena button once the enter arena button is reported
// hidden, dismisses the background and then stops observing
internal class EnterArenaButtonVisibilityObserver(
        private val enterArenaButtonVisibleLiveData: LiveData<*>,
        private val fragment : DiagnosticStatsFragment
): Observer<Any?> {

    /**
     * A null or non-Boolean value throws ClassCastException.
     */
    override fun onChanged(value: Any?) {
        val enterArenaButtonVisible = value as Boolean
        if (!enterArenaButtonVisible) {
            fragment.phoneEnterArenaButton.visibility = View.VISIBLE
        }

        // The background is dismissed on every value, true or false. Only false shows the phone
        // button and detaches the observer.
        fragment.dismissBackground()

        if (!enterArenaButtonVisible) {
            enterArenaButtonVisibleLiveData.removeObserver(this)
        }
    }
}
