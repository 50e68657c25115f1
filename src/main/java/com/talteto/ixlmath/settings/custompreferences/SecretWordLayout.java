/*
 * Renders a clickable two-line settings row, a title above a masked summary, and lets the user
 * change a sub account's secret word through a dialog. Every constructor runs init, which requires
 * the hosting activity to implement PreferencesFragment.FragmentHostCallbacks, builds the child
 * views and starts from the active sub account in UserSettings. Each click builds a fresh dialog,
 * and saving goes through dialogSaveClicked. That method picks one of two server calls depending
 * on whether setSubAccount was called; on success it updates the stored account and the summary
 * and shows a toast through the host callback, and on failure it passes the error to the same
 * callback.
 */
package com.talteto.ixlmath.settings.custompreferences;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Build;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.customcomponent.MaterialTextFieldView;
import com.talteto.ixlmath.customcomponent.PreferenceDialogBuilder;
import com.talteto.ixlmath.dagger.base.InjectingLinearLayout;
import com.talteto.ixlmath.dagger.component.ActivityComponent;
import com.talteto.ixlmath.network.ApiRepository;
import com.talteto.ixlmath.network.model.PasswordChangeRequest;
import com.talteto.ixlmath.settings.UserSettings;
import com.talteto.ixlmath.settings.preferences.PreferencesFragment;
import com.talteto.ixlmath.usermodel.SubAccount;
import com.talteto.ixlmath.usermodel.SubUserList;
import com.talteto.ixlmath.util.UiUtils;

import javax.inject.Inject;

import okhttp3.ResponseBody;

/**
 * On click, launches a dialog for viewing or modifying the secret word for the active sub account.
 */
public class SecretWordLayout extends InjectingLinearLayout {
    @Inject ApiRepository rxApiService;
    @Inject UserSettings sharedPreferencesHelper;
    private TextView titleView;
    private PreferencesFragment.FragmentHostCallbacks callback;
    private SubAccount subAccount;
    private TextView summaryView;
    /**
     * Replaced with a new dialog on every click, so earlier dialogs are not reused.
     */
    private Dialog dialog;
    // Set once a sub account is supplied through setSubAccount
    private boolean managedByParent = false;
    /**
     * The context returned by UiUtils.getActivityContext; init checks it for the host interface,
     * and the dialogs, child views and strings are all built from it.
     */
    private Context activityContext;

    public SecretWordLayout(Context context) {
        super(context);
        init();
    }

