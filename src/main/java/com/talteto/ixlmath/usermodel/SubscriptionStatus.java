/*
 * Lists the subscription states that AccountInfo reports by constant name.
 */
package com.talteto.ixlmath.usermodel;

public enum SubscriptionStatus {
    ACTIVE, HOLD, FUTURE, PENDING, CANCELED, EXPIRED
}
