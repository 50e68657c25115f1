/*
 * Entry activity that does startup work and then forwards to login or onboarding before finishing
 * itself. After injection it tags crash reports with the user debug id, writes preference
 * defaults, records the first install date, starts tracking, and posts bus events for missing
 * system features. It also registers itself with ProcessLifecycleOwner so that the app going to
 * the background or foreground posts events. The launch URI is stored for deep linking. An SSO
 * login URI, or a remembered stored user, leads to LoginActivity; anything else logs out any
 * stored user and leads to OnboardingActivity.
 */
package com.talteto.ixlmath.login;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.amazon.android.Kiwi;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.talteto.ixlmath.R;
import com.talteto.ixlmath.dagger.component.ActivityComponents;
import com.talteto.ixlmath.login.onboarding.OnboardingActivity;
import com.talteto.ixlmath.settings.UserSettings;
import com.talteto.ixlmath.tracking.TrackingManager;
import com.talteto.ixlmath.tracking.events.BaseAnalyticsEvent;
import com.talteto.ixlmath.tracking.events.DialogOpenEvent;
import com.talteto.ixlmath.tracking.events.GenericPracticeEvent;
import com.talteto.ixlmath.tracking.events.ScreenStartEvent;
import com.talteto.ixlmath.tracking.events.SearchEvent2;
import com.talteto.ixlmath.util.DeepLinkUtils;
import com.squareup.otto.Bus;

import java.util.Date;

import javax.inject.Inject;

public class LaunchActivity extends AppCompatActivity implements LifecycleObserver {

    public static final String ACCESS_CODE_KEY = "code";
    public static final String SSO_DEEP_LINK_URL = "ssoDeepLinkUrl";

    /**
     * The injected fields stay null until the inject call in onCreate, so nothing may use them
     * before that.
     */
    @Inject protected UserSettings sharedPreferencesHelper;
    @Inject protected TrackingManager trackingListenerController;
    @Inject protected LogoutNetworkController logoutNetworkController;
    @Inject protected Bus bus;
    @Inject protected FirebaseCrashlytics crashlytics;

    /** The one instance currently registered with ProcessLifecycleOwner. */
    private static LaunchActivity registeredObserver;

    /**
     * Fires on process-level pause, not on this activity's own pause. The event is skipped while
     * the multi-window flag is set, and the flag is cleared either way, so it suppresses at most
     * one event.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onApplicationBackgrounded() {
        if (!sharedPreferencesHelper.getStartingMultiWindowMode()) {
            bus.post(new ScreenStartEvent());
        }
        sharedPreferencesHelper.setStartingMultiWindowMode(false);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onApplicationForegrounded() {
        // Posted on every process-level resume, with no condition.
        bus.post(new DialogOpenEvent());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Kiwi.onCreate(this, true);
        super.onCreate(savedInstanceState);

        ActivityComponents.createActivityComponent(this).inject(this);

        Intent newIntent;
        crashlytics.setUserId(sharedPreferencesHelper.getUserDebugId());
        // With readAgain false, the defaults are written only the first time and do not overwrite
        // values the user changed.
        PreferenceManager.setDefaultValues(this, R.xml.preferences_shared, false);
        // Set only when absent, so the date from the first launch is kept on every later launch.
        if (sharedPreferencesHelper.getInstallDate() == null) {
            sharedPreferencesHelper.setInstallDate(new Date());
        }
        trackingListenerController.startTracking();
        if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_HOME_SCREEN)) {
            bus.post(new GenericPracticeEvent());
        }
        if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_APP_WIDGETS)) {
            bus.post(new BaseAnalyticsEvent());
        }
        bus.post(new SearchEvent2(this));
        // Removes the previous instance before registering this one, so that only one
        // LaunchActivity at a time posts the background and foreground events.
        if (registeredObserver != null) {
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(registeredObserver);
        }
        registeredObserver = this;
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

        // Clears any leftover flag so that it cannot suppress the next background event.
        sharedPreferencesHelper.setStartingMultiWindowMode(false);

        Uri uri = getIntent().getData();
        if (uri != null) {
            // Any launch URI is stored, not only SSO ones, so later screens can act on it.
            sharedPreferencesHelper.setDeepLinkingUrl(uri.toString());
        }
        // An SSO link takes precedence over the remember-me check below.
        if (uri != null && DeepLinkUtils.isSsoLoginUri(uri)) {
            newIntent = new Intent(this, LoginActivity.class);
            newIntent.putExtra(SSO_DEEP_LINK_URL, uri.toString());
        } else if (sharedPreferencesHelper.getRememberMe() && sharedPreferencesHelper.doesUserExist()) {
            newIntent = new Intent(this, LoginActivity.class);
            // Passes on the launching intent's loadSubLogin flag, which is false when absent.
            newIntent.putExtra("loadSubLogin", getIntent().getBooleanExtra("loadSubLogin", false));
            newIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        } else {
            // A stored user who is not remembered gets logged out and cleared.
            if (sharedPreferencesHelper.doesUserExist()) {
                logoutNetworkController.logoutAndClearAll(true, null, null, getApplicationContext());
            }
            newIntent = new Intent(this, OnboardingActivity.class);
        }
        startActivity(newIntent);
        // Finishing keeps this routing screen out of the back stack.
        finish();
    }

}
