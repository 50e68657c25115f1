/*
 * Shows a row of stored sub-accounts and logs in the one that is tapped, asking for a secret word
 * when the account requires one. onActivityCreated builds one view per sub-account. A tap disables
 * the row, repositions the view, and then either opens SecretWordDialog or logs in directly.
 * processLogin calls the login controller. On success it updates each stored secret-word
 * requirement that differs from the server's reply. On a 401 with no dialog open, a secret word is
 * now required; with the dialog open, the word was wrong and SecretWordErrorDialog follows. This
 * fragment listens to both dialogs.
 */
package com.talteto.ixlmath.login;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.dagger.component.ActivityComponent;
import com.talteto.ixlmath.tracking.events.ReviewEvent;
import com.talteto.ixlmath.tracking.events.ScreenExitEvent;
import com.talteto.ixlmath.usermodel.SubAccount;
import com.talteto.ixlmath.util.GeneralUtils;
import com.talteto.ixlmath.util.ViewUtils;
import com.talteto.ixlmath.login.requestinfo.ChildSecretWordDialog;
import com.talteto.ixlmath.login.requestinfo.ParentSecretWordDialog;
import com.squareup.otto.Bus;

import java.net.HttpURLConnection;
import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;

import account.AccountInfo;
import retrofit2.HttpException;
import rx.functions.Action1;

public class SubAccountLoginFragment extends SubAccountLoginBaseFragment implements SecretWordDialog.SecretWordDialogListener {

    @Inject protected Bus bus;
    @Inject protected LoginManager loginNetworkController;

    /**
     * View positions and the index tag refer to positions in this list.
     */
    private List<SubAccount> subAccounts;
    /**
     * Null when the current attempt did not go through a dialog; the error path of processLogin
     * uses this to tell a newly required word from a wrong one.
     */
    private SecretWordDialog secretWordDialog;

    public static SubAccountLoginFragment newInstance() {
        return new SubAccountLoginFragment();
    }

