/*
 * A final BaseActivityEvent subclass with no fields or methods of its own.
 */
package com.talteto.ixlmath.tracking.events;

public final class ApplicationLaunchEvent extends BaseActivityEvent {
}
