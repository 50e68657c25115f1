/*
 * Carries a double value and a boolean flag for tracking, both fixed at construction. There is no
 * range check, so negative or NaN values pass through unchanged to the getters. The inherited
 * activity stays null.
 */
package com.talteto.ixlmath.tracking.events;

public final class SubscriptionValueEvent extends BaseActivityEvent {
    public static final int $stable = 0;
    private final double customerLifetimeValue;
    private final boolean subscribedBeforeInstallation;

    public SubscriptionValueEvent(double customerLifetimeValue, boolean subscribedBeforeInstallation) {
        this.customerLifetimeValue = customerLifetimeValue;
        this.subscribedBeforeInstallation = subscribedBeforeInstallation;
    }

    public final double getCustomerLifetimeValue() {
        return this.customerLifetimeValue;
    }

    public final boolean getSubscribedBeforeInstallation() {
        return this.subscribedBeforeInstallation;
    }
}
