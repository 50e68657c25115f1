/*
 * Holds one subaccount's id, secret word, display name, avatar URLs and flags, with equality
 * decided by user id alone. Setters and the two update methods change fields in place. Each update
 * returns the same instance so calls can chain: update(UserProfile) copies the name and both
 * avatar URLs, while update(AvatarInfo) copies only the URLs.
 */
package com.talteto.ixlmath.usermodel;

import java.io.Serializable;

/**
 * SubAccount is a simple container for a subaccount's id, display name, avatar and secret word settings.
 * Two subaccounts are equal when their user ids are equal.
 */
public class SubAccount implements Serializable {
    private long userId;
    /**
     * Holds the secret word; SubUserList copies it into SubUserInfo.secretWord.
     */
    private String password;
    private String nameForDisplay;
    private String avatarUrl;
    private String smallAvatarUrl;

    private boolean requireSecretWord;
    private boolean isParentUser;

    /**
     * Compares only userId, so two instances with different names but the same id are equal; null
     * or any non-SubAccount gives false because instanceof fails.
     */
    @Override
    public boolean equals(Object obj) {
        return obj instanceof SubAccount && userId == ((SubAccount) obj).userId;
    }

    public String getAvatarUrl() {
        return this.avatarUrl;
    }

    public String getNameForDisplay() {
        return this.nameForDisplay;
    }

    public String getPassword() {
        return this.password;
    }

    public String getSmallAvatarUrl() {
        return smallAvatarUrl;
    }

    /**
     * Returns the primitive id boxed as a Long, so the result is never null.
     */
    public Long getUserId() {
        return this.userId;
    }

    public boolean isParentUser() {
        return this.isParentUser;
    }

    public boolean isSecretWordRequired() {
        return requireSecretWord;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setNameForDisplay(String nameForDisplay) {
        this.nameForDisplay = nameForDisplay;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setRequireSecretWord(boolean requireSecretWord) {
        this.requireSecretWord = requireSecretWord;
    }

    public void setSmallAvatarUrl(String smallAvatarUrl) {
        this.smallAvatarUrl = smallAvatarUrl;
    }

    public SubAccount update(UserProfile userProfile) {
        this.nameForDisplay = userProfile.getDisplayName();
        this.avatarUrl = userProfile.getAvatarUrl();
        this.smallAvatarUrl = userProfile.getSmallAvatarUrl();
        return this;
    }

    public SubAccount update(AvatarInfo avatarInfo) {
        this.avatarUrl = avatarInfo.avatarUrl;
        this.smallAvatarUrl = avatarInfo.smallAvatarUrl;
        return this;
    }
}
