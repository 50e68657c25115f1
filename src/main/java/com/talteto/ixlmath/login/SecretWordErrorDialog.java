/*
 * Non-cancelable dialog shown after a wrong secret word, offering "forgot secret word" and "try
 * again" buttons from its bound layout. The caller sets the listener and the sub-account before
 * showing it. Each button dismisses the dialog and then reports to the listener. "Forgot" picks
 * the parent or the child callback based on the sub-account, and "try again" passes the
 * sub-account back. Without a listener, both buttons only dismiss.
 */
package com.talteto.ixlmath.login;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.application.DataBindingFragment;
import com.talteto.ixlmath.dagger.component.ActivityComponent;
import com.talteto.ixlmath.databinding.SecretWordErrorFieldsBinding;
import com.talteto.ixlmath.usermodel.SubAccount;

public class SecretWordErrorDialog extends DataBindingFragment<SecretWordErrorFieldsBinding> {

  /**
   * Neither field is saved in the bundle, so after the fragment is re-created both are null and
   * the buttons only dismiss.
   */
  private SecretWordDialog.SecretWordDialogListener listener;
  private SubAccount subAccount;

  @Override
  protected void injectComponent(ActivityComponent activityComponent) {
    activityComponent.inject(this);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The user cannot back out or tap outside the dialog, so it closes only through one of its two
    // buttons.
    setCancelable(false);
  }

  @NonNull
  @Override
  public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
    View v = bindDialogView();
    Dialog dialog = new AlertDialog.Builder(getActivity(), R.style.IXLTheme_Dialog_DialogTheme)
        .setTitle(R.string.sublogin_dialog_error_secret_word)
        .setMessage(R.string.login_error_secret_word)
        .setView(v)
        .create();
    // The buttons are looked up only once the dialog is shown, when its content, including the
    // bound view, is in place.
    dialog.setOnShowListener(new DialogInterface.OnShowListener() {
      @Override
      public void onShow(DialogInterface dialogInterface) {
        if (dialogInterface instanceof AlertDialog) {
          AppCompatDialog alertDialog = (AlertDialog) dialogInterface;
          alertDialog.findViewById(R.id.button_forgot_secret_word).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              // Dismissing first means this dialog is gone before the listener opens the next one.
              dismiss();
              onForgotSecretWordClicked();
            }
          });
          alertDialog.findViewById(R.id.button_try_again).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              dismiss();
              onSecretWordTryAgain();
            }
          });
        }
      }
    });

    return dialog;
  }

  public void setSecretWordDialogListener(SecretWordDialog.SecretWordDialogListener listener) {
    this.listener = listener;
  }

  public void setSubAccount(SubAccount subAccount) {
    this.subAccount = subAccount;
  }

  @NonNull
  @Override
  protected SecretWordErrorFieldsBinding inflateViewBinding() {
    return SecretWordErrorFieldsBinding.inflate(getLayoutInflater());
  }

  private void onForgotSecretWordClicked() {
    if (listener != null && subAccount != null) {
      if (subAccount.isParentUser()) {
        listener.onParentForgotSecretWord();
      } else {
        listener.onChildForgotSecretWord();
      }
    }
  }

  /**
   * The listener is still called when subAccount is null, with null as the argument.
   */
  private void onSecretWordTryAgain() {
    if (listener != null) {
      listener.onSecretWordRetry(subAccount);
    }
  }
}