    private View setupSubAccount(final SubAccount subAccount, final int position) {

        final View.OnClickListener onClickListener = (new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                boolean isEnabled = v.isEnabled();
                /**
                 * Accounts that need a secret word only go on when the clicked view does not have focus.
                 */
                boolean isSecretWordDialogLaunch = subAccount.isSecretWordRequired() && !v.hasFocus();

                // When no word is needed, an enabled view always proceeds; when one is needed, the
                // focus check above decides.
                if (isEnabled && (!subAccount.isSecretWordRequired() || isSecretWordDialogLaunch)) {
                    // Disables the whole row so that a second tap cannot start a parallel login.
                    // onDialogDismiss and the failure path without a dialog enable it again.
                    ViewUtils.setViewEnabled(subLoginView, false);
                    adjustViewPosition(v, new Runnable() {
                        @Override
                        public void run() {
                            tryToProcessLogin(v);
                            setPreviouslySelectedSubAccountView(v);
                        }
                    });
                }
            }
        });

        return createUserView(
                subAccount.getNameForDisplay(),
                subAccount.getAvatarUrl(),
                position,
                onClickListener
        );
    }

    private void tryToProcessLogin(View v) {
        // The view must carry its position under this tag, or unboxing the null tag throws.
        int index = (Integer) v.getTag(R.string.sub_account_index_tag);
        SubAccount subAccount = subAccounts.get(index);
        if (subAccount.isSecretWordRequired()) {
            showSecretWord(subAccount);
        } else {
            // Drops any dialog left from an earlier attempt, so that a 401 is treated as a newly
            // required word.
            secretWordDialog = null;
            processLogin(subAccount, null);
        }
    }

    private void showSecretWord(@Nullable SubAccount subAccount) {
        if (subAccount != null) {
            secretWordDialog = new SecretWordDialog();
            secretWordDialog.setSubAccount(subAccount);
            secretWordDialog.setSecretWordDialogListener(this);
            secretWordDialog.show(getActivity().getSupportFragmentManager(), SecretWordDialog.class.getSimpleName());
        }
    }

    private void processLogin(final SubAccount newUser, String secretWord) {
        subAccountActionListener.onSubAccountLoginStarted();
        loginNetworkController.subUserLogin(newUser, secretWord).subscribe(new Action1<AccountInfo>() {
            @Override
            public void call(AccountInfo accountInfo) {
                for (SubAccount subAccount : (List<SubAccount>) GeneralUtils.safeGetList(accountInfo.getSubAccounts())) {
                    // Only a matching user id whose flag differs is updated. For example, if the
                    // server reports false for a user stored as true, the stored requirement
                    // becomes false.
                    if ((subAccount.getUserId().equals(newUser.getUserId())) && (subAccount.isSecretWordRequired() != newUser.isSecretWordRequired())) {
                        sharedPreferencesHelper.updateSubUserSecretWordRequirement(newUser, subAccount.isSecretWordRequired());
                    }
                }
                if (secretWordDialog != null) {
                    secretWordDialog.dismiss();
                }
                // ReviewEvent is posted only for logins that used a secret word.
                if (secretWord != null) {
                    bus.post(new ReviewEvent());
                }
                subAccountActionListener.onSubAccountLoginSucceeded();
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                if (throwable instanceof HttpException && ((HttpException) throwable).code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    if (secretWordDialog == null) {
                        showSecretWord(newUser);
                        // Opens the dialog for the same account and stores that it now needs a
                        // word, so the next tap goes straight to the dialog.
                        sharedPreferencesHelper.updateSubUserSecretWordRequirement(newUser, true);
                    } else {
                        onInvalidSecretWord();
                    }
                } else if (secretWordDialog != null) {
                    secretWordDialog.dismiss();
                } else {
                    // With no dialog involved, the row is enabled again here, since nothing else
                    // will do it.
                    ViewUtils.setViewEnabled(subLoginView, true);
                }
                // The failure callback runs on every error, including both 401 cases.
                subAccountActionListener.onSubAccountLoginFailed(throwable);
            }
        });
    }

    private void onInvalidSecretWord() {
        if (secretWordDialog != null) {
            secretWordDialog.dismiss();
            SecretWordErrorDialog errorFragment = new SecretWordErrorDialog();
            // Takes the account from the dialog being replaced, so that "try again" targets the
            // same account.
            errorFragment.setSubAccount(secretWordDialog.getSubAccount());
            errorFragment.setSecretWordDialogListener(this);
            errorFragment.show(getActivity().getSupportFragmentManager(), SecretWordErrorDialog.class.getSimpleName());
        }
    }

    @Override
    protected void injectComponent(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A null list means there are no stored sub-accounts. An empty list builds no views but
        // still posts the screen event.
        subAccounts = sharedPreferencesHelper.getSubUsers();
        if (subAccounts == null) {
            getSubAccountActionListener().onNoSubAccountsLoaded();
        } else {
            bus.post(new ScreenExitEvent());
            for (int position = 0; position < subAccounts.size(); position++) {
                View v = setupSubAccount(subAccounts.get(position), position);
                setSubloginMargins(v, position);
                subLoginLayout.addView(v);
            }
        }
    }

    @Override
    public void onConfigurationChanged() {
        super.onConfigurationChanged();
        // Margins are recomputed because dimensions can change with the configuration. Child order
        // matches list order, because the views were added in that order.
        for (int position = 0; position < subLoginLayout.getChildCount(); position++) {
            setSubloginMargins(subLoginLayout.getChildAt(position), position);
        }
    }

    @Override
    public void onDialogDismiss() {
        ViewUtils.setViewEnabled(subLoginView, true);
    }

    @Override
    public void onSecretWordSubmit(SubAccount subAccount, String secretWord) {
        processLogin(subAccount, secretWord);
    }

    @Override
    public void onParentForgotSecretWord() {
        ParentSecretWordDialog dialog = new ParentSecretWordDialog();
        dialog.show(getActivity().getSupportFragmentManager(), ParentSecretWordDialog.class.getSimpleName());
    }

    @Override
    public void onChildForgotSecretWord() {
        ChildSecretWordDialog dialog = new ChildSecretWordDialog();
        dialog.show(getActivity().getSupportFragmentManager(), ChildSecretWordDialog.class.getSimpleName());
    }

    @Override
    public void onSecretWordRetry(SubAccount subAccount) {
        showSecretWord(subAccount);
    }

    /**
     * The first view gets the side margin on its left, the last view gets it on its right, and
     * every other edge gets the middle margin. With three accounts, that gives side/middle,
     * middle/middle, and middle/side; a single account gets side on both edges. The last position
     * is taken from subAccounts, so the list size must match the row.
     */
    protected void setSubloginMargins(View v, int position) {
        Resources r = getActivity().getApplicationContext().getResources();
        int sideMargin = Math.round(r.getDimension(R.dimen.login_sub_margin_side));
        int middleMargin = Math.round(r.getDimension(R.dimen.login_sub_margin_middle));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        if (position == 0) params.leftMargin = sideMargin;
        else params.leftMargin = middleMargin;
        if (position == subAccounts.size() - 1) params.rightMargin = sideMargin;
        else params.rightMargin = middleMargin;
        v.setLayoutParams(params);
    }
}
