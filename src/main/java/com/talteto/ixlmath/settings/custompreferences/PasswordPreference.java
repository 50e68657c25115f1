/*
 * Provides a settings preference that opens a dialog for changing the account password and sends
 * the change to the server. init decides once whether the preference is shown, and binds the host
 * activity, which must implement FragmentHostCallbacks. onClick builds the dialog and routes both
 * its positive button and the keyboard send action to onPasswordDialogSave. That method validates
 * the input locally, then subscribes to the change request and keeps it in ongoingNetworkCall so
 * the cancel button can unsubscribe it. The preference is disabled when the dialog opens and is
 * enabled again when the dialog is dismissed or a request ends.
 */
package com.talteto.ixlmath.settings.custompreferences;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceViewHolder;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.customcomponent.MaterialTextFieldView;
import com.talteto.ixlmath.customcomponent.PreferenceDialogBuilder;
import com.talteto.ixlmath.dagger.base.InjectingPreference;
import com.talteto.ixlmath.dagger.component.ActivityComponent;
import com.talteto.ixlmath.network.ApiRepository;
import com.talteto.ixlmath.network.model.ErrorResponse;
import com.talteto.ixlmath.network.model.PasswordChangeRequest;
import com.talteto.ixlmath.settings.UserSettings;
import com.talteto.ixlmath.settings.preferences.PreferencesFragment.FragmentHostCallbacks;
import com.talteto.ixlmath.util.NetworkHelper;
import com.talteto.ixlmath.util.UiUtils;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.HttpException;

import rx.Subscription;
import rx.functions.Action0;
import rx.functions.Action1;

public class PasswordPreference extends InjectingPreference {

