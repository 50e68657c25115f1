/*
 * Shows the forgot-password dialog, where a user enters a username and an email; a valid email
 * makes it hand a password-reset request to the host activity and close. onAttach requires a
 * LoginHelpRequestHandler host. onCreateDialog binds the layout, builds the AlertDialog and waits
 * until the dialog is shown to wire Submit, the text watcher and the Done key. The email layout's
 * error is set by a failed submit, cleared once the field has text, and handled in onEmailTouch
 * when the field is tapped while focus is elsewhere.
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

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnTouch;

import core.common.app.dagger.components.FragmentComponent;
import core.common.app.network.RxApiService;
import core.common.app.data.messages.PasswordResetSuccessMessage;
import core.common.app.util.DomainUtils;
import core.common.app.util.ValidationUtils;

import com.google.android.material.textfield.TextInputEditText;
import com.talteto.ixlmath.R;
import com.talteto.ixlmath.application.BaseDialogFragment;
import com.talteto.ixlmath.login.customcomponent.TextInputLayoutWithCustomError;
import com.talteto.ixlmath.settings.SharedPreferencesHelper;

import javax.inject.Inject;

public class RequestPasswordDialogFragment extends BaseDialogFragment {

  @Inject
  RxApiService rxApiService;
  @Inject
  SharedPreferencesHelper sharedPreferencesHelper;

  @BindView(R.id.request_info_username_field)
  TextInputEditText usernameField;
  @BindView(R.id.request_info_custom_domain_field)
  TextView customDomainView;
  @BindView(R.id.request_info_email_layout)
  TextInputLayoutWithCustomError emailLayout;
  @BindView(R.id.request_info_email_field)
  TextInputEditText emailField;

  private LoginHelpRequestHandler networkRequestHandler;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Fails at attach time so the submit handler can call networkRequestHandler with no null or
    // type check.
    if (!(context instanceof LoginHelpRequestHandler)) {
      throw new RuntimeException(context.getClass().getSimpleName() + " must implement " + LoginHelpRequestHandler.class.getSimpleName());
    }
    networkRequestHandler = (LoginHelpRequestHandler) context;
  }

  @Override
  protected void injectComponent(FragmentComponent component) {
    component.inject(this);
  }

  @Override
  protected boolean doesCreateDialog() {
    return true;
  }

  @Override
  protected int getLayoutRes() {
    return R.layout.view_request_password_input_fields;
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    // The bound view fields are used right after this call, so it has to come first.
    final View view = bindDialogView();

    // Done lets the keyboard action submit through the editor listener set in onShow; no-extract
    // avoids the full-screen text editor in landscape.
    emailField.setImeOptions(EditorInfo.IME_ACTION_DONE | EditorInfo.IME_FLAG_NO_EXTRACT_UI);
    final String customDomain = DomainUtils.formatCustomDomainWithPrefix(sharedPreferencesHelper.getCustomDomain());
    // With no custom domain the extra label is left as laid out and usernames are sent as typed.
    if (!customDomain.isEmpty()) {
      customDomainView.setVisibility(View.VISIBLE);
      customDomainView.setText(customDomain);
      // Any TextView or subclass (TextInputEditText) can apply the text size of another TextView
      float textSize = usernameField.getTextSize();
      // getTextSize returns pixels, so the unit must be PX; the plain setTextSize(float) would
      // read the value as sp and scale it again.
      customDomainView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }

    // Submit gets a null listener here and its real handler in onShow, because a builder-set
    // listener is followed by an automatic dismiss that would close the dialog on an invalid
    // email.
    final AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.IXLTheme_Dialog_DialogTheme)
            .setTitle(R.string.request_info_password_alert_tittle)
            .setView(view)
            .setPositiveButton(R.string.submit, null)
            .setNegativeButton(R.string.cancel,
                    new DialogInterface.OnClickListener() {
                      @Override
                      public void onClick(DialogInterface dialog, int which) {
                        dismiss();
                      }
                    })
            .create();

    dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

    dialog.setOnShowListener(new DialogInterface.OnShowListener() {
      @Override
      public void onShow(DialogInterface dialogInterface) {
        // Dialog buttons can only be fetched once the dialog is shown, so all button wiring lives
        // here.
        if (dialogInterface instanceof AlertDialog) {
          final AlertDialog alertDialog = (AlertDialog) dialogInterface;

          final Button positiveButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
          positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              String email = emailField.getText().toString();
              if (ValidationUtils.isInvalidEmail(email)) {
                emailLayout.setEditTextError(getString(R.string.request_info_invalid_email_error));
              } else {
                emailLayout.clearEditTextError(false);
                // The formatted custom domain is appended; with an empty domain, typing sam sends
                // sam.
                String username = usernameField.getText().toString() + customDomain;
                // Nothing subscribes to the request here; it goes to the host with the success
                // title id, message id and message object.
                networkRequestHandler.onLoginHelpNetworkRequestPrepared(
                        rxApiService.sendPasswordResetEmail(username, email),
                        R.string.request_info_success_alert_title_username_password,
                        R.string.request_info_success_alert_message_password,
                        new PasswordResetSuccessMessage());
                dismiss();
              }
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
            public void afterTextChanged(Editable editable) {
              // Any text clears the error; deleting back to empty does not restore it.
              if (editable.length() > 0) {
                emailLayout.clearEditTextError(false);
              }
            }
          });
          emailField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent key) {
              // Done reuses Submit's validation; other actions return false and keep default
              // handling.
              if (actionId == EditorInfo.IME_ACTION_DONE) {
                positiveButton.callOnClick();
                return true;
              }
              return false;
            }
          });

          usernameField.requestFocus();
          showKeyboard();
        }
      }
    });

    return dialog;
  }

  @OnTouch(R.id.request_info_email_field)
  public boolean onEmailTouch(View eView, MotionEvent motionEvent) {
    // Focus is null-checked first because getId is called on it below.
    if (getActivity().getCurrentFocus() != null) {
      int action = motionEvent.getActionMasked();
      // Acts only on a first touch-down while another view has focus and an error is showing, such
      // as tapping in from the username field.
      if (action == MotionEvent.ACTION_DOWN && getActivity().getCurrentFocus().getId() != emailField.getId() && emailLayout.getError() != null) {
        emailLayout.hideAndRestoreErrorWithDelay();
      }
    }
    // Returning false leaves the touch unconsumed, so the field still takes focus.
    return false;
  }

  @Override
  public void dismiss() {
    // Cancel and a valid submit both call this, so the keyboard is hidden before closing.
    hideKeyboardIfShown();
    super.dismiss();
  }
}
