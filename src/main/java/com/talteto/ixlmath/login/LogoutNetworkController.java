/*
 * Logs the user out and wipes per-user state. logoutAndClearAll sends the server logout with the
 * current token and signs out of Google, and also of the Kindle client when flagged. It then
 * empties the injected caches and repositories, disconnects two socket handlers, clears the stored
 * token, settings and user data, and stops AppsFlyer. The two move-to methods run that and then
 * finish the activity, opening either login or onboarding. Settings and API come through the
 * constructor; the other collaborators arrive by field injection and must be set before any logout
 * call.
 */
package com.talteto.ixlmath.login;

import android.content.Context;

import com.amazon.A3L.authentication.api.signin.A3LSignInClient;
import com.appsflyer.AppsFlyerLib;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.talteto.ixlmath.application.BaseActivity;
import com.talteto.ixlmath.obveLin.ObveLinController;
import com.talteto.ixlmath.obveLin.SkillRepository;
import com.talteto.ixlmath.midaro.MidaRoSocketHandler;
import com.talteto.ixlmath.midaro.viewmodel.GroupJamViewModel;
import com.talteto.ixlmath.login.onboarding.OnboardingActivity;
import com.talteto.ixlmath.livemessage.LiveMessageRepository;
import com.talteto.ixlmath.network.ApiRepository;
import com.talteto.ixlmath.practice.example.ExampleQuestionsCache;
import com.talteto.ixlmath.practice.util.DrawableCache;
import com.talteto.ixlmath.settings.UserSettings;

import javax.inject.Inject;

import notifications.pubsub.NotificationListener;

/**
 * Class responsible for clearing disconnecting and clearing data associated with the network
 */

public class LogoutNetworkController {

    @Inject
    protected ObveLinController obveLinController;
    @Inject
    protected SkillRepository skillProvider;
    @Inject
    protected ExampleQuestionsCache exampleQuestionsCache;
    @Inject
    protected DrawableCache drawableCache;
    @Inject
    protected LiveMessageRepository liveMessageProvider;
    @Inject
    protected NotificationListener pubSubGeneralProvider;
    @Inject
    protected MidaRoSocketHandler groupJamProvider;
    @Inject
    protected GroupJamViewModel groupJamRepository;

    private final UserSettings sharedPreferencesHelper;
    private final ApiRepository rxApiService;

    @Inject
    public LogoutNetworkController(final UserSettings sharedPreferencesHelper, final ApiRepository rxApiService) {
        this.sharedPreferencesHelper = sharedPreferencesHelper;
        this.rxApiService = rxApiService;
    }

    private void logoutAndClearAllAndMoveToDestination(BaseActivity activity, Class clazz, boolean keepSeenTours) {
        // Navigation happens as soon as logoutAndClearAll returns, and that method does not wait
        // for the server logout to finish.
        logoutAndClearAll(keepSeenTours, activity.getGoogleApiClient(), activity.getA3LSignInClient(), activity.getApplicationContext());

        activity.finishAndMoveToActivity(clazz);
    }

    public void logoutAndClearAll(boolean keepSeenTours, GoogleApiClient googleApiClient, A3LSignInClient a3LSignInClient, Context context) {

        // The token is read here, before it is cleared further down. Results and errors are
        // ignored, so local cleanup goes ahead even if the request fails or is still pending.
        rxApiService.logout(sharedPreferencesHelper.getAuthToken())
            .subscribe(
                result -> {
                    // do nothing
                },
                throwable -> {
                    // do nothing
                }
            );

        // GoogleLoginHelper.logout does nothing unless the client is non-null and connected.
        GoogleLoginHelper.logout(googleApiClient, null);
        // The flag is cleared before signOut, so it is reset even if signOut throws. Failures are
        // sent to Crashlytics and do not stop the rest of the logout.
        if (a3LSignInClient != null && sharedPreferencesHelper.isGoogleLoginOnKindle()) {
            sharedPreferencesHelper.setIsGoogleLoginKindle(false);
            try {
                a3LSignInClient.signOut();
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }

        // Each of these calls throws NullPointerException if field injection never ran. By that
        // point the server logout has already been sent.
        obveLinController.clearRecentSeenGrades();
        skillProvider.clearSuggestedSkills();
        skillProvider.clearSkillPlanCache();
        skillProvider.clearSkillScoreData();
        skillProvider.clearSkillPlans();
        exampleQuestionsCache.clearExampleQuestions();
        drawableCache.clearDrawables();
        liveMessageProvider.clearMessages();
        groupJamRepository.resetRepository();
        pubSubGeneralProvider.disconnect();
        groupJamProvider.disconnect();

        sharedPreferencesHelper.clearAuthToken();
        sharedPreferencesHelper.clearIxlSettings();
        // keepSeenTours is only passed on here; what it keeps is decided by
        // UserSettings.clearUserData.
        sharedPreferencesHelper.clearUserData(keepSeenTours);

        // stop(true, context) halts AppsFlyer tracking for this context.
        AppsFlyerLib.getInstance().stop(true, context);
    }

    public void logoutAndClearAllAndMoveToLogin(BaseActivity activity, boolean keepSeenTours) {
        logoutAndClearAllAndMoveToDestination(activity, LoginActivity.class, keepSeenTours);
    }

    public void logoutAndClearAllAndMoveToOnboarding(BaseActivity activity, boolean keepSeenTours) {
        logoutAndClearAllAndMoveToDestination(activity, OnboardingActivity.class, keepSeenTours);

    }
}
