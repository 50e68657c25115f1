/*
 * Builds one SubUserInfo snapshot per SubAccount, in the input list's order, copying the id,
 * secret word, display name and avatar URL (stored as oldAvatarPath). It also looks a snapshot up
 * by user id. Later setter calls on a SubAccount do not reach its snapshot, because the fields
 * were copied at construction.
 */
package com.talteto.ixlmath.usermodel;

import java.util.ArrayList;
import java.util.List;

/**
 * This represents information about a set of subaccounts: id, secret word, display name and avatar path of each.
 */
public class SubUserList {

    public List<SubUserInfo> subuserInfo = new ArrayList<>();

    public SubUserList(List<SubAccount> subAccounts) {
        for (SubAccount subAccount : subAccounts) {
            subuserInfo.add(new SubUserInfo(subAccount));
        }
    }

    /**
     * Linear scan returning the first entry with the same id, or null when the argument is null or
     * no entry matches.
     */
    public SubUserInfo findSubUserInfo(SubAccount subAccount) {
        if (subAccount != null) {
            for (SubUserInfo subUserInfo : subuserInfo) {
                // The Long from SubAccount.getUserId is unboxed here, so ids are compared
                // numerically rather than by reference.
                if (SubUserInfo.getUserId(subUserInfo) == subAccount.getUserId()) {
                    return subUserInfo;
                }
            }
        }
        return null;
    }

    static public class SubUserInfo {
        private final long userId;
        private String secretWord;
        private String nameForDisplay;
        private String oldAvatarPath;

        /**
         * Leaves the secret word, name and avatar path null until the chained setters fill them.
         */
        public SubUserInfo(long userId) {
            this.userId = userId;
        }

        static long getUserId(SubUserInfo subUserInfo) {
            return subUserInfo.userId;
        }

        public SubUserInfo setNameForDisplay(String nameForDisplay) {
            this.nameForDisplay = nameForDisplay;
            return this;
        }

        public SubUserInfo setOldAvatarPath(String oldAvatarPath) {
            this.oldAvatarPath = oldAvatarPath;
            return this;
        }

        public SubUserInfo setSecretWord(String secretWord) {
            this.secretWord = secretWord;
            return this;
        }

        public SubUserInfo(SubAccount subAccount) {
            this.userId = subAccount.getUserId();
            this.secretWord = subAccount.getPassword();
            this.nameForDisplay = subAccount.getNameForDisplay();
            this.oldAvatarPath = subAccount.getAvatarUrl();
        }
    }

}
