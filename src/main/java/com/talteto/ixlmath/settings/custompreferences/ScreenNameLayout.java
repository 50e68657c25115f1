/*
 * Shows the screen name (or the first name, for child accounts) as a title and summary pair, and
 * lets the user change it through a dialog that sends the new value to the server. init builds
 * both text views and a click listener that calls createDialog. The dialog's save button and
 * keyboard send action both lead to dialogSaveClicked, which picks the request by account mode
 * and, on success, updates UserSettings and calls updateDisplayName. setSubAccount switches the
 * view to editing a sub account through the sub-user list. setEnabled combines the caller's
 * requested state with isEditable.
 */
package com.talteto.ixlmath.settings.custompreferences;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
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

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.customcomponent.MaterialTextFieldView;
import com.talteto.ixlmath.customcomponent.PreferenceDialogBuilder;
import com.talteto.ixlmath.dagger.base.InjectingLinearLayout;
import com.talteto.ixlmath.dagger.component.ActivityComponent;
import com.talteto.ixlmath.network.ApiRepository;
import com.talteto.ixlmath.settings.UserSettings;
import com.talteto.ixlmath.settings.preferences.PreferencesFragment.FragmentHostCallbacks;
import com.talteto.ixlmath.usermodel.SubAccount;
import com.talteto.ixlmath.usermodel.SubUserList;
import com.talteto.ixlmath.util.UiUtils;

import javax.annotation.Nullable;
import javax.inject.Inject;

import okhttp3.ResponseBody;

import rx.Observable;
import rx.functions.Action0;
import rx.functions.Action1;

/**
 * A custom view for the screen name field in the profile settings. Tapping on the field brings up
 * an edit dialog. Tapping save passes the changes to the server.
 */
public class ScreenNameLayout extends InjectingLinearLayout {

  private TextView titleView, summaryView;
  /**
   * Account whose name is shown and edited. It is filled from the active sub account in init, or
   * replaced by setSubAccount; when it is null, the name comes from UserSettings.
   */
  @Nullable private SubAccount subAccount;
  @Inject ApiRepository rxApiService;
  @Inject UserSettings sharedPreferencesHelper;
  private Context activityContext;
  private FragmentHostCallbacks callback;
  private boolean isChildAccount = false;
  /**
   * Combined with the requested state in setEnabled. While it is false, the layout and summary
   * stay disabled whatever setEnabled receives.
   */
  private boolean isEditable = true;
  /**
   * Set only by setSubAccount and never cleared. While it is true, saving goes through
   * modifySubusers and the display name in UserSettings is left untouched.
   */
  private boolean managedByParent = false;

  public ScreenNameLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public ScreenNameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  public ScreenNameLayout(Context context) {
    super(context);
    init();
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public ScreenNameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    init();
  }

