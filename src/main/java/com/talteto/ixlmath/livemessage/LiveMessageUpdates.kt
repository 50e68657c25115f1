package com.talteto.ixlmath.livemessage

/**
 * Updates to what the UI should show for [liveMessages] in the list and the [deletedMessageIds]
 * that should be removed from the UI.
 */
class LiveMessageUpdates (
    val liveMessages: List<LiveMessage>,
    val deletedMessageIds: List<String>
)
