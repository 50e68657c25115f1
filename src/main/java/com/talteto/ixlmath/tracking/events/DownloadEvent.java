/*
 * Marker event with no fields; its inherited activity is always null.
 */
package com.talteto.ixlmath.tracking.events;

public final class DownloadEvent extends BaseActivityEvent {
    public static final int $stable = 0;
}
