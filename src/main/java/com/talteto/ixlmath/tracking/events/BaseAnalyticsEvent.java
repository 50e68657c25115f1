/*
 * Empty, non-final BaseActivityEvent subclass that other event types may extend.
 */
package com.talteto.ixlmath.tracking.events;

public class BaseAnalyticsEvent extends BaseActivityEvent {
}
