/*
 * Lets the user edit the contact first name in a text-entry dialog capped at
 * UiUtils.MAX_NAME_LENGTH. The summary starts from the saved first name, validate rejects blank
 * input, and onPreferenceUpdate sends the accepted value to the server. Only a successful response
 * writes the name to shared preferences and the summary. Any failure goes to the callback's
 * network error handler, and the entry is re-enabled when the request ends.
 */
package com.talteto.ixlmath.settings.custompreferences;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.customcomponent.MaterialTextFieldView;
import com.talteto.ixlmath.dagger.component.ActivityComponent;
import com.talteto.ixlmath.util.UiUtils;

import javax.annotation.Nullable;

import okhttp3.ResponseBody;

import rx.functions.Action0;
import rx.functions.Action1;

/**
 * Extension of base class to customize the first name preference
 */
public class FirstNamePreference extends BaseDialogPreference {
    @Override protected void injectComponent(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override protected String getDefaultValue() {
        return getSharedPreferencesHelper().getContactFirstName();
    }

    @Override protected String getDialogTitle() {
        return getContext().getString(R.string.settings_contact_first_name_dialog_title);
    }

    @Override protected Integer getInputMaxLength() {
        return UiUtils.MAX_NAME_LENGTH;
    }

    @Override protected boolean validate(MaterialTextFieldView view) {
        // TextUtils.isEmpty catches only null and zero length, so input of just spaces passes and
        // is sent as typed; on failure the error text is shown on the field and false rejects the
        // entry.
        if (TextUtils.isEmpty(view.getText())) {
            view.setEditTextError(getContext().getString(R.string.settings_no_name_error));
            return false;
        }
        return true;
    }

    @Override protected String getHint() {
        return getContext().getString(R.string.settings_contact_first_name_title);
    }

    @Override protected void onPreferenceUpdate(final String newValue) {
        getApiService().changeProfileFirstName(newValue)
                       .doOnTerminate(new Action0() {
                           @Override public void call() {
                               setEnabled(true);
                           }
                       })
                       .subscribe(new Action1<ResponseBody> () {
                           @Override public void call(ResponseBody response) {
                               // Local state changes only after the server confirms, so on error
                               // the previous name stays both stored and displayed.
                               getSharedPreferencesHelper().setContactFirstName(newValue);
                               setSummary(newValue);
                           }
                       }, new Action1<Throwable> () {
                           @Override public void call(Throwable error) {
                               getCallback().handleNetworkError(error);
                           }
                       });
    }

    @Override protected void onCreate(Context context, @Nullable AttributeSet attrs) {
        setTitle(R.string.settings_contact_first_name_title);
        // The summary is whatever the helper returns, with no fallback text as the email entry
        // has.
        setSummary(getSharedPreferencesHelper().getContactFirstName());
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public FirstNamePreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public FirstNamePreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public FirstNamePreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FirstNamePreference(Context context) {
        super(context);
    }
}
