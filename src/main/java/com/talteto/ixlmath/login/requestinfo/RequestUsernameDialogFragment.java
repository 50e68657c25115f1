/*
 * Shows the forgot-username dialog, where a user enters an email address; if it passes validation,
 * a username-reminder request is handed to the host activity and the dialog closes. The host must
 * implement LoginHelpRequestHandler, checked in onAttach. onCreateDialog binds the layout, builds
 * the AlertDialog, and wires Submit, the text watcher and the Done key in onShow. The email
 * layout's error is set by a failed submit, cleared once the field has text, and passed to
 * onEmailTouch when the field is tapped while focus is elsewhere.
 */
package com.talteto.ixlmath.login.requestinfo;

import android.app.Dialog;
import android.content.Context;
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

import core.common.app.dagger.components.FragmentComponent;
import core.common.app.network.RxApiService;
import core.common.app.data.messages.UsernameReminderSuccessMessage;
import core.common.app.util.ValidationUtils;

import com.google.android.material.textfield.TextInputEditText;
import com.talteto.ixlmath.R;
import com.talteto.ixlmath.application.BaseDialogFragment;
import com.talteto.ixlmath.login.customcomponent.TextInputLayoutWithCustomError;

import javax.inject.Inject;

public class RequestUsernameDialogFragment extends BaseDialogFragment {

  @Inject
  RxApiService rxApiService;

  @BindView(R.id.request_info_email_layout)
  TextInputLayoutWithCustomError emailLayout;
  @BindView(R.id.request_info_email_field)
  TextInputEditText emailField;

  private LoginHelpRequestHandler networkRequestHandler;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Checked at attach so the submit handler can use networkRequestHandler with no further check.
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
    return R.layout.view_request_username_input_fields;
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    final View view = bindDialogView();

    // Done is the action the editor listener in onShow treats as submit.
    emailField.setImeOptions(EditorInfo.IME_ACTION_DONE);

    // Submit has no builder listener so the default auto-dismiss does not close the dialog on an
    // invalid email; its handler is set in onShow.
    final AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.IXLTheme_Dialog_DialogTheme)
        .setTitle(R.string.request_info_username_alert_title)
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
        // getButton returns the button only after the dialog has been shown, which is why the
        // wiring waits for this callback.
        if (dialogInterface instanceof AlertDialog) {
          final AlertDialog alertDialog = (AlertDialog) dialogInterface;

          final Button positiveButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
          positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              String email = emailField.getText().toString();
              if (ValidationUtils.isInvalidEmail(email)) {
                emailLayout.setEditTextError(getResources().getString(R.string.request_info_invalid_email_error));
              } else {
                emailField.setError(null);
                // The request built by sendForgotUsernameEmail is not subscribed here; it goes to
                // the host with the success title id, message id and message object.
                networkRequestHandler.onLoginHelpNetworkRequestPrepared(
                    rxApiService.sendForgotUsernameEmail(email),
                    R.string.request_info_success_alert_title_username_password,
                    R.string.request_info_success_alert_message_username,
                    new UsernameReminderSuccessMessage());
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
              // An empty field keeps any error; the first typed character clears it.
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

          // Focus goes to the email field before showKeyboard so typing starts there.
          emailField.requestFocus();
          showKeyboard();
        }
      }
    });

    return dialog;
  }

  @OnTouch(R.id.request_info_email_field)
  public boolean onEmailTouch(View eView, MotionEvent motionEvent) {
    if (getActivity().getCurrentFocus() != null) {
      int action = motionEvent.getActionMasked();
      // Only a first touch-down while another view has focus and an error is set triggers the
      // layout's delayed hide-and-restore.
      if (action == MotionEvent.ACTION_DOWN && getActivity().getCurrentFocus().getId() != emailField.getId() && emailLayout.getError() != null) {
        emailLayout.hideAndRestoreErrorWithDelay();
      }
    }
    // False lets the field handle the touch itself and take focus.
    return false;
  }

  @Override
  public void dismiss() {
    // Cancel and a valid submit both end here, so the keyboard is hidden before closing.
    hideKeyboardIfShown();
    super.dismiss();
  }
}
