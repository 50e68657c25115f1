/*
 * Base for login screens: after sign-in it refreshes settings and grade trees, resolves any stored
 * deep-link URL into a LoginResult, starts account-dependent services, and then opens
 * BottomNavigationActivity with extras taken from that result and URL. It also maps launch-time
 * network failures to toasts or warning fragments, and turns JSON error bodies into specific error
 * objects. The dim, darken and cross-fade helpers share pendingHandler and the pending Runnable
 * fields, so a later hide can cancel a show that has not fired yet. onCreate must run before any
 * helper, because it creates pendingHandler and the jam view model. In non-production builds, a
 * long press on a chosen view can open a dialog that edits the server and ports.
 */
package com.talteto.ixlmath.login;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.amazon.android.Kiwi;
import com.appsflyer.AppsFlyerConsent;
import com.appsflyer.AppsFlyerLib;
import com.google.gson.JsonParseException;
import com.talteto.ixlmath.R;
import com.talteto.ixlmath.application.BaseActivity;
import com.talteto.ixlmath.application.BottomNavigationActivity;
import com.talteto.ixlmath.application.MainTab;
import com.talteto.ixlmath.application.error.AppError;
import com.talteto.ixlmath.customcomponent.NavigationTab;
import com.talteto.ixlmath.obveLin.ObveLinController;
import com.talteto.ixlmath.obveLin.model.Skill;
import com.talteto.ixlmath.obveLin.model.Subject;
import com.talteto.ixlmath.midaro.viewmodel.GroupJamViewModelFactory;
import com.talteto.ixlmath.midaro.viewmodel.MidaRoCheckViewModel;
import com.talteto.ixlmath.livemessage.LiveMessageRepository;
import com.talteto.ixlmath.login.onboarding.OnboardingActivity;
import com.talteto.ixlmath.settings.BuildSettings;
import com.talteto.ixlmath.tracking.events.LoginDurationEvent;
import com.talteto.ixlmath.tracking.events.NavigationLinkEvent;
import com.talteto.ixlmath.usermodel.UserProfile;
import com.talteto.ixlmath.util.ViewUtils;

import deeplink.LoginResult;
import notifications.pubsub.NotificationListener;
import retrofit2.HttpException;
import rx.Observable;
import trackingevents.DeepLinkEvent;
import trackingtypes.TrackingPageType;
import tracking.TrackingSource;

import java.net.HttpURLConnection;

import javax.annotation.Nullable;
import javax.inject.Inject;

import kotlin.Unit;

/**
 * Subclasses supply handleNavigationNetworkError; sharedPreferencesHelper, rxApiService,
 * loginNetworkController, skillProvider, gson, bus, crashlytics and progressBar are inherited,
 * since none of them is declared here.
 */
public abstract class BaseLoginActivity extends BaseActivity {
    /**
     * Used only as the log tag for the warnings written when an error body fails to parse.
     */
    private static final String TAG = "h1";

    /**
     * Delays in milliseconds, passed to showProgressBar and then to Handler.postDelayed; NONE also
     * makes crossFadeToShowProgressBar leave the faded views VISIBLE rather than GONE.
     */
    protected static final int PROGRESS_BAR_DELAY_NONE = 0;
    protected static final int PROGRESS_BAR_DELAY_SHORT = 300;
    protected static final int PROGRESS_BAR_DELAY_LONG = 1000;

    @Inject
    protected ObveLinController obveLinController;
    @Inject
    protected LiveMessageRepository liveMessageProvider;
    @Inject
    protected NotificationListener pubSubGeneralProvider;
    @Inject
    protected GroupJamViewModelFactory groupJamViewModelFactory;
    /**
     * Created in onCreate from the injected factory, and used only to check for jams when a
     * student account logs in.
     */
    private MidaRoCheckViewModel groupJamLoginViewModel;

    /**
     * If set, lightenAndHideProgressBar removes it from pendingHandler and clears it, so a delayed
     * dim cannot run after the view has been lightened.
     */
    protected Runnable pendingDimViewRunnable;
    /**
     * Full-screen overlay added by darkenAndShowProgressBar; while it is null,
     * undarkenAndHideProgressBar does nothing.
     */
    private View dimView;
    protected Handler pendingHandler;
    /**
     * The most recent delayed show request, kept so hideProgressBar can cancel it before it fires.
     */
    private Runnable pendingProgressBarRunnable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Kiwi.onCreate(this, true);
        super.onCreate(savedInstanceState);

