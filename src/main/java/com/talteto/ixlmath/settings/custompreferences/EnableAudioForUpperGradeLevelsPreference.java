/*
 * Shows the optional-audio setting as a checkbox whose check mark changes only after the server
 * accepts the new value. onCreate loads the saved flag and installs a change listener. The
 * listener disables the box and sends the requested value, and only on success saves it locally
 * and updates the check mark. The box is re-enabled once the call ends either way.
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
 * Extension of base class to customize the optional audio preference
 */
public class EnableAudioForUpperGradeLevelsPreference extends BaseCheckBoxPreference {
    @Override protected void injectComponent(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override protected void onCreate() {
        setTitle(R.string.settings_optional_audio_title);
        setChecked(getSharedPreferencesHelper().isEnableOptionalAudio());
        setOnPreferenceChangeListener(new OnPreferenceChangeListener() {
            @Override public boolean onPreferenceChange(Preference preference, Object newValue) {
                setEnabled(false);
                // The new value arrives as an Object; toString followed by parseBoolean turns
                // Boolean.TRUE into true and any other value into false.
                final boolean enableAudio = Boolean.parseBoolean(newValue.toString());

                getApiService().setEnableOptionalAudio(enableAudio)
                               .doOnTerminate(new Action0() {
                                   @Override public void call() {
                                       setEnabled(true);
                                   }
                               })
                               .subscribe(new Action1<ResponseBody> () {
                                   @Override public void call(ResponseBody response) {
                                       getSharedPreferencesHelper().setEnableOptionalAudio(enableAudio);
                                       setChecked(enableAudio);
                                   }
                               }, new Action1<Throwable> () {
                                   @Override public void call(Throwable error) {
                                       // Failures leave both the stored flag and the checkbox
                                       // unchanged and are passed to the callback's shared network
                                       // error handling.
                                       getCallback().handleNetworkError(error);
                                   }
                               });
                // Returning false stops the framework from applying the toggle itself, so the box
                // keeps its old state until the success handler calls setChecked; after an error
                // it never flips.
                return false;
            }
        });
        setLayoutResource(R.layout.preference_checkbox_no_left_margin);
    }

    public EnableAudioForUpperGradeLevelsPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public EnableAudioForUpperGradeLevelsPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public EnableAudioForUpperGradeLevelsPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EnableAudioForUpperGradeLevelsPreference(Context context) {
        super(context);
    }
}
