// Stand-in for the Amazon sign-in API's A3LSignInAccount (the A3L authentication SDK is not served
// by any registry): the signed-in account, kept as the JSON the SDK pieces build for it.
package com.amazon.A3L.authentication.api.signin;

import org.json.JSONObject;

public class A3LSignInAccount {
    private final JSONObject account;

    public A3LSignInAccount(JSONObject account) {
        this.account = account;
    }

    public String getIdToken() {
        return account.isNull("id_token") ? null : account.optString("id_token");
    }
}