        // A Handler made without a Looper binds to the thread running onCreate, the main thread,
        // so every posted progress-bar runnable touches views on that thread.
        pendingHandler = new Handler();

        // groupJamViewModelFactory must already be injected at this point, or this line throws a
        // NullPointerException.
        groupJamLoginViewModel = groupJamViewModelFactory.create(MidaRoCheckViewModel.class);
    }

    @Override
    public void finish() {
        // Every finish() call, including the framework's own, goes through finishWithCachingIntent
        // instead of the plain Activity finish.
        finishWithCachingIntent();
    }

    /**
     * Cold Observable: nothing runs until it is subscribed. It emits one LoginResult, or null when
     * there is no deep link or the link could not be translated. Navigation starts from doOnNext,
     * so the subscriber gets the value only after the launch has been set in motion.
     */
    protected Observable<LoginResult> prepareForNavigation() {
        // Read once, when the chain is built, so the flatMap uses the URL stored when this method
        // was called.
        String deepLinkingUrl = sharedPreferencesHelper.getDeepLinkingUrl();

        return loginNetworkController.refreshSettingsAndGradeTrees(sharedPreferencesHelper.getVersionName())
                .flatMap((Unit ignored) -> {
                    // An empty stored URL means no deep link; launchNavigation then receives null
                    // and opens its default screen.
                    if (deepLinkingUrl.length() == 0) {
                        return Observable.just(null);
                    } else {
                        // A failed translation becomes a null result, so login still goes on
                        // without the deep link rather than failing.
                        return rxApiService.translateUrlForDeepLinking(deepLinkingUrl, sharedPreferencesHelper.getIxlEdition())
                                .onErrorResumeNext(error -> Observable.just(null));
                    }
                })
                .doOnNext((loginResult) -> {
                    // Guest sessions skip AppsFlyer setup entirely.
                    if (!sharedPreferencesHelper.isGuest()) {
                        // Advertising identifiers stay enabled only for parent or instructor
                        // accounts; every other signed-in account has them disabled.
                        AppsFlyerLib.getInstance().setDisableAdvertisingIdentifiers(!sharedPreferencesHelper.isParentOrInstructorAccount());
                        // initialize appsFlyer
                        if (sharedPreferencesHelper.isFamilyAccountUser()) {
                            // AppsFlyer is started here only for family account users, and only
                            // after the privacy lookup answers; if the lookup fails it is not
                            // started and the error is only logged.
                            rxApiService.isStrictPrivacyUser()
                                    .subscribe((isStrictPrivacyUser) -> {
                                        if (isStrictPrivacyUser) {
                                            // Both arguments are false, so a strict-privacy user
                                            // gives consent neither for data usage nor for ad
                                            // personalization.
                                            AppsFlyerConsent consent = AppsFlyerConsent.forGDPRUser(false, false);
                                            AppsFlyerLib.getInstance().setConsentData(consent);
                                        } else {
                                            AppsFlyerConsent consent = AppsFlyerConsent.forNonGDPRUser();
                                            AppsFlyerLib.getInstance().setConsentData(consent);
                                        }
                                        AppsFlyerLib.getInstance().start(getApplicationContext());
                                    }, e -> {
                                        crashlytics.log("could not get appsflyer consent: " + e);
                                    });
                        }
                    }

                    // Students start live-message, pub/sub and jam checks, and their navigation
                    // waits for the active-snapshot request; every other account type navigates at
                    // once.
                    if (sharedPreferencesHelper.getAccountType() == UserProfile.STUDENT_ACCOUNT) {
                        liveMessageProvider.checkForMessages();

                        rxApiService.fetchGeneralPubSubConnection()
                                .subscribe((response) -> {
                                            pubSubGeneralProvider.setNotificationTypes(response.getGroupJamNotificationType(), response.getLiveMessageNotificationType());
                                            pubSubGeneralProvider.connect(response.getPublicURL(), response.getChannelToken());
                                        }, e -> crashlytics.log("could not start pubsub: " + e)
                                );

                        // doOnTerminate fires on success and on error, so navigation still happens
                        // when the snapshot lookup fails. Cleanup comes after launchNavigation
                        // because that method reads the deep-link URL from preferences again.
                        rxApiService.getActiveSnapshot()
                                .doOnTerminate(() -> {
                                    launchNavigation(loginResult);
                                    cleanupSharedPreferencesPostLogin();
                                })
                                .subscribe(response -> {
                                            sharedPreferencesHelper.setHasActiveSnapshotDiagnostic(response.getHasActiveSnapshot());
                                        }, err -> {
                                            // On failure the diagnostic flag is treated as having
                                            // no active snapshot.
                                            sharedPreferencesHelper.setHasActiveSnapshotDiagnostic(false);
                                            crashlytics.log("Error determining if student has active snapshot");
                                        }
                                );
                        groupJamLoginViewModel.checkForJams();
                    } else {
                        launchNavigation(loginResult);
                    }
                })
                .doOnTerminate(() -> {
                    // Accounts of type 2 clean up once the active snapshot request terminates (just above)
                    if (sharedPreferencesHelper.getAccountType() != UserProfile.STUDENT_ACCOUNT) {
                        // Runs once the chain completes, after doOnNext has already called
                        // launchNavigation, so the deep-link URL is still stored while the intent
                        // is being built.
                        cleanupSharedPreferencesPostLogin();
                    }
                });
    }

    /**
     * Clears the stored deep-link state after navigation, so a later login does not replay the
     * same link.
     */
    private void cleanupSharedPreferencesPostLogin() {
        sharedPreferencesHelper.clearDeepLinkingUrl();
        sharedPreferencesHelper.setIsLiveMessageDeeplink(false);
    }

    /**
     * Only this path records the error to crashlytics; the 500 and 503 branches of
     * handleGeneralLaunchingNetworkErrors show their message without recording it.
     */
    private void handleUnknownError(AppError appError, int requestCode, boolean showKeyStoneWarning) {
        crashlytics.recordException(appError);
        if (showKeyStoneWarning) {
            loadWarningFragment(requestCode, appError, getSupportFragmentManager());
        } else {
            showToast(R.string.connectivity_error_msg, Toast.LENGTH_LONG);
        }
    }

    /**
     * Maps a launch failure to user feedback. HTTP 500 shows a generic toast; 503 shows a
     * maintenance message; 401 is ignored; any other HTTP code becomes a no-connection error; a
     * non-HTTP throwable goes through getCustomError. For example, a 404 follows the default
     * branch and shows the warning fragment or the connectivity toast, depending on
     * showKeyStoneWarning.
     */
    protected void handleGeneralLaunchingNetworkErrors(Throwable e, int requestCode, boolean showKeyStoneWarning) {
        if (e instanceof HttpException) {
            switch (((HttpException) e).code()) {
                case HttpURLConnection.HTTP_INTERNAL_ERROR:
                    AppError appError = AppError.getGenericSomethingWrongError().initCause(e);
                    // Joins the main message and the sub-message as "message. sub-message" for a
                    // single toast.
                    String error = String.format("%s. %s",
                            getString(appError.getErrorMsgRes()),
                            getString(appError.getErrorSubMsgRes()));
                    showToast(error, Toast.LENGTH_LONG);
                    break;
                case HttpURLConnection.HTTP_UNAVAILABLE:
                    appError = AppError.getServerMaintenanceError().initCause(e);
                    // Onboarding screens get the maintenance text as a toast; other screens load
                    // the warning fragment for requestCode.
                    if (this instanceof OnboardingActivity) {
                        error = String.format("%s. %s",
                                getString(appError.getErrorMsgRes()),
                                getString(appError.getErrorSubMsgRes()));
                        showToast(error, Toast.LENGTH_LONG);
                    } else {
                        loadWarningFragment(requestCode, appError, getSupportFragmentManager());
                    }
                    break;
                case HttpURLConnection.HTTP_UNAUTHORIZED:
                    // Unauthorized responses are not handled here
                    break;
                default:
                    appError = AppError.getNoConnectionError().initCause(e);
                    handleUnknownError(appError, requestCode, showKeyStoneWarning);
            }
        } else {
            handleUnknownError(getCustomError(e), requestCode, showKeyStoneWarning);
        }
    }

    /**
     * Subclass hook for reporting navigation failures; showWarning picks the presentation.
     */
    public abstract void handleNavigationNetworkError(Throwable e, boolean showWarning);

    /**
     * Builds the BottomNavigationActivity intent from the LoginResult and the stored URL, posts
     * tracking events, and then leaves the login screen.
     */
    private void launchNavigation(LoginResult loginResult) {
        if (progressBar != null) progressBar.stopSpinningAnimation();
        Intent intent = new Intent(BaseLoginActivity.this, BottomNavigationActivity.class);

        // Together these flags start the target as the root of a fresh task and clear the existing
        // one, so back cannot return to the login screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        String deepLinkType = null;
        String gradeString = null;
        NavigationTab subject = null;
        if (loginResult != null) {
            long skillId = loginResult.getSkillId();
            long gradeId = loginResult.getGradeId();

            Subject loginSubject = loginResult.getSubject();
            // Subject is assigned to a NavigationTab variable, so it is kept as the tab reported
            // in the navigation tracking event.
            subject = loginSubject;
            if (loginSubject != null) {
                intent.putExtra("subjectId", loginSubject.getLongName());
                // A short name "a-b" gives "a_b_landing_page", because the enum name LANDING_PAGE
                // is lowercased.
                deepLinkType = loginSubject.getShortName().replace("-","_") + "_" + TrackingPageType.LANDING_PAGE.name().toLowerCase();
            }
            // -1 marks an absent id. Only one branch runs, in this order of precedence: skill,
            // then grade, then skill plan, then quiz.
            if (skillId != -1L) {
                Skill skill = skillProvider.getSkill(skillId);
                if (skill != null) {
                    if(skill.getSubject() != null) {
                        // Overrides the landing-page type with "<subject short name>_skill" when
                        // the skill carries a subject.
                        deepLinkType = skill.getSubject().getShortName() + "_" + TrackingPageType.SKILL.name().toLowerCase();
                    }
                    // The grade id comes from the skill's own grade, not from
                    // loginResult.getGradeId().
                    intent.putExtra("gradeId", skill.getGrade().getId());
                    gradeString = skill.getGrade().getGradeStringForTracking();
                    intent.putExtra("skillId", skillId);
                }
            } else if (gradeId != -1L) {
                intent.putExtra("gradeId", gradeId);
                gradeString = obveLinController.getGradeStringForTracking(gradeId);
            } else if (loginResult.isSkillPlan()) {
                deepLinkType = "skill_plans";
                intent.putExtra("isSkillPlan", true);
                if (loginResult.getSkillPlanId() != -1L) {
                    intent.putExtra("skillPlanId", loginResult.getSkillPlanId());
                }
                // For skill plans, the tab reported to tracking is replaced by the skill-plans
                // value from skillProvider.
                subject = skillProvider.getSkillPlans().getValue();
            } else if (loginResult.isQuiz()) {
                deepLinkType = "quizzes";
                // Quiz links post a DeepLinkEvent at once, in addition to the NavigationLinkEvent
                // posted further down.
                bus.post(new DeepLinkEvent(TrackingSource.DEEPLINK));
                intent.putExtra("quizId", loginResult.getQuizId());
            }

            // Added for every non-null result, whichever branch was taken above.
            intent.putExtra("showVideoDirectly", loginResult.getShowVideoDirectly());
        }

        // Still present here, because post-login cleanup runs only after this method returns.
        String deepLinkingURL = sharedPreferencesHelper.getDeepLinkingUrl();
        // A tab matched from the URL overrides any deepLinkType worked out from the LoginResult.
        MainTab mainTab = MainTab.Companion.findFromDeeplinkUrl(deepLinkingURL);

        if(mainTab != null) {
            // By default the type is the lowercased enum name, for example ASSESSMENT becomes
            // "assessment"; two tabs replace it with fixed labels.
            deepLinkType = mainTab.name().toLowerCase();
            if(mainTab == MainTab.YOUR_TEACHER) {
                deepLinkType = "From_your_teacher";
            } else if(mainTab == MainTab.QUIZZES) {
                deepLinkType = "Quiz";
            } else if(mainTab == MainTab.ASSESSMENT) {
                // Plain substring checks on the whole URL, so a match may come from the path or
                // the query, and several flags can be set together.
                if(deepLinkingURL.contains("benchmark")) {
                    intent.putExtra("isBenchmark", true);
                }
                if (deepLinkingURL.contains("student-stats")) {
                    intent.putExtra("showStudentStats", true);
                }
                if (deepLinkingURL.contains("arena")) {
                    intent.putExtra("showArena", true);
                }
                // getQueryParameter returns null when no "subject" query parameter exists, for
                // example when the word appears only in the path; the extra is then null.
                if (deepLinkingURL.contains("subject")) {
                    Uri url = Uri.parse(deepLinkingURL);
                    intent.putExtra("subjectId", url.getQueryParameter("subject"));
                }
            }

            // Tells the navigation screen which tab fragment to open first.
            intent.putExtra("bottomNavigationOption", mainTab.getFragmentTag());
        } else if(loginResult != null) {
            // A translated link with no matching tab falls back to the all-skills tab; with
            // neither a tab nor a result, no tab extra is set.
            intent.putExtra("bottomNavigationOption", MainTab.ALL_SKILLS.getFragmentTag());
        }
        // The navigation tracking event is posted only when some deep-link type was found.
        if (deepLinkType != null) {
            bus.post(new NavigationLinkEvent(deepLinkType, gradeString, subject));
        }

        // The login duration event is posted on every launch, whether or not there was a deep
        // link.
        bus.post(new LoginDurationEvent(loginNetworkController.getLoginStartTimeMillis()));
        startActivityCachingIntent(intent);
        scaleOutUpIfFinishing();
    }

    /**
     * Returns null unless the body parses and flags an unsupported edition.
     */
    protected UnsupportedEditionError parseUnsupportedEditionError(String errorBody) {
        UnsupportedEditionError error = null;
        try {
            // Gson returns null for a null body, which the check below treats as not matching;
            // malformed JSON throws JsonParseException, which is logged and also leads to null.
            error = gson.fromJson(errorBody, UnsupportedEditionError.class);
        } catch (NullPointerException | JsonParseException npe) {
            Log.w(TAG, "Error response was not an unsupported edition error - " + npe.getLocalizedMessage());
        }

        if (error == null || !error.isUnsupportedEdition()) {
            return null;
        }

        return error;
    }

    /**
     * Same pattern as above: returns a parsed error only when the body parses and
     * isUnsupportedSubjects() is true, and null otherwise.
     */
    protected NoSubjectAccessError parseNoSubjectAccessError(String errorBody) {
        NoSubjectAccessError error = null;
        try {
            error = gson.fromJson(errorBody, NoSubjectAccessError.class);
        } catch (NullPointerException | JsonParseException npe) {
            Log.w(TAG, "Error response was not a no subject access error - " + npe.getLocalizedMessage());
        }

        if (error == null || !error.isUnsupportedSubjects()) {
            return null;
        }

        return error;
    }

    /**
     * Returns a parsed error only when getUnsupportedUniversalScreener() is true; a parse failure
     * or a false flag returns null.
     */
    protected UnsupportedUniversalScreenerError parseUnsupportedUniversalScreenerError(String errorBody) {
        UnsupportedUniversalScreenerError error = null;
        try {
            error = gson.fromJson(errorBody, UnsupportedUniversalScreenerError.class);
        } catch (NullPointerException | JsonParseException npe) {
            Log.w(TAG, "Error response was not an unsupported universal screener error - " + npe.getLocalizedMessage());
        }

        if (error == null || !error.getUnsupportedUniversalScreener()) {
            return null;
        }

        return error;
    }

    /**
     * Reverses dimAndShowProgressBar by fading the group back to full opacity over 200 ms. It
     * re-enables the group only after that same 200 ms, so taps are not accepted mid-fade.
     */
    protected void lightenAndHideProgressBar(ViewGroup viewGroup) {
        if (pendingDimViewRunnable != null) {
            pendingHandler.removeCallbacks(pendingDimViewRunnable);
            pendingDimViewRunnable = null;
        }
        long duration = 200;
        viewGroup.animate().alpha(1f).setDuration(duration);
        viewGroup.postDelayed(() -> {
            ViewUtils.setViewEnabled(viewGroup, true);
        }, duration);
        // Called with no arguments, so the varargs array is empty and only the progress bar is
        // faded out.
        hideProgressBar();
    }

    /**
     * Reverses darkenAndShowProgressBar by fading the overlay out over 200 ms. It then removes the
     * overlay from the content root and re-enables the group.
     */
    protected void undarkenAndHideProgressBar(final ViewGroup viewGroup) {
        if (dimView == null) {
            return;
        }

        long duration = 200;
        dimView.animate().alpha(0f).setDuration(duration);
        viewGroup.postDelayed(() -> {
            // Remove full screen screen dimming
            ViewGroup rootView = (ViewGroup) findViewById(android.R.id.content);
            rootView.removeView(dimView);
            dimView = null;

            ViewUtils.setViewEnabled(viewGroup, true);
        }, duration);
        hideProgressBar();
    }

    /**
     * The views are disabled at once, so they cannot be tapped during the delay. They fade only
     * when the delayed show runs.
     */
    protected void crossFadeToShowProgressBar(final int delay, final ViewGroup... viewGroups) {
        // Disable the views before the fade and putting up the progress bar
        // in case we need to wait for the delay
        for (ViewGroup viewGroup : viewGroups) {
            ViewUtils.setViewEnabled(viewGroup, false);
        }

        showProgressBar(new Runnable() {
            @Override
            public void run() {
                // Without a delay the views fade out but stay VISIBLE;
                // with a delay they fade out to GONE.
                if (delay == PROGRESS_BAR_DELAY_NONE) {
                    for (ViewGroup viewGroup : viewGroups) {
                        ViewUtils.fadeOutView(viewGroup, View.VISIBLE);
                    }
                } else {
                    for (ViewGroup viewGroup : viewGroups) {
                        ViewUtils.fadeOutView(viewGroup, View.GONE);
                    }
                }
            }
        }, delay);
    }

    /**
     * Disables the group and adds a black overlay over the whole content root, fading it to 40%
     * opacity over 200 ms. The overlay is kept in dimView so undarkenAndHideProgressBar can remove
     * it.
     */
    protected void darkenAndShowProgressBar(ViewGroup viewGroup) {
        ViewUtils.setViewEnabled(viewGroup, false);

        ViewGroup fullscreenContainer = (ViewGroup) findViewById(android.R.id.content);
        dimView = new View(this);
        dimView.setBackgroundResource(R.color.black);
        dimView.setAlpha(0f);

        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        fullscreenContainer.addView(dimView, layoutParams);

        dimView.animate().alpha(0.4f).setDuration(200);
        showProgressBar(null, PROGRESS_BAR_DELAY_NONE);
    }

    /**
     * dimAndShowProgressBar() dims and disables the view group and shows the progress bar.
     * @param viewGroup the view group to dim and disable
     */
    protected void dimAndShowProgressBar(ViewGroup viewGroup) {
        // Unlike darkenAndShowProgressBar, this fades the group itself to 30% opacity and adds no
        // overlay; lightenAndHideProgressBar undoes it.
        ViewUtils.setViewEnabled(viewGroup, false);
        viewGroup.animate().alpha(0.3f).setDuration(200);
        showProgressBar(null, PROGRESS_BAR_DELAY_NONE);
    }

    /**
     * Cancels a show still waiting in pendingHandler, fades the progress bar out, and fades each
     * given group back in.
     */
    protected void hideProgressBar(final ViewGroup... viewGroups) {
        // Remove any pending requests to show the progress bar as we have the need to hide them
        // now.
        pendingHandler.removeCallbacks(pendingProgressBarRunnable);
        pendingProgressBarRunnable = null;

        ViewUtils.fadeOutView(progressBar);

        if (viewGroups != null) {
            for (ViewGroup viewGroup : viewGroups) {
                // Uses the duration of the fade-in animation, so each group is re-enabled just as
                // its fade finishes.
                long duration = ViewUtils.fadeInView(viewGroup).getDuration();
                viewGroup.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ViewUtils.setViewEnabled(viewGroup, true);
                    }
                }, duration);
            }
        }
    }

    /**
     * @param additionalRunnable additional Runnable to run once the progress bar is shown
     */
    protected void showProgressBar(@Nullable final Runnable additionalRunnable, int delay) {
        // Each call overwrites the tracked runnable, so hideProgressBar cancels the latest
        // request.
        pendingProgressBarRunnable = new Runnable() {
            @Override
            public void run() {
                // Cleared when run if still the tracked one, so a later hide has nothing left to cancel.
                if (pendingProgressBarRunnable == this) {
                    pendingProgressBarRunnable = null;
                }

                ViewUtils.fadeInView(progressBar);
                if (additionalRunnable != null) {
                    additionalRunnable.run();
                }
            }
        };

        // Even a delay of PROGRESS_BAR_DELAY_NONE is posted, so the bar appears on a later pass of
        // the main loop, not during this call.
        pendingHandler.postDelayed(pendingProgressBarRunnable, delay);
    }

    /**
     * setupDevSettingsDialog() makes the given view open, on long press, a dialog to enter
     * the server and ports.
     */
    public void setupDevSettingsDialog(final View viewToLongClick) {
        // Production builds never attach the long-press dialog.
        if (!BuildSettings.isProductionSetting()) {
            viewToLongClick.setLongClickable(true);
            viewToLongClick.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(final View longPressedView) {
                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(BaseLoginActivity.this);
                    View dialogView = getLayoutInflater().inflate(R.layout.dialog_dev_settings, null);

                    TextView verNum = (TextView) dialogView.findViewById(R.id.dialog_dev_settings_version);
                    // The dialog opens showing the currently stored version, server and ports, so
                    // the user edits the values in use.
                    verNum.setText(sharedPreferencesHelper.getVersionName());

                    final EditText server = (EditText) dialogView.findViewById(R.id.dialog_dev_settings_server);
                    server.setText(sharedPreferencesHelper.getServer());
                    server.setSelectAllOnFocus(true);

                    final EditText httpPort = (EditText) dialogView.findViewById(R.id.dialog_dev_settings_base_port);
                    httpPort.setText(sharedPreferencesHelper.getBasePort());
                    httpPort.setSelectAllOnFocus(true);

                    final EditText httpsPort = (EditText) dialogView.findViewById(R.id.dialog_dev_settings_https_port);
                    httpsPort.setText(sharedPreferencesHelper.getHTTPSPort());
                    httpsPort.setSelectAllOnFocus(true);

                    TextView bitriseBuild = (TextView) dialogView.findViewById(R.id.dialog_dev_settings_bitrise_build_number);
                    bitriseBuild.setText(BuildSettings.getBitriseBuildInformation());

                    // Both buttons get null listeners here and are rewired in onShow, because
                    // getButton returns the buttons only after the dialog is shown.
                    final AlertDialog settingsDialog = dialogBuilder
                            .setTitle(R.string.action_settings)
                            .setView(dialogView)
                            .setPositiveButton(android.R.string.ok, null)
                            .setNegativeButton(android.R.string.cancel,
                                    null).create();

                    settingsDialog.setOnShowListener(new DialogInterface.OnShowListener() {

                        @Override
                        public void onShow(DialogInterface dialog) {
                            // Replacing the positive button's listener removes AlertDialog's
                            // automatic dismiss, so the values are saved before dismiss is called.
                            settingsDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(
                                    new View.OnClickListener() {

                                        @Override
                                        public void onClick(View view) {
                                            ViewUtils.hideKeyboard(BaseLoginActivity.this,
                                                    settingsDialog.getCurrentFocus());
                                            // Values are stored exactly as typed, as strings.
                                            sharedPreferencesHelper.setServer(server.getText().toString());
                                            sharedPreferencesHelper.setBasePort(httpPort.getText().toString());
                                            sharedPreferencesHelper.setHTTPSPort(httpsPort.getText().toString());
                                            settingsDialog.dismiss();
                                        }

                                    });
                            // cancel button
                            settingsDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(
                                    new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            ViewUtils.hideKeyboard(BaseLoginActivity.this,
                                                    settingsDialog.getCurrentFocus());
                                            settingsDialog.cancel();
                                        }
                                    });
                        }
                    });
                    // Touching outside does not dismiss the dialog, so edits are not lost by a
                    // stray tap.
                    settingsDialog.setCanceledOnTouchOutside(false);
                    settingsDialog.show();
                    // Returning false reports the long press as not consumed, so other long-click
                    // handling on the view can still run.
                    return false;
                }
            });
        }
    }

}
