/*
 * Holds account flags behind read-only getters: whether the password can be edited, whether
 * sign-in is SSO-only, and the family and subscription status. The last two are returned as enum
 * constant names rather than enum values.
 */
package com.talteto.ixlmath.usermodel;

public class AccountInfo {

    private boolean canEditPassword;
    private AccountFamily accountFamily;
    /**
     * Starts as EXPIRED, so getSubscriptionStatus reports "EXPIRED" unless something assigns a
     * different status.
     */
    private SubscriptionStatus subscriptionStatus = SubscriptionStatus.EXPIRED;
    private boolean isSsoOnly;

    public boolean canEditPassword() {
        return canEditPassword;
    }

    public String getAccountFamily() {
        return this.accountFamily.toString();
    }

    public String getSubscriptionStatus() {
        return this.subscriptionStatus.toString();
    }

    public boolean isSsoOnly() {
        return isSsoOnly;
    }
}