    public SecretWordLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SecretWordLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public SecretWordLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Creates a new dialog and adds the appropriate button listeners.
     *
     * @return a modal dialog.
     */
    private Dialog createDialog() {
        MaterialTextFieldView materialTextFieldView = new MaterialTextFieldView(activityContext);
        final Resources resources = activityContext.getResources();
        final int horizontalMargin = resources.getDimensionPixelOffset(
                R.dimen.settings_dialog_edit_text_margin_horizontal);
        materialTextFieldView.setHint(activityContext.getString(R.string.settings_secret_word_title));
        materialTextFieldView.setPadding(horizontalMargin, 0, horizontalMargin, 0);
        final EditText dialogEditText = (EditText) materialTextFieldView.findViewById(R.id.material_edit_text);
        // NO_EXTRACT_UI keeps the keyboard from switching to a full-screen editor, and ACTION_SEND
        // gives the keyboard a send key that the editor-action listener below maps to the save
        // button.
        dialogEditText.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI | EditorInfo.IME_ACTION_SEND);
        dialogEditText.setSelectAllOnFocus(true);
        dialogEditText.setSingleLine();
        // Prefills the current secret word; because select-all-on-focus is set, the whole word is
        // highlighted and typing replaces it.
        dialogEditText.setText(subAccount.getPassword());
        dialogEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        final Dialog dialog = new PreferenceDialogBuilder(activityContext)
                .setTitle(R.string.settings_secret_word_dialog_title)
                .setView(materialTextFieldView)
                .setNegativeButton(R.string.settings_dialog_negative_button,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                .setPositiveButton(R.string.settings_dialog_positive_button, null)
                .create();
        // Asks the window to show the soft keyboard as soon as the dialog appears, which pairs
        // with the focus request at the end of this method.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                if (dialog instanceof AlertDialog) {
                    AlertDialog alertDialog = (AlertDialog) dialog;
                    setButtonTextColor(alertDialog, resources.getColor(R.color.light_blue_2));
                    // Replacing the button's click listener bypasses AlertDialog's automatic
                    // dismiss, so this handler starts the save and then dismisses explicitly; the
                    // save runs even when the text is unchanged.
                    alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialogSaveClicked(dialogEditText.getText().toString());
                            dialog.dismiss();
                        }
                    });
                }
            }
        });

        dialogEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The send key goes through performClick on the positive button, so the keyboard
                // and a tap share one save path; any other action returns false and is left to
                // default handling.
                if (actionId == EditorInfo.IME_ACTION_SEND && dialog instanceof AlertDialog) {
                    AlertDialog alertDialog = (AlertDialog) dialog;
                    alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                    return true;
                }
                return false;
            }
        });
        dialogEditText.requestFocus();
        return dialog;
    }

    /**
     * Updates the server side secret word for the current account.
     *
     * @param newWord The new word.
     */
    private void dialogSaveClicked(final String newWord) {
        // This method only starts the request; local state and the summary change only in the
        // success callback, that is, after the server accepts the new word.
        rx.Observable<ResponseBody> networkCall;
        // Stored locally only when the request carries the new word.
        final boolean storeLocally;
        // Parent-managed path: the full sub user list is rebuilt from settings and sent, with only
        // the matching entry's secret word changed. If no entry matches, the unchanged list is
        // still sent and storeLocally is false, so the local account is not rewritten, but the
        // summary refresh and toast still follow.
        if (managedByParent) {
            final SubUserList subUserList = new SubUserList(sharedPreferencesHelper.getSubUsers());
            final SubUserList.SubUserInfo subUserInfo = subUserList.findSubUserInfo(subAccount);
            if (subUserInfo != null) {
                subUserInfo.setSecretWord(newWord);
            }
            storeLocally = subUserInfo != null;
            networkCall = rxApiService.modifySubusers(subUserList);
        } else {
            storeLocally = true;
            // Self path: the current password is sent as the first argument and the new word as
            // both the second and third, with the flag false.
            final PasswordChangeRequest passwordChangeRequest = new PasswordChangeRequest(
                    subAccount.getPassword(), newWord, newWord, false);
            networkCall = rxApiService.changePassword(passwordChangeRequest);
        }
        // doOnTerminate fires on both completion and error, so the row is re-enabled in either
        // case.
        networkCall.doOnTerminate(new rx.functions.Action0() {
            @Override
            public void call() {
                setEnabled(true);
            }
        }).subscribe(new rx.functions.Action1<ResponseBody>() {
            @Override
            public void call(ResponseBody o) {
                if (storeLocally) {
                    subAccount.setPassword(newWord);
                    // An empty word clears the requirement: "" gives requireSecretWord false, and
                    // any non-empty word gives true.
                    subAccount.setRequireSecretWord(!TextUtils.isEmpty(newWord));
                    sharedPreferencesHelper.updateSubAccount(subAccount);
                }
                updateSecretWordSummary();
                callback.makeToast(getResources().getString(R.string.settings_secret_word_updated), Toast.LENGTH_SHORT);
            }
        }, new rx.functions.Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                callback.handleNetworkError(throwable);
            }
        });
    }

    private void init() {
        activityContext = UiUtils.getActivityContext(getContext());
        // Fails at construction if the host activity cannot take toasts and network errors, since
        // the save callbacks rely on it.
        if (!(activityContext instanceof PreferencesFragment.FragmentHostCallbacks)) {
            throw new IllegalStateException(activityContext.toString()
                    + " must implement " + PreferencesFragment.FragmentHostCallbacks.class.getSimpleName());
        }
        callback = (PreferencesFragment.FragmentHostCallbacks) activityContext;
        setClickable(true);
        setOrientation(LinearLayout.VERTICAL);
        // No sub account has been set during construction, so the active one is loaded here;
        // setSubAccount replaces it later.
        if (subAccount == null) {
            subAccount = sharedPreferencesHelper.getActiveSubAccount();
        }
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog = createDialog();
                dialog.show();
            }
        });
        titleView = new TextView(activityContext);
        titleView.setText(R.string.settings_secret_word_title);
        titleView.setTextAppearance(activityContext, android.R.style.TextAppearance_Small);
        addView(titleView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        summaryView = new TextView(activityContext);
        summaryView.setTextAppearance(activityContext, android.R.style.TextAppearance_Medium);
        addView(summaryView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        // Must come after summaryView is created, because setSummary writes into it.
        updateSecretWordSummary();
    }

    private void setButtonTextColor(AlertDialog alertDialog, int color) {
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(color);
        alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(color);
    }

    private void updateSecretWordSummary() {
        // The word itself is never shown: an empty word gives an empty summary, and any other word
        // shows the fixed placeholder string.
        setSummary(TextUtils.isEmpty(subAccount.getPassword()) ? "" :
                activityContext.getString(R.string.settings_password_placeholder));
    }

    @Override
    protected void injectComponent(ActivityComponent component) {
        component.inject(this);
    }

    /**
     * Passes the state on to both child text views so their appearance follows the row's enabled
     * state.
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        titleView.setEnabled(enabled);
        summaryView.setEnabled(enabled);
    }

    /**
     * Marks the view as parent-managed for good, so every later save uses the sub user list
     * request instead of the password change request.
     */
    public void setSubAccount(@NonNull SubAccount subAccount) {
        this.managedByParent = true;
        this.subAccount = subAccount;
        updateSecretWordSummary();
    }

    public void setSummary(String summary) {
        summaryView.setText(summary);
    }
}
