/*
 * Asks for a sub-account's secret word in an alert dialog that cannot be cancelled. onCreateDialog
 * builds the dialog around the bound field view, and once the dialog is shown it wires up the Sign
 * In button, the keyboard's send action, and error clearing while the user types. A submission
 * only passes subAccount and the typed word to the listener and leaves the dialog open, so the
 * listener decides what happens next. dismiss hides the keyboard and notifies the listener.
 * Tapping the field while another view has focus and an error is shown hides that error and
 * restores it after a delay.
 */
package com.talteto.ixlmath.login;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnTouch;

import com.shared.core.account.SubAccount;
import com.shared.core.dagger.component.FragmentComponent;

import com.google.android.material.textfield.TextInputEditText;
import com.talteto.ixlmath.R;
import com.talteto.ixlmath.application.BaseDialogFragment;
import com.talteto.ixlmath.login.customcomponent.TextInputLayoutWithCustomError;

/**
 * A dialog for entering a secret word
 */

public class SecretWordDialogFragment extends BaseDialogFragment {

    @BindView(R.id.secret_word_text_field)
    TextInputEditText secretWordField;
    @BindView(R.id.secret_word_text_layout)
    TextInputLayoutWithCustomError secretWordLayout;

    /**
     * The account the word is entered for; submissions are skipped while it is null.
     */
    private SubAccount subAccount;

    /**
     * Listener that handles secret word submissions
     */
    public interface SecretWordListener {
        /**
         * Called when a secret word is submitted
         * @param subAccount SubAccount the secret word is submitted for
         * @param secretWord The submitted secret word
         */
        void onSecretWordSubmit(
                final SubAccount subAccount,
                final String secretWord
        );

        /**
         * Called on retry with secret word
         * @param subAccount SubAccount that retry is called on
         */
        void onSecretWordRetry(SubAccount subAccount);
        void onChildForgotSecretWord();
        void onParentForgotSecretWord();
        /**
         * Called from dismiss after the base dismiss has run, which includes a press of the Cancel
         * button.
         */
        void onDialogDismiss();
    }

    /**
     * Optional; when it is null, submissions and dismiss notifications are dropped.
     */
    private SecretWordListener listener;

    @Override
    protected boolean doesCreateDialog() {
        return true;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.view_secret_word_fields;
    }

    @Override
    protected void injectComponent(FragmentComponent component) {
        component.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With cancelable set to false, the back key and touches outside the dialog do not close
        // it; only Cancel or a call to dismiss does.
        setCancelable(false);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The view from bindDialogView becomes the dialog content; secretWordField is used on the
        // next line, so it must already be set at that point.
        final View superView = bindDialogView();
        // IME_ACTION_SEND gives the keyboard a send key, which the editor action listener added in
        // onShow handles.
        secretWordField.setImeOptions(EditorInfo.IME_ACTION_SEND);

        // The positive button gets a null listener here because AlertDialog's built-in handler
        // would close the dialog on any click. Its real listener is added in onShow, so a wrong
        // word leaves the dialog open for another try.
        final AlertDialog alertDialog =
                new AlertDialog.Builder(getActivity(), R.style.IXLTheme_Dialog_DialogTheme)
                .setTitle(R.string.sublogin_dialog_secret_word)
                .setView(superView)
                .setPositiveButton(R.string.login_sign_in_text, null)
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // This goes through the overridden dismiss, so the keyboard is hidden and
                        // the listener is notified.
                        dismiss();
                    }
                }).create();

        // Opens the soft keyboard as soon as the dialog window appears, ready for typing the word.
        alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(final DialogInterface dialog) {
                if (dialog instanceof AlertDialog) {
                    // getButton returns the button only once the dialog has been shown, which is
                    // why this wiring happens in onShow.
                    final Button positiveButton = ((AlertDialog) dialog).getButton(Dialog.BUTTON_POSITIVE);

                    positiveButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            hideKeyboardIfShown();
                            // Both the listener and the account are required; if either is
                            // missing, the click only hides the keyboard.
                            if (listener != null && subAccount != null) {
                                listener.onSecretWordSubmit(subAccount, secretWordField.getText().toString());
                            }
                        }
                    });

                    secretWordField.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) { }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // Typing any character removes the error, while clearing the field
                            // back to empty leaves an existing error in place.
                            if (s.length() > 0) {
                                secretWordLayout.clearEditTextError(false);
                            }
                        }
                    });

                    secretWordField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                        @Override
                        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                            if (actionId == EditorInfo.IME_ACTION_SEND) {
                                // The keyboard's send key takes the same path as a button click.
                                // Returning true marks the action as handled, so the keyboard
                                // takes no further action.
                                positiveButton.performClick();
                                return true;
                            }
                            return false;
                        }
                    });
                }
            }
        });

        // Focusing the field makes the keyboard that the soft input mode opens type into it.
        secretWordField.requestFocus();

        return alertDialog;
    }

    @Override
    public void onPause() {
        super.onPause();
        secretWordLayout.hidePasswordVisibility();
    }

    @OnTouch(R.id.secret_word_text_field)
    public boolean onSecretWordTextFieldTouch(final View view, final MotionEvent event) {
        View currentFocusView = getActivity().getCurrentFocus();

        // Only a press (ACTION_DOWN) that arrives while a different view has focus and an error is
        // showing triggers the hide-and-restore, for example tapping back into the field from
        // another input while the error is visible.
        if (currentFocusView != null &&
                event.getActionMasked() == MotionEvent.ACTION_DOWN &&
                getActivity().getCurrentFocus().getId() != secretWordField.getId() &&
                secretWordLayout.getError() != null) {
            secretWordLayout.hideAndRestoreErrorWithDelay();
        }
        // Returning false leaves the touch unconsumed, so the field still gains focus and places
        // the cursor.
        return false;
    }

    public void setSecretWordDialogListener(SecretWordListener listener) {
        this.listener = listener;
    }

    @Override
    public void dismiss() {
        // The keyboard is hidden first, and the listener is notified only after the base dismiss
        // has run.
        hideKeyboardIfShown();
        super.dismiss();

        if (listener != null) {
            listener.onDialogDismiss();
        }
    }

    /**
     * Must be set before a submission can reach onSecretWordSubmit.
     */
    public void setSubAccount(final SubAccount subAccount) {
        this.subAccount = subAccount;
    }

    public SubAccount getSubAccount() {
        return subAccount;
    }
}