  @Inject ApiRepository rxApiService;
  @Inject NetworkHelper networkUtil;
  private Context activityContext;
  @Inject UserSettings sharedPreferencesHelper;
  /**
   * Lowest accepted new-password length, checked in validateNewPassword after the empty check. A
   * 5-character entry such as "abc12" gets the too-short error, while "abc123" moves on to the
   * confirmation match.
   */
  private static final int MINIMUM_PASSWORD_LENGTH = 6;
  private FragmentHostCallbacks callback;
  /**
   * Subscription of the change request in flight. The dialog's cancel button unsubscribes it,
   * which fires resetFields through doOnUnsubscribe. It stays null until the first save passes
   * validation, and each later save overwrites it.
   */
  private Subscription ongoingNetworkCall = null;

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public PasswordPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    init();
  }

  public PasswordPreference(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  public PasswordPreference(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public PasswordPreference(Context context) {
    super(context);
    init();
  }

  /**
   * Runs from every constructor. When the user cannot edit the password, or signs in only through
   * SSO, the preference is only hidden, and activityContext and callback stay unset. Otherwise the
   * activity context must implement FragmentHostCallbacks, or construction fails with
   * IllegalStateException.
   */
  private void init() {
    if (!sharedPreferencesHelper.getCanEditPassword() || sharedPreferencesHelper
        .getIsSsoOnly()) {
      setVisible(false);
    } else {
      activityContext = UiUtils.getActivityContext(getContext());
      if (activityContext instanceof FragmentHostCallbacks) {
        callback = (FragmentHostCallbacks) activityContext;
      } else {
        throw new IllegalStateException(activityContext.toString()
            + " must implement " + FragmentHostCallbacks.class.getSimpleName());
      }
      // The preference framework stores no value for this preference; the entered passwords go
      // only into the server request.
      setPersistent(false);
      setTitle(R.string.settings_password_title);
      setSummary(R.string.settings_password_placeholder);
      setLayoutResource(R.layout.preference_no_left_margin);
    }
  }

  /**
   * Handles a save tap or the keyboard send action. The preference is disabled first. If
   * validation fails, the method returns with the dialog still open, and the preference stays
   * disabled until the dialog is dismissed or a later request ends. resetFields is shared by
   * doOnTerminate (success or error) and doOnUnsubscribe (cancel), so the inputs and the save
   * button come back whichever way the request stops.
   */
  private void onPasswordDialogSave(final MaterialTextFieldView newPasswordField,
      final MaterialTextFieldView confirmPasswordField,
      final MaterialTextFieldView currentPasswordField,
      final ViewGroup contentView, final AlertDialog dialog) {
    setEnabled(false);
    final Action0 resetFields = new Action0() {
      @Override
      public void call() {
        setEnabled(true);
        currentPasswordField.getEditText().setEnabled(true);
        newPasswordField.getEditText().setEnabled(true);
        confirmPasswordField.getEditText().setEnabled(true);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(true);
      }
    };

    if (!validateNewPassword(newPasswordField, confirmPasswordField)) {
      return;
    }

    // The request carries the current, new and confirmation passwords. The host's progress bar
    // transformer is applied to the dialog's progress_bar_container. doOnSubscribe then locks the
    // three fields, hides the keyboard and disables save, so a second tap cannot start a parallel
    // request.
    ongoingNetworkCall = rxApiService.changePassword(new PasswordChangeRequest(
        currentPasswordField.getText(), newPasswordField.getText(),
        confirmPasswordField.getText(), true))
        .compose(callback.addProgressBar(
            (ViewGroup) contentView.findViewById(R.id.progress_bar_container)))
        .doOnSubscribe(new Action0() {
          @Override
          public void call() {
            currentPasswordField.getEditText().setEnabled(false);
            newPasswordField.getEditText().setEnabled(false);
            confirmPasswordField.getEditText().setEnabled(false);
            callback.dismissKeyboard(currentPasswordField, newPasswordField, confirmPasswordField);
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(false);
          }
        })
        .doOnTerminate(resetFields)
        .doOnUnsubscribe(resetFields)
        .subscribe(new Action1<ResponseBody>() {
          @Override
          public void call(ResponseBody response) {
            // On success the dialog closes and a short confirmation toast is shown; the dismiss
            // listener set in onClick re-enables the preference.
            dialog.dismiss();
            callback.makeToast(activityContext.getString(
                R.string.settings_password_updated), Toast.LENGTH_SHORT);
          }
        }, new Action1<Throwable>() {
          @Override
          public void call(Throwable throwable) {
            // The error body is parsed only for HTTP errors. Any other throwable, or a body that
            // fails to read with IOException, leaves error null and falls to the generic branch.
            ErrorResponse error = null;
            if (throwable instanceof HttpException) {
              HttpException httpException = (HttpException) throwable;
              try {
                error = networkUtil
                    .getErrorBodyAs(httpException, ErrorResponse.class);
              } catch (IOException e) {
                // Do nothing
              }
            }
            // A field error keyed "oldPassword" means the current password was rejected. The
            // dialog stays open with the error on that field so the user can retype it. Any other
            // failure shows a generic toast and closes the dialog.
            if (error != null && error.getFieldErrors().get("oldPassword")
                != null) {
              currentPasswordField.setEditTextError(activityContext
                  .getString(R.string.settings_invalid_password_error));
              currentPasswordField.getEditText().requestFocus();
            } else {
              callback.makeToast(activityContext
                  .getString(R.string.settings_password_generic_error), Toast.LENGTH_SHORT);
              dialog.dismiss();
            }
          }
        });
  }

  /**
   * Sets the button text colors (cancel and ok) of the given dialog to the color passed.
   *
   * @param dialog Dialog having buttons
   * @param color Color to update buttons to use
   */
  private void setButtonTextColor(final AlertDialog dialog, final int color) {
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(color);
    dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(color);
  }

  @Override
  protected void injectComponent(ActivityComponent component) {
    component.inject(this);
  }

  @Override
  public void onBindViewHolder(PreferenceViewHolder holder) {
    super.onBindViewHolder(holder);
    // Overrides the layout's text styles after binding: small for the title and medium for the
    // summary, the same styles ScreenNameLayout gives its title and summary views.
    final TextView titleTextView = (TextView) holder.findViewById(android.R.id.title);
    titleTextView.setTextAppearance(activityContext, android.R.style.TextAppearance_Small);
    final TextView summaryTextView = (TextView) holder.findViewById(android.R.id.summary);
    summaryTextView.setTextAppearance(activityContext, android.R.style.TextAppearance_Medium);

  }

  /**
   * Validate new password and confirm password and set errors accordingly
   *
   * @param newPassword Field for new Password
   * @param confirmPassword Field for confirm password
   */
  private boolean validateNewPassword(MaterialTextFieldView newPassword,
      MaterialTextFieldView confirmPassword) {
    // Checks run in the order empty, too short, mismatch. The first failure sets its error,
    // focuses that field and returns false, so each call sets at most one error. The confirmation
    // is compared exactly, so "secret1" and "secret1 " count as a mismatch.
    String newPasswordValue = newPassword.getText();
    String confirmPasswordValue = confirmPassword.getText();
    if (TextUtils.isEmpty(newPasswordValue)) {
      newPassword.setEditTextError(activityContext
          .getString(R.string.settings_no_new_password_error));
      newPassword.getEditText().requestFocus();
      return false;
    }
    if (newPasswordValue.length() < MINIMUM_PASSWORD_LENGTH) {
      newPassword.setEditTextError(activityContext
          .getString(R.string.settings_password_too_short_error));
      newPassword.getEditText().requestFocus();
      return false;
    }
    if (!newPasswordValue.equals(confirmPasswordValue)) {
      confirmPassword.setEditTextError(activityContext
          .getString(R.string.settings_new_passwords_mismatch));
      confirmPassword.getEditText().requestFocus();
      return false;
    }
    return true;
  }

  @Override
  protected void onClick() {
    super.onClick();
    // Inflated without a parent because the dialog hosts the layout. The cast requires
    // activityContext to be an AppCompatActivity.
    final ViewGroup contentView = (ViewGroup) ((AppCompatActivity) activityContext)
        .getLayoutInflater()
        .inflate(R.layout.dialog_preference_password, null);

    final MaterialTextFieldView currentPasswordField =
        (MaterialTextFieldView) contentView.findViewById(R.id.settings_current_password);
    final MaterialTextFieldView newPasswordField =
        (MaterialTextFieldView) contentView.findViewById(R.id.settings_new_password);
    final MaterialTextFieldView confirmPasswordField =
        (MaterialTextFieldView) contentView.findViewById(R.id.settings_confirm_password);

    final TextView confirmPasswordEditText = confirmPasswordField.getEditText();
    confirmPasswordEditText.setImeOptions(EditorInfo.IME_ACTION_SEND
        | EditorInfo.IME_FLAG_NO_EXTRACT_UI);
    // Disabled while the dialog is up so a second tap cannot stack another dialog; the dismiss
    // listener below restores it.
    setEnabled(false);
    final Dialog dialog = new PreferenceDialogBuilder(activityContext)
        .setTitle(R.string.settings_password_dialog_title)
        .setView(contentView)
        .setCancelable(false)
        .setPositiveButton(R.string.settings_dialog_positive_button, null)
        .setNegativeButton(R.string.settings_dialog_negative_button,
            new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                // Cancelling mid-request unsubscribes, so neither the success nor the error action
                // runs against the closed dialog; doOnUnsubscribe then re-enables the fields.
                if (ongoingNetworkCall != null) {
                  ongoingNetworkCall.unsubscribe();
                }
                setEnabled(true);
                dialog.dismiss();
              }
            }).create();
    // ADJUST_RESIZE lets the dialog shrink above the keyboard so the lower fields and the buttons
    // stay reachable.
    dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    dialog.setOnShowListener(new DialogInterface.OnShowListener() {
      @Override
      public void onShow(DialogInterface dialog) {
        if (dialog instanceof AlertDialog) {
          final AlertDialog alertDialog = (AlertDialog) dialog;
          setButtonTextColor(alertDialog, activityContext.getResources().getColor(
              R.color.light_blue_2));
          alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(
              new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                  onPasswordDialogSave(newPasswordField, confirmPasswordField,
                      currentPasswordField, contentView, alertDialog);
                }
              });
        }
      }
    });
    dialog.setCanceledOnTouchOutside(true);
    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
      @Override
      public void onDismiss(DialogInterface dialog) {
        setEnabled(true);
      }
    });
    // The confirm field is the last input and shows a send action. Pressing it clicks the positive
    // button, so the same validation and request path runs as for a tap.
    confirmPasswordEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean handled = false;
        if (actionId == EditorInfo.IME_ACTION_SEND) {
          ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
          handled = true;
        }
        return handled;
      }
    });
    dialog.show();
  }
}
