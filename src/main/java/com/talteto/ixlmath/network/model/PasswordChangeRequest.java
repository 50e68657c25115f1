/*
 * Immutable holder for an old password, a new one, its confirmation and an account flag; with no
 * getters, the values are reachable only reflectively.
 */
package com.talteto.ixlmath.network.model;

public class PasswordChangeRequest {
    private final String oldPassword;
    private final String password;
    private final String confirmPassword;
    private final boolean isAccount;

    public PasswordChangeRequest(String oldPassword, String password, String confirmPassword, boolean isAccount) {

        this.oldPassword = oldPassword;
        this.password = password;
        this.confirmPassword = confirmPassword;
        this.isAccount = isAccount;
    }
}
