/*
 * Shows a dialog that asks for a sub-account's secret word and reports the typed word to a
 * listener. The caller sets the listener and the sub-account. onCreateDialog builds an AlertDialog
 * around the bound fields. The Sign in handler, the text watcher and the keyboard Send action are
 * attached in the show listener, once the button exists. The binding's touch model sends field
 * touches to onSecretWordTextFieldTouch. dismiss hides the keyboard, closes the dialog and then
 * notifies the listener.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputEditText;
import com.talteto.ixlmath.R;
import com.talteto.ixlmath.application.DataBindingFragment;
import com.talteto.ixlmath.dagger.component.ActivityComponent;
import com.talteto.ixlmath.databinding.SecretWordFieldsBinding;
import com.talteto.ixlmath.login.customcomponent.TextInputLayoutWithCustomError;
import com.talteto.ixlmath.usermodel.SubAccount;
import com.talteto.ixlmath.viewbinding.OnTouchViewModel;

/**
 * Asks for the secret word of a sub-account and hands it to the listener. It can't be cancelled;
 * it closes through Cancel or dismiss().
 */
public class SecretWordDialog extends DataBindingFragment<SecretWordFieldsBinding> {

    /**
     * Listener that handles secret word submissions
     */
    public interface SecretWordDialogListener {
        /**
         * Called on Sign in or on the keyboard's Send key with whatever the field holds, even
         * empty text. The dialog stays open, so a wrong word can be retried.
         */
        void onSecretWordSubmit(SubAccount subAccount, String secretWord);

        void onSecretWordRetry(SubAccount subAccount);

        void onChildForgotSecretWord();

        void onParentForgotSecretWord();

        /**
         * Called from dismiss() after the dialog has closed, whether the close came from Cancel or
         * from a caller.
         */
        void onDialogDismiss();
    }

    /**
     * Both are filled from the binding in onCreateDialog and are then used by the listeners
     * attached on show, by the touch handler and by onPause.
     */
    TextInputEditText secretWordField;
    TextInputLayoutWithCustomError secretWordLayout;

    private SubAccount subAccount;
    private SecretWordDialogListener listener;
    private OnTouchViewModel onTouchViewModel;

    @Override
    protected void injectComponent(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back presses and outside touches do not close the dialog, so each close goes through
        // dismiss() and reaches onDialogDismiss.
        setCancelable(false);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        View root = bindDialogView();
        secretWordField = getBinding().secretWordTextField;
        secretWordLayout = getBinding().secretWordTextLayout;
        // Gives the keyboard a Send key, which the editor action listener below turns into a Sign
        // in click.
        secretWordField.setImeOptions(EditorInfo.IME_ACTION_SEND);

        // The Sign in button is wired in onShow, so a wrong word doesn't close the dialog.
        AlertDialog alertDialog = new AlertDialog.Builder(getActivity(), R.style.IXLTheme_Dialog_DialogTheme)
                .setTitle(R.string.sublogin_dialog_secret_word)
                .setView(root)
                .setPositiveButton(R.string.login_sign_in_text, null)
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dismiss();
                    }
                }).create();

        // Shows the keyboard as soon as the dialog appears, since the field takes focus below.
        alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                if (dialog instanceof AlertDialog) {
                    Button positiveButton = ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE);

                    // Replacing the button's click handler here keeps the AlertDialog from
                    // dismissing itself on Sign in.
                    positiveButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            hideKeyboardIfShown();
                            if (listener != null && subAccount != null) {
                                // The raw text is sent unchecked. If no listener or sub-account
                                // was set, the tap only hides the keyboard.
                                listener.onSecretWordSubmit(subAccount, secretWordField.getText().toString());
                            }
                        }
                    });

                    secretWordField.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // Typing clears a shown error, but deleting down to an empty field
                            // leaves the error in place.
                            if (s.length() > 0) {
                                secretWordLayout.clearEditTextError(false);
                            }
                        }
                    });

                    secretWordField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                        @Override
                        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                            if (actionId == EditorInfo.IME_ACTION_SEND) {
                                // Send behaves the same as tapping Sign in, including hiding the
                                // keyboard.
                                positiveButton.performClick();
                                return true;
                            }
                            return false;
                        }
                    });
                }
            }
        });

        // Focus goes to the field before the dialog shows, so the always-visible keyboard has a
        // target.
        secretWordField.requestFocus();

        return alertDialog;
    }

    @NonNull
    @Override
    protected SecretWordFieldsBinding inflateViewBinding() {
        SecretWordFieldsBinding binding = SecretWordFieldsBinding.inflate(getLayoutInflater());

        onTouchViewModel = OnTouchViewModel.Companion.createOnTouchViewModel(this);
        // Field touches reach onSecretWordTextFieldTouch through this model, which the binding
        // receives next.
        onTouchViewModel.getOnTouchListener().setValue(this::onSecretWordTextFieldTouch);

        binding.setOnTouchViewModel(onTouchViewModel);

        return binding;
    }

    @Override
    public void onPause() {
        super.onPause();
        secretWordLayout.hidePasswordVisibility();
    }

    /**
     * On a touch-down while an error shows and focus is elsewhere, the error is hidden and
     * restored after a delay. The touch still goes on to the field.
     */
    private boolean onSecretWordTextFieldTouch(View view, MotionEvent event) {
        View currentFocusView = getActivity().getCurrentFocus();
        // For example, if an error shows, focus is on another view and a finger goes down on the
        // field, the error is hidden and later restored. A move or up event, or a touch while the
        // field already has focus, changes nothing.
        if (currentFocusView != null &&
                event.getActionMasked() == MotionEvent.ACTION_DOWN &&
                currentFocusView.getId() != secretWordField.getId() &&
                secretWordLayout.getError() != null) {
            secretWordLayout.hideAndRestoreErrorWithDelay();
        }
        return false;
    }

    public void setSecretWordDialogListener(SecretWordDialogListener listener) {
        this.listener = listener;
    }

    /**
     * The keyboard is hidden first, and the listener told after the dialog is gone.
     */
    @Override
    public void dismiss() {
        hideKeyboardIfShown();
        super.dismiss();

        // The listener hears about every close made through this method, including Cancel.
        if (listener != null) {
            listener.onDialogDismiss();
        }
    }

    /**
     * This must be set before Sign in is pressed; while it is null, a submission is dropped.
     */
    public void setSubAccount(SubAccount subAccount) {
        this.subAccount = subAccount;
    }

    public SubAccount getSubAccount() {
        return subAccount;
    }
}
