/*
 * Shows the practice timer setting inverted, as a hide-timer checkbox, while storage keeps a
 * show-timer flag. The change listener disables the box and sends the requested value. Only after
 * the server accepts it does the listener store the opposite flag locally and update the check
 * mark. The box is re-enabled when the call ends either way.
 */
package com.talteto.ixlmath.settings.custompreferences;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.Preference;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.dagger.component.ActivityComponent;

import okhttp3.ResponseBody;

import rx.functions.Action0;
import rx.functions.Action1;

/**
 * Extension of base class to customize the hide timer preference
 */
public class HideTimerPreference extends BaseCheckBoxPreference {
    @Override protected void injectComponent(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override protected void onCreate() {
        setTitle(R.string.settings_timer_title);
        // Stored as show and displayed as hide, so a saved show flag of true yields an unchecked
        // box.
        setChecked(!getSharedPreferencesHelper().isShowPracticeTimer());
        setOnPreferenceChangeListener(new OnPreferenceChangeListener() {
            @Override public boolean onPreferenceChange(Preference preference, Object newValue) {
                setEnabled(false);
                final boolean hideTimer = Boolean.parseBoolean(newValue.toString());

                getApiService().setHideTimer(hideTimer)
                               .doOnTerminate(new Action0() {
                                   @Override public void call() {
                                       setEnabled(true);
                                   }
                               })
                               .subscribe(new Action1<ResponseBody> () {
                                   @Override public void call(ResponseBody response) {
                                       // Example: checking the box gives hideTimer true, so
                                       // showPracticeTimer is saved as false and the box is set
                                       // checked.
                                       getSharedPreferencesHelper().setIsShowPracticeTimer(!hideTimer);
                                       setChecked(hideTimer);
                                   }
                               }, new Action1<Throwable> () {
                                   @Override public void call(Throwable error) {
                                       getCallback().handleNetworkError(error);
                                   }
                               });
                // Returning false keeps the framework from flipping the box, and only the success
                // handler changes it; a failed request leaves the box as it was while the error
                // goes to the callback.
                return false;
            }
        });
        setLayoutResource(R.layout.preference_checkbox_no_left_margin);
    }

    public HideTimerPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public HideTimerPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public HideTimerPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HideTimerPreference(Context context) {
        super(context);
    }
}
