/*
 * Pairs a user id with a display name; toString returns only the name, or null when it is unset.
 */
package com.talteto.ixlmath.usermodel;

public class UserSummary {
    private String displayName;
    private long userId;

    public String getDisplayName() {
        return displayName;
    }

    public long getUserId() {
        return userId;
    }

    @Override
    public String toString() {
        return displayName;
    }
}
