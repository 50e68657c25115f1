/*
 * Shows an alert with username and email fields that builds a password reset request. The layout
 * comes from view binding, the username gets any custom domain from UserSettings appended, and on
 * submit the email is validated before the request Observable, success strings and an analytics
 * event are handed to the host's LoginHelpRequestListener. The Submit listener is attached in
 * onShow instead of through the builder, so an invalid email keeps the dialog open. The email
 * error is cleared when text is typed and hidden for a while when another field has focus and the
 * email view is touched.
 */
package com.talteto.ixlmath.login.requestinfo;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputEditText;
import com.talteto.ixlmath.R;
import com.talteto.ixlmath.application.DataBindingFragment;
import com.talteto.ixlmath.dagger.component.ActivityComponent;
import com.talteto.ixlmath.databinding.RequestPasswordInputFieldsBinding;
import com.talteto.ixlmath.login.customcomponent.TextInputLayoutWithCustomError;
import com.talteto.ixlmath.network.ApiRepository;
import com.talteto.ixlmath.settings.UserSettings;
import com.talteto.ixlmath.tracking.events.TutorialEvent;
import com.talteto.ixlmath.util.EmailDomainUtils;
import com.talteto.ixlmath.util.EmailValidator;
import com.talteto.ixlmath.viewbinding.OnTouchViewModel;

import javax.inject.Inject;

/**
 * This dialog asks for a username and an email address
 * to request a password reset email.
 */
public class PasswordResetDialog extends DataBindingFragment<RequestPasswordInputFieldsBinding> {

    /**
     * onCreateDialog reads sharedPreferencesHelper and the submit handler calls rxApiService, so
     * injection must have run before the dialog is built.
     */
    @Inject ApiRepository rxApiService;
    @Inject UserSettings sharedPreferencesHelper;

    // Views inflated in a sub-layout of this UI
    TextInputEditText usernameField;
    /**
     * These view fields are assigned from the binding in onCreateDialog and are null before it.
     */
    TextView customDomainView;
    TextInputLayoutWithCustomError emailLayout;
    TextInputEditText emailField;

    private LoginHelpRequestListener networkRequestHandler;

    @Override
    protected void injectComponent(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Fails right away with a RuntimeException naming the host's class if the host cannot
        // receive the prepared request.
        if (context instanceof LoginHelpRequestListener) {
            networkRequestHandler = (LoginHelpRequestListener) context;
        } else {
            throw new RuntimeException(
                    context.getClass().getSimpleName() + " must implement "
                            + LoginHelpRequestListener.class.getSimpleName());
        }
    }

    @Override
    public void dismiss() {
        // Hides the soft keyboard on every dismissal, including Cancel and a successful submit.
        hideKeyboardIfShown();
        super.dismiss();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The root view goes into the AlertDialog through setView below; the field reads after it
        // use the same binding.
        View root = bindDialogView();

        usernameField = getBinding().requestInfoUsernameField;
        customDomainView = getBinding().requestInfoCustomDomainField;
        emailLayout = getBinding().requestInfoEmailLayout;
        emailField = getBinding().requestInfoEmailField;
        // IME_ACTION_SEND gives the keyboard a send key, handled below as a submit;
        // IME_FLAG_NO_EXTRACT_UI stops the full-screen landscape editor from covering the dialog.
        emailField.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI | EditorInfo.IME_ACTION_SEND);

        // Computed once and captured by the submit handler, so the same string is shown here and
        // appended to the username later; when empty, the domain view stays as laid out and the
        // username is sent as typed.
        String customDomain = EmailDomainUtils.formatCustomDomainWithPrefix(sharedPreferencesHelper.getCustomDomain());

        // If a custom domain is set, show it next to the username field.
        if (!customDomain.isEmpty()) {
            customDomainView.setVisibility(View.VISIBLE);
            customDomainView.setText(customDomain);
            // Match the text size of the username field
            customDomainView.setTextSize(TypedValue.COMPLEX_UNIT_PX, usernameField.getTextSize());
        }

        Dialog dialog = new AlertDialog.Builder(getActivity(), R.style.IXLTheme_Dialog_DialogTheme)
            .setTitle(R.string.request_info_password_alert_title)
            .setView(root)

            .setPositiveButton(R.string.submit, null)
            .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    dismiss();
                }
            })

            .create();

        // always show the keyboard while the dialog is shown
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                // getButton returns the button only after the dialog is shown, which is why all
                // the wiring happens in this callback.
                if (dialog instanceof AlertDialog) {
                    AlertDialog alertDialog = (AlertDialog) dialog;
                    Button positiveButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);

                    positiveButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String email = emailField.getText().toString();

                            // An invalid email shows the error and returns, so no request is built
                            // and the dialog stays open.
                            if (EmailValidator.isInvalidEmail(email)) {
                                emailLayout.setEditTextError(getString(R.string.request_info_invalid_email_error));
                                return;
                            }

                            emailLayout.clearEditTextError(false);
                            // The custom domain string is appended as is to whatever was typed,
                            // with nothing checked on the username.
                            String username = usernameField.getText().toString() + customDomain;
                            networkRequestHandler.onLoginHelpNetworkRequestPrepared(rxApiService.sendPasswordResetEmail(username, email),
                                    R.string.empty_string,
                                    R.string.request_info_success_alert_message_password,
                                    new TutorialEvent());
                            // Goes through the overridden dismiss, so the keyboard is hidden as
                            // well.
                            PasswordResetDialog.this.dismiss();
                        }
                    });

                    emailField.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // Any non-empty text clears the error at once; emptying the field
                            // leaves the error state as it was.
                            if (s.length() > 0) {
                                emailLayout.clearEditTextError(false);
                            }
                        }
                    });

                    emailField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                        @Override
                        public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                            boolean handled = false;
                            if (actionId == EditorInfo.IME_ACTION_SEND) {
                                // Reuses the Submit listener, so the keyboard's send key runs the
                                // same validation and request path.
                                positiveButton.callOnClick();
                                handled = true;
                            }
                            return handled;
                        }
                    });

                    // Focus starts on the username field even though the send key lives on the
                    // email field.
                    usernameField.requestFocus();
                    showKeyboard();
                }
            }
        });

        return dialog;
    }

    @NonNull
    @Override
    protected RequestPasswordInputFieldsBinding inflateViewBinding() {
        // Sets onEmailTouch as the listener held by an OnTouchViewModel and passes that model to
        // the binding for the layout to use.
        RequestPasswordInputFieldsBinding binding = RequestPasswordInputFieldsBinding.inflate(getLayoutInflater());

        onTouchViewModel = OnTouchViewModel.Companion.createOnTouchViewModel(this);
        onTouchViewModel.getOnTouchListener().setValue(this::onEmailTouch);

        binding.setOnTouchViewModel(onTouchViewModel);

        return binding;
    }

    /**
     * On a press (ACTION_DOWN) while some view other than the email field has focus and the email
     * layout shows an error, asks the layout to hide the error and restore it after a delay. The
     * null check comes first so getId is never called on a missing focus; returning false lets the
     * touch go on to the view's normal handling.
     */
    private boolean onEmailTouch(View view, MotionEvent event) {
        if (getActivity().getCurrentFocus() != null &&
                event.getActionMasked() == MotionEvent.ACTION_DOWN &&
                getActivity().getCurrentFocus().getId() != emailField.getId() &&
                emailLayout.getError() != null) {
            emailLayout.hideAndRestoreErrorWithDelay();
        }
        return false;
    }

    /**
     * Assigned in inflateViewBinding and passed to the binding there.
     */
    private OnTouchViewModel onTouchViewModel;
}
