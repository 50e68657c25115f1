/*
 * Activity event that pairs a window-open flag with a tracking source.
 */
package com.talteto.ixlmath.tracking.events

import tracking.TrackingSource

class WindowOpenSourceEvent(val windowOpen: Boolean, val source: TrackingSource): BaseActivityEvent()
