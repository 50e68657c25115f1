/*
 * Read-only holder for account data (custom domain, sub-accounts, account type, debug id and user
 * id), exposed only through getters.
 */
package account;

import com.talteto.ixlmath.usermodel.SubAccount;

import java.util.List;

import javax.annotation.Nullable;

public class AccountInfo {
    /**
     * Starts as an empty string rather than null, unlike the other reference fields.
     */
    private String customDomain = "";

    private List<SubAccount> subAccounts;

    private int accountType;

    private String debugId;

    private Long userId;


    @Nullable
    public int getAccountType() {
        return accountType;
    }

    @Nullable
    public String getCustomDomain() {
        return customDomain;
    }

    @Nullable
    public String getDebugId() {
        return debugId;
    }

    @Nullable
    public List<SubAccount> getSubAccounts() {
        return subAccounts;
    }

    @Nullable
    public Long getUserId() {
        return userId;
    }
}
