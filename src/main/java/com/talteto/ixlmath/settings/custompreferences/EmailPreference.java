/*
 * Lets the user view and change the account email address through a text-entry dialog. The summary
 * shows the saved address, or a default string when none is stored, and input is length-capped and
 * checked by EmailValidator. onPreferenceUpdate sends an accepted value to the server, and only a
 * successful response updates the saved address and the summary. A bad-request failure shows a
 * short toast, and other failures go to the callback's network error handling.
 */
package com.talteto.ixlmath.settings.custompreferences;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.Toast;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.customcomponent.MaterialTextFieldView;
import com.talteto.ixlmath.dagger.component.ActivityComponent;
import com.talteto.ixlmath.util.EmailValidator;
import com.talteto.ixlmath.util.UiUtils;

import javax.annotation.Nullable;

import okhttp3.ResponseBody;

import retrofit2.HttpException;

import rx.functions.Action0;
import rx.functions.Action1;

/**
 * Extension of base class to customize the email preference
 */
public class EmailPreference extends BaseDialogPreference {
    @Override protected void injectComponent(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override protected String getDefaultValue() {
        String current = getSharedPreferencesHelper().getEmail();
        // Null and empty both fall back to the resource string, so onCreate never sets a blank
        // summary, even for an account without an address.
        return current == null || current.isEmpty() ? getContext().getResources().getString(R.string.settings_email_default_summary)
                                                    : current;
    }

    @Override protected String getDialogTitle() {
        return getContext().getString(R.string.settings_email_dialog_title);
    }

    @Override protected Integer getInputMaxLength() {
        return UiUtils.MAX_EMAIL_ADDRESS_LENGTH;
    }

    @Override protected boolean validate(MaterialTextFieldView view) {
        // On an invalid address the error text is attached to the field itself and false rejects
        // the entry; valid input returns true and sets no error.
        if (EmailValidator.isInvalidEmail(view.getText())) {
            view.setEditTextError(getContext().getString(R.string.settings_invalid_email_error));
            return false;
        }
        return true;
    }

    @Override protected String getHint() {
        return getContext().getString(R.string.settings_email_title);
    }

    @Override protected void onPreferenceUpdate(final String newValue) {
        getApiService().changeProfileEmailAddress(newValue)
                       .doOnTerminate(new Action0() {
                           @Override public void call() {
                               setEnabled(true);
                           }
                       })
                       .subscribe(new Action1<ResponseBody> () {
                           @Override public void call(ResponseBody response) {
                               // The cache and summary change only after the server accepts, so a
                               // failed request leaves the previous address both stored and shown.
                               getSharedPreferencesHelper().setEmail(newValue);
                               setSummary(newValue);
                           }
                       }, new Action1<Throwable> () {
                           @Override public void call(Throwable error) {
                               // A 400 status gets its own message; any other HTTP status, and any
                               // non-HTTP failure such as a dropped connection, goes to the shared
                               // network error handler.
                               if (error instanceof HttpException && ((HttpException) error).code() == 400) {
                                   getCallback().makeToast(getContext().getString(R.string.settings_email_bad_request_error),
                                           Toast.LENGTH_SHORT);
                               } else {
                                   getCallback().handleNetworkError(error);
                               }
                           }
                       });
    }

    @Override protected void onCreate(Context context, @Nullable AttributeSet attrs) {
        setTitle(R.string.settings_email_title);
        setSummary(getDefaultValue());
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public EmailPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public EmailPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public EmailPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmailPreference(Context context) {
        super(context);
    }
}
