/*
 * Activity event that carries a single tracking source value.
 */
package com.talteto.ixlmath.tracking.events

import tracking.TrackingSource

class SourceEvent(val source: TrackingSource) : BaseActivityEvent()
