/*
 * Checkbox preference labelled as hiding grade levels, so its checked state is the inverse of the
 * stored show-grade-levels setting. The framework does not persist it. The change listener
 * disables the row and sends the new value to the server. Only on success does it store the value
 * in UserSettings and update the checkbox, and the row is re-enabled when the request ends either
 * way.
 */
package com.talteto.ixlmath.settings.custompreferences;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;

import androidx.preference.Preference;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.dagger.component.ActivityComponent;

import okhttp3.ResponseBody;

public class ShowGradeLevelsPreference extends BaseCheckBoxPreference {
    public ShowGradeLevelsPreference(Context context) {
        super(context);
    }

    public ShowGradeLevelsPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShowGradeLevelsPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ShowGradeLevelsPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void injectComponent(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected void onCreate() {
        // UserSettings holds this value, so the framework must not write its own copy.
        setPersistent(false);
        setTitle(R.string.settings_hide_grade_levels_title);
        setChecked(!getSharedPreferencesHelper().isShowGradeLevels());
        // The listener returns false, so the framework never flips the checkbox itself. setChecked
        // in the success callback is the only change, and a failed request leaves the old state in
        // place.
        setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                setEnabled(false);
                // Inverts the checkbox value: ticking the box (newValue true) gives
                // showGradeLevels false, which is sent to the server and, on success, stored and
                // shown as checked.
                final boolean showGradeLevels = !Boolean.parseBoolean(newValue.toString());
                getApiService().setShowGradeLevels(showGradeLevels)
                        .doOnTerminate(new rx.functions.Action0() {
                            @Override
                            public void call() {
                                setEnabled(true);
                            }
                        }).subscribe(
                        new rx.functions.Action1<ResponseBody>() {
                            @Override
                            public void call(ResponseBody o) {
                                getSharedPreferencesHelper().setIsShowGradeLevels(showGradeLevels);
                                setChecked(!showGradeLevels);
                            }
                        }, new rx.functions.Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                getCallback().handleNetworkError(throwable);
                            }
                        });
                // This preference is always updated based on server response.
                return false;
            }
        });
        setLayoutResource(R.layout.preference_checkbox_no_left_margin);
    }
}
