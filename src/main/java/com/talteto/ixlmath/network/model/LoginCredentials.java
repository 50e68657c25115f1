package com.talteto.ixlmath.network.model;

/**
 * Request body of the user and guest sign-ins. A guest sends only the device's unique id.
 */
public class LoginCredentials {
    private final String username;
    private final String password;
    private final String uuid;

    public LoginCredentials(String username, String password, String uuid) {
        this.username = username;
        this.password = password;
        this.uuid = uuid;
    }

    public LoginCredentials(String uuid) {
        this(null, null, uuid);
    }
}
