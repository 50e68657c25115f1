// Stand-in for the Amazon sign-in API's A3LSignInOptions (the A3L authentication SDK is not served
// by any registry): what a sign-in asks for, read by the SDK pieces the repo holds.
package com.amazon.A3L.authentication.api.signin;

import android.accounts.Account;

import java.util.ArrayList;
import java.util.List;

public class A3LSignInOptions {
    private final boolean idTokenRequested;
    private final String serverClientId;
    private final Account account;
    private final String hostedDomain;
    private final List<String> scopeStrings;

    private A3LSignInOptions(Builder builder) {
        idTokenRequested = builder.serverClientId != null;
        serverClientId = builder.serverClientId;
        account = builder.account;
        hostedDomain = builder.hostedDomain;
        scopeStrings = new ArrayList<>(builder.scopeStrings);
    }

    public boolean isIdTokenRequested() {
        return idTokenRequested;
    }

    public String getServerClientId() {
        return serverClientId;
    }

    public Account getAccount() {
        return account;
    }

    public String getHostedDomain() {
        return hostedDomain;
    }

    public Iterable<String> getScopeStrings() {
        return scopeStrings;
    }

    public static class Builder {
        private String serverClientId;
        private Account account;
        private String hostedDomain;
        private final List<String> scopeStrings = new ArrayList<>();

        public Builder() {
            scopeStrings.add("openid");
        }

        public Builder requestIdToken(String serverClientId) {
            this.serverClientId = serverClientId;
            return this;
        }

        public Builder requestEmail() {
            scopeStrings.add("email");
            return this;
        }

        public Builder requestProfile() {
            scopeStrings.add("profile");
            return this;
        }

        public Builder setAccount(Account account) {
            this.account = account;
            return this;
        }

        public Builder setHostedDomain(String hostedDomain) {
            this.hostedDomain = hostedDomain;
            return this;
        }

        public A3LSignInOptions build() {
            return new A3LSignInOptions(this);
        }
    }
}
