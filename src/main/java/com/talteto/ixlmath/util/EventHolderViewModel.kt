/*
 * Buffers tracking events and later posts them all to the Otto bus in insertion order, then
 * empties the buffer.
 */
package com.talteto.ixlmath.util

import androidx.lifecycle.ViewModel
import com.talteto.ixlmath.tracking.events.BaseActivityEvent
import com.squareup.otto.Bus

class EventHolderViewModel(
  private val bus: Bus,
) : ViewModel() {

  private val trackingEventList = arrayListOf<BaseActivityEvent>()

  fun addEvent(event: BaseActivityEvent) {
    trackingEventList.add(event)
  }

  fun addUniqueEvent(event: BaseActivityEvent) {
    // Relies on equals, so what counts as a duplicate depends on the event's own equality.
    if (trackingEventList.contains(event).not()) {
      trackingEventList.add(event)
    }
  }

  fun sendPendingEvents() {
    trackingEventList.forEach(bus::post)
    trackingEventList.clear()
  }
}
