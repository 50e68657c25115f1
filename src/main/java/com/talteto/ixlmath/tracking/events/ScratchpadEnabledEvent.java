/*
 * A final BaseActivityEvent subclass that carries no state; only its class identifies it.
 */
package com.talteto.ixlmath.tracking.events;

public final class ScratchpadEnabledEvent extends BaseActivityEvent {
}
