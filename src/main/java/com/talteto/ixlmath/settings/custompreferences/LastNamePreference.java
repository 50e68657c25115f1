/*
 * Lets the user edit the contact last name through a text-entry dialog limited to
 * UiUtils.MAX_NAME_LENGTH characters. The summary starts from the saved last name with no fallback
 * text, validate rejects blank input, and onPreferenceUpdate sends the accepted value to the
 * server. A successful response writes the name to shared preferences and then to the summary. Any
 * error goes to the callback's network error handler, and the entry is re-enabled when the request
 * ends.
 */
package com.talteto.ixlmath.settings.custompreferences;

import android.content.Context;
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
 * Extension of base class to customize the last name preference
 */
public class LastNamePreference extends BaseDialogPreference {
    @Override protected void injectComponent(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override protected String getDefaultValue() {
        return getSharedPreferencesHelper().getContactLastName();
    }

    @Override protected String getDialogTitle() {
        return getContext().getString(R.string.settings_contact_last_name_dialog_title);
    }

    @Override protected Integer getInputMaxLength() {
        return UiUtils.MAX_NAME_LENGTH;
    }

    @Override protected boolean validate(MaterialTextFieldView view) {
        // Null or zero-length text shows the no-name error on the field and returns false; text of
        // only spaces is not treated as empty.
        if (TextUtils.isEmpty(view.getText())) {
            view.setEditTextError(getContext().getString(R.string.settings_no_name_error));
            return false;
        }
        return true;
    }

    @Override protected String getHint() {
        return getContext().getString(R.string.settings_contact_last_name_title);
    }

    @Override protected void onPreferenceUpdate(final String newValue) {
        getApiService().changeProfileLastName(newValue)
                       .doOnTerminate(new Action0() {
                           @Override public void call() {
                               setEnabled(true);
                           }
                       })
                       .subscribe(new Action1<ResponseBody> () {
                           @Override public void call(ResponseBody responseBodyResponse) {
                               // Nothing is stored before the server responds, so after a failure
                               // the old name remains in preferences and in the summary.
                               getSharedPreferencesHelper().setContactLastName(newValue);
                               setSummary(newValue);
                           }
                       }, new Action1<Throwable> () {
                           @Override public void call(Throwable error) {
                               getCallback().handleNetworkError(error);
                           }
                       });
    }

    @Override protected void onCreate(Context context, @Nullable AttributeSet attrs) {
        setTitle(R.string.settings_contact_last_name_title);
        setSummary(getSharedPreferencesHelper().getContactLastName());
    }

    public LastNamePreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public LastNamePreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public LastNamePreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LastNamePreference(Context context) {
        super(context);
    }
}
