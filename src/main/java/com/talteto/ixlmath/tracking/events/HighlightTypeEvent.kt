/*
 * Activity event carrying a nullable highlight type and an optional benchmark tracking type that
 * defaults to null.
 */
package com.talteto.ixlmath.tracking.events

import com.talteto.ixlmath.diagnostic.model.DiagnosticTrackingType
import com.talteto.ixlmath.diagnostic.model.HighlightType

class HighlightTypeEvent(
    val highlightType: HighlightType?,
    val benchmarkHighlightType: DiagnosticTrackingType? = null
) : BaseActivityEvent()