  /**
   * Builds a fresh dialog on each click. The field is prefilled with the current name, selected in
   * full so typing replaces it, and limited to UiUtils.MAX_SCREEN_NAME_LENGTH characters.
   */
  private Dialog createDialog() {
    final MaterialTextFieldView materialTextFieldView = new MaterialTextFieldView(activityContext);
    final int horizontalMargin = activityContext.getResources().
        getDimensionPixelOffset(R.dimen.settings_dialog_edit_text_margin_horizontal);
    EditText editText = materialTextFieldView.getEditText();
    editText.setSelectAllOnFocus(true);
    editText.setText(getDisplayName());
    editText.setImeOptions(EditorInfo.IME_ACTION_SEND
        | EditorInfo.IME_FLAG_NO_EXTRACT_UI);
    UiUtils.setMaxChars(editText, UiUtils.MAX_SCREEN_NAME_LENGTH);
    materialTextFieldView.setHint(isChildAccount ?
        activityContext.getString(R.string.settings_first_name_title)
        : activityContext.getString(R.string.settings_screen_name_title));
    materialTextFieldView.setInputType(InputType.TYPE_CLASS_TEXT);
    materialTextFieldView.setPadding(horizontalMargin, 0, horizontalMargin, 0);

    final Dialog dialog = new PreferenceDialogBuilder(activityContext)
        .setTitle(isChildAccount ? R.string.settings_first_name_dialog_title :
            R.string.settings_screen_name_dialog_title)
        .setView(materialTextFieldView)
        .setPositiveButton(R.string.settings_dialog_positive_button, null)
        .setNegativeButton(R.string.settings_dialog_negative_button,
            new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
              }
            })
        .create();
    // Shows the keyboard together with the dialog, ready for the focused, preselected text.
    dialog.getWindow().setSoftInputMode(WindowManager
        .LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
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
                  dialogSaveClicked(materialTextFieldView, dialog);
                }
              });
        }
      }
    });
    editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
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
    editText.requestFocus();
    return dialog;
  }

  /**
   * Rejects an empty name with an inline error and keeps the dialog open. Otherwise it subscribes
   * to the request and dismisses the dialog at once, without waiting for the reply. Results arrive
   * later through the success action, and failures go to callback.handleNetworkError.
   */
  private void dialogSaveClicked(final MaterialTextFieldView materialTextFieldView,
      final DialogInterface dialog) {
    final String newValue = materialTextFieldView.getText();
    if (TextUtils.isEmpty(newValue)) {
      materialTextFieldView.setEditTextError(
          activityContext.getString(R.string.settings_display_name_empty_error));
      return;
    }
    Observable<ResponseBody> request;
    // Stored locally only when the request carries the new name.
    final boolean renameLocally;
    // For a managed sub account, the whole sub-user list from UserSettings is copied, the matching
    // entry is renamed and the list is sent. If no entry matches, the list is still sent unchanged
    // and renameLocally is false, so the local sub account keeps its old name.
    if (managedByParent) {
      final SubUserList subUserList = new SubUserList(sharedPreferencesHelper.getSubUsers());
      final SubUserList.SubUserInfo subUserInfo = subUserList.findSubUserInfo(subAccount);
      if (subUserInfo != null) {
        subUserInfo.setNameForDisplay(newValue);
      }
      renameLocally = subUserInfo != null;
      request = rxApiService.modifySubusers(subUserList);
    } else {
      renameLocally = true;
      // Child accounts change their first name and others their display name; on both paths any
      // local sub account is renamed on success.
      if (isChildAccount) {
        request = rxApiService.changeProfileFirstName(newValue);
      } else {
        request = rxApiService.changeProfileDisplayName(newValue);
      }
    }
    // The layout is disabled while the request runs and enabled again on success or error, through
    // setEnabled, which still applies isEditable.
    request.doOnSubscribe(new Action0() {
      @Override
      public void call() {
        setEnabled(false);
      }
    }).doOnTerminate(new Action0() {
      @Override
      public void call() {
        setEnabled(true);
      }
    }).subscribe(new Action1<ResponseBody>() {
      @Override
      public void call(ResponseBody response) {
        // Updates local state before refreshing the summary. The sub account is saved through
        // UserSettings, and the display name is stored only for the user's own profile, not for a
        // parent-managed sub account.
        if (subAccount != null && renameLocally) {
          subAccount.setNameForDisplay(newValue);
          sharedPreferencesHelper.updateSubAccount(subAccount);
        }
        if (!managedByParent) {
          sharedPreferencesHelper.setDisplayName(newValue);
        }
        updateDisplayName();
      }
    }, new Action1<Throwable>() {
      @Override
      public void call(Throwable throwable) {
        callback.handleNetworkError(throwable);
      }
    });
    dialog.dismiss();
  }

  /**
   * Returns the display name for the view: the name for display of the sub account if there is
   * one, the guest name for guests, and otherwise the display name from sharedPreferences.
   *
   * @return Display name for current account or child account
   */
  private String getDisplayName() {
    if (subAccount != null) {
      return subAccount.getNameForDisplay();
    }
    if (sharedPreferencesHelper.isGuest()) {
      return activityContext.getString(R.string.settings_guest_name);
    }
    return sharedPreferencesHelper.getDisplayName();
  }

  private void init() {
    activityContext = UiUtils.getActivityContext(getContext());
    if (activityContext instanceof FragmentHostCallbacks) {
      callback = (FragmentHostCallbacks) activityContext;
    } else {
      throw new IllegalStateException(activityContext.toString()
          + " must implement " + FragmentHostCallbacks.class.getSimpleName());
    }
    // Falls back to the active sub account from UserSettings; setSubAccount may later replace it
    // and switch to managed mode.
    if (subAccount == null) {
      subAccount = sharedPreferencesHelper.getActiveSubAccount();
    }
    setOrientation(VERTICAL);
    setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        createDialog().show();
      }
    });
    // Title and summary are created in code with small and medium text styles; updateDisplayName
    // and updateTitle fill them right after.
    titleView = new TextView(activityContext);
    titleView.setTextAppearance(activityContext, android.R.style.TextAppearance_Small);
    addView(titleView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
        LayoutParams.WRAP_CONTENT));
    summaryView = new TextView(activityContext);
    summaryView.setTextAppearance(activityContext, android.R.style.TextAppearance_Medium);
    addView(summaryView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
        LayoutParams.WRAP_CONTENT));
    updateDisplayName();
    updateTitle();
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

  private void updateTitle() {
    if (isChildAccount) {
      titleView.setText(activityContext.getString(R.string.settings_first_name_title));
    } else {
      titleView.setText(activityContext.getString(R.string.settings_screen_name_title));
    }
  }

  @Override
  protected void injectComponent(ActivityComponent component) {
    component.inject(this);
  }

  @Override
  public void setEnabled(final boolean enabled) {
    // The layout and summary are enabled only when both isEditable and the requested state are
    // true, while the title keeps the requested state as given. For example, setEnabled(true) with
    // isEditable false leaves only the title enabled, and a later setIsEditable(true) reads that
    // back and enables everything. The summary update is posted, so it applies after work already
    // queued on that view.
    super.setEnabled(isEditable && enabled);
    summaryView.post(new Runnable() {
      @Override
      public void run() {
        summaryView.setEnabled(isEditable && enabled);
      }
    });
    titleView.setEnabled(enabled);
  }

  public void setIsChildAccount(boolean isChildAccount) {
    this.isChildAccount = isChildAccount;
    updateTitle();
  }

  public void setIsEditable(boolean isEditable) {
    this.isEditable = isEditable;
    // Reapplies the last requested state, kept in titleView, so the new isEditable value takes
    // effect at once.
    setEnabled(titleView.isEnabled());
  }

  /**
   * This is used to indicate that the view will have to use the passed sub account for
   * modifications.
   *
   * @param subAccount Sub account to be used for the display name.
   */
  public void setSubAccount(@NonNull SubAccount subAccount) {
    // Switches this view permanently to parent-managed mode; from then on, saves go through the
    // sub-user list.
    this.managedByParent = true;
    this.subAccount = subAccount;
    updateDisplayName();
  }

  public void updateDisplayName() {
    String displayName = getDisplayName();
    // Admins always see the fixed admin username string in the summary, while the edit dialog
    // still prefills with getDisplayName.
    if (sharedPreferencesHelper.isAdmin()) {
      summaryView.setText(R.string.settings_admin_username);
    } else {
      summaryView.setText(displayName);
    }
  }
}
