/*
 * Open, empty BaseActivityEvent subclass left available for further event types.
 */
package com.talteto.ixlmath.tracking.events;

public class GenericPracticeEvent extends BaseActivityEvent{
}
