/*
 * Dialog fragment that collects an email address and, once it passes EmailValidator, hands a
 * forgot-username request built by ApiRepository to the host's LoginHelpRequestListener. onAttach
 * captures that listener. inflateViewBinding wires a touch handler into the layout binding.
 * onCreateDialog builds the AlertDialog, but its button, text and keyboard listeners are attached
 * only when the dialog is shown. The email field and layout are read from the binding in
 * onCreateDialog and are null before it runs.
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

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputEditText;
import com.talteto.ixlmath.R;
import com.talteto.ixlmath.application.DataBindingFragment;
import com.talteto.ixlmath.dagger.component.ActivityComponent;
import com.talteto.ixlmath.databinding.RequestUsernameInputFieldsBinding;
import com.talteto.ixlmath.login.customcomponent.TextInputLayoutWithCustomError;
import com.talteto.ixlmath.network.ApiRepository;
import com.talteto.ixlmath.tracking.events.ScoreViewedEvent;
import com.talteto.ixlmath.util.EmailValidator;
import com.talteto.ixlmath.viewbinding.OnTouchViewModel;

import javax.inject.Inject;

public class RequestInfoDialog extends DataBindingFragment<RequestUsernameInputFieldsBinding> {

  TextInputEditText emailField;
  TextInputLayoutWithCustomError emailLayout;

  /**
   * Host activity, cast in onAttach; receives the request built on submit together with the
   * message resources and a tracking event.
   */
  private LoginHelpRequestListener networkRequestHandler;

  private OnTouchViewModel onTouchViewModel;
  /**
   * Package-private so the members injector in this package can assign it directly.
   */
  @Inject
  ApiRepository rxApiService;

  public RequestInfoDialog() {}

  /**
   * Touch handler bound through OnTouchViewModel. On finger-down, it acts only while a view other
   * than the email field has focus and the email layout shows an error; then it asks the layout to
   * hide the error and restore it after a delay. Returning false leaves the event unconsumed, so
   * normal touch handling still runs.
   */
  private boolean onEmailTouch(View view, MotionEvent event) {
    if (getActivity().getCurrentFocus() != null
        && event.getActionMasked() == MotionEvent.ACTION_DOWN
        && getActivity().getCurrentFocus().getId() != emailField.getId()
        && emailLayout.getError() != null) {
      emailLayout.hideAndRestoreErrorWithDelay();
    }
    return false;
  }

  @Override
  public void dismiss() {
    // The keyboard is hidden before the dialog goes away, because the window asks for the soft
    // input to be always visible.
    hideKeyboardIfShown();
    super.dismiss();
  }

  @Override
  protected void injectComponent(ActivityComponent component) {
    component.inject(this);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);

    // The host must implement LoginHelpRequestListener; otherwise attaching fails at once with a
    // message naming the host class.
    if (context instanceof LoginHelpRequestListener) {
      networkRequestHandler = (LoginHelpRequestListener) context;
    } else {
      throw new RuntimeException(context.getClass().getSimpleName() + " must implement "
              + LoginHelpRequestListener.class.getSimpleName());
    }

  }

  @Override
  @NonNull
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    View view = bindDialogView();
    emailLayout = getBinding().requestInfoEmailLayout;
    emailField = getBinding().requestInfoEmailField;
    // Gives the keyboard a send action key, which the editor-action listener set in onShow turns
    // into a submit.
    emailField.setImeOptions(EditorInfo.IME_ACTION_SEND);

    // The positive button gets no listener here, because AlertDialog's default click would dismiss
    // the dialog. The real handler is installed in onShow, so an invalid email keeps the dialog
    // open.
    AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.IXLTheme_Dialog_DialogTheme)
        .setTitle(R.string.request_info_username_alert_title)
        .setView(view)
        .setPositiveButton(R.string.submit, null)
        .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
          public void onClick(DialogInterface dialog, int id) {
            dismiss();
          }
        }).create();

    // Opens the keyboard together with the dialog.
    dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

    dialog.setOnShowListener(new DialogInterface.OnShowListener() {
      @Override
      public void onShow(DialogInterface dialog) {

        // getButton returns the button only after the dialog has been created and shown, so all
        // listeners are wired here.
        if (dialog instanceof AlertDialog) {
          final AlertDialog alertDialog = (AlertDialog) dialog;
          final Button positiveButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
          positiveButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
              String email = emailField.getText().toString();

              // An invalid email shows the error on the layout and returns without dismissing the
              // dialog.
              if (EmailValidator.isInvalidEmail(email)) {
                emailLayout.setEditTextError(getResources().getString(R.string.request_info_invalid_email_error));
                return;
              } else {
                emailField.setError(null);
              }

              // The request and the success-message resource go to the host. The dialog dismisses
              // right after handing them off, without waiting for a result.
              networkRequestHandler.onLoginHelpNetworkRequestPrepared(rxApiService.sendForgotUsernameEmail(email), R.string.empty_string, R.string.request_info_success_alert_message_username, new ScoreViewedEvent());
              dismiss();

            }
          });

          emailField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
              // do nothing
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
              // do nothing
            }

            @Override
            public void afterTextChanged(Editable editable) {
              // Typing clears the error, but deleting back to an empty field leaves any shown
              // error in place.
              if (editable.length() > 0) {
                emailLayout.clearEditTextError(false);
              }
            }
          });

          emailField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
              boolean handled = false;
              // Send from the keyboard reuses the positive button's click, so validation and
              // submission follow one path. Other actions return false and get the default
              // handling.
              if (actionId == EditorInfo.IME_ACTION_SEND) {
                positiveButton.callOnClick();
                handled = true;
              }
              return handled;
            }
          });

          emailField.requestFocus();
          showKeyboard();
        }
      }
    });
    return dialog;
  }

  @Override
  @NonNull
  protected RequestUsernameInputFieldsBinding inflateViewBinding() {
    RequestUsernameInputFieldsBinding binding = RequestUsernameInputFieldsBinding.inflate(getLayoutInflater());

    // The touch listener is set before the binding receives the view model, so the layout sees
    // onEmailTouch from its first binding.
    onTouchViewModel = OnTouchViewModel.Companion.createOnTouchViewModel(this);
    onTouchViewModel.getOnTouchListener().setValue(this::onEmailTouch);
    binding.setOnTouchViewModel(onTouchViewModel);

    return binding;
  }
}
