/*
 * Watches a pinpoint flag and sends a ListScrollEvent on a true value when the shared
 * wasPinpointed ref is not already set. The event goes straight to the fragment's bus while the
 * fragment is resumed; otherwise it is queued in the event holder view model. The ref is cleared
 * on every change, and the observer removes itself after the first true value.
 */
package com.talteto.ixlmath.diagnostic

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.talteto.ixlmath.tracking.events.ListScrollEvent
import kotlin.jvm.internal.Ref

internal class PinpointEventObserver(
        private val pinpointLiveData : LiveData<*>,
        private val wasPinpointed: Ref.BooleanRef,
        private val fragment : DiagnosticStatsFragment
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        val isPinpointed = value as Boolean
        if (isPinpointed && !wasPinpointed.element) {
            // Post right away while resumed, otherwise hold the event for later
            if (fragment.isResumed) {
                fragment.bus.post(ListScrollEvent())
            } else {
                fragment.eventHolderViewModel.addEvent(ListScrollEvent())
            }
        }

        // Reset to default state
        wasPinpointed.element = false

        if (isPinpointed) {
            // Stop observing once pinpointed
            pinpointLiveData.removeObserver(this)
        }
    }
}
