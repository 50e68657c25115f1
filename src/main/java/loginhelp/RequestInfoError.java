package loginhelp;

import androidx.annotation.StringRes;

import com.talteto.ixlmath.R;

/**
 * The 403 body of a refused login-help request (forgot username, password or secret word): the
 * details given match no account.
 */
public class RequestInfoError {

    @StringRes
    public int getErrorTitle() {
        return R.string.warning_something_wrong_title;
    }

    @StringRes
    public int getErrorMessage() {
        return R.string.oauth_no_matches_sub_title;
    }
}
