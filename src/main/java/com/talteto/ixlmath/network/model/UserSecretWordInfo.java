/*
 * Immutable record pairing a numeric user id and a uuid with a secret word; it exposes no getters.
 */
package com.talteto.ixlmath.network.model;

public class UserSecretWordInfo {
    private final long userId;
    private final String uuid;
    private final String secretWord;

    public UserSecretWordInfo(long userId, String uuid, String secretWord) {
        this.userId = userId;
        this.uuid = uuid;
        this.secretWord = secretWord;
    }
}
