/*
 * Turns bus events into Crashlytics breadcrumb log lines and custom keys, so a crash report shows
 * what the app was doing just before it. Each @Subscribe method receives one event type once
 * Tracker.startTracking() has registered this object with the Otto bus, and writes a fixed
 * message. Only the device-info, error, orientation and question-request handlers read data from
 * their event. Nothing is delivered before registration or after stopTracking().
 */
package com.talteto.ixlmath.tracking;

import android.content.res.Configuration;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.talteto.ixlmath.tracking.events.ActivityEvent;
import com.talteto.ixlmath.tracking.events.ActivityLaunchEvent;
import com.talteto.ixlmath.tracking.events.ApplicationLaunchEvent;
import com.talteto.ixlmath.tracking.events.BannerViewEvent;
import com.talteto.ixlmath.tracking.events.DeviceInfoEvent;
import com.talteto.ixlmath.tracking.events.OrientationEvent;
import com.talteto.ixlmath.tracking.events.PracticeErrorEvent;
import com.talteto.ixlmath.tracking.events.QuestionCeasedEvent;
import com.talteto.ixlmath.tracking.events.QuestionRequestedEvent;
import com.talteto.ixlmath.tracking.events.ScratchpadEnabledEvent;
import com.talteto.ixlmath.tracking.events.ScreenStartEvent;
import com.talteto.ixlmath.tracking.events.ShareCompleteEvent;
import com.talteto.ixlmath.tracking.events.SignupEvent;
import com.talteto.ixlmath.usermodel.UserProfile;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

public class CrashlyticsEventTracker extends Tracker {

	/**
	 * Obtained once in the constructor; every handler writes through this shared instance.
	 */
	FirebaseCrashlytics crashlytics;

	@Subscribe
	public void onActivityPause(ActivityEvent event) {
		crashlytics.log("view paused");
	}

	@Subscribe
	public void onApplicationLaunch(ApplicationLaunchEvent event) {
		crashlytics.log("App started");
	}

	/**
	 * The account name is logged as a breadcrumb and also stored as a custom key; a later call
	 * overwrites the key, so reports carry the most recent account type.
	 */
	@Subscribe
	public void onLogin(DeviceInfoEvent event) {
		crashlytics.log("Account - " + UserProfile.getAccountTypeName(event.getAccountType()));
		crashlytics.setCustomKey("account type", UserProfile.getAccountTypeName(event.getAccountType()));
	}

	@Subscribe
	public void onPracticeError(PracticeErrorEvent event) {
		// Relies on PracticeErrorType.toString(), so for example NETWORK_FAILURE logs
		// "NetworkFailure".
		crashlytics.log(event.getErrorType().toString());
	}

	@Subscribe
	public void onPracticeLimitReached(ActivityLaunchEvent event) {
		crashlytics.log("Guest - Reached Practice Limit");
	}

	@Subscribe
	public void onPracticeScratchpadDisabled(ShareCompleteEvent event) {
		crashlytics.log("Practice scratchpad disabled");
	}

	@Subscribe
	public void onPracticeScratchpadEnabled(ScratchpadEnabledEvent event) {
		crashlytics.log("Practice scratchpad enabled");
	}

	@Subscribe
	public void onPracticeScreenRotated(OrientationEvent event) {
		// Only ORIENTATION_LANDSCAPE gives "landscape"; portrait, undefined or any other value
		// logs "portrait".
		String rotation = event.getCurrentOrientation() == Configuration.ORIENTATION_LANDSCAPE ? "landscape" : "portrait";
		crashlytics.log(String.format("Practice screen rotates to %s", rotation));
	}

	@Subscribe
	public void onPracticeSetUp(BannerViewEvent event) {
		crashlytics.log("Practice set up");
	}

	@Subscribe
	public void onQuestionCeased(QuestionCeasedEvent event) {
		crashlytics.log("Question ceased");
	}

	@Subscribe
	public void onQuestionRequested(QuestionRequestedEvent event) {
		crashlytics.log("Question requested");
		// The key is overwritten on each request, so a crash report shows the skill ID of the last
		// question requested.
		crashlytics.setCustomKey("skill ID", event.getSkillId());
	}

	@Subscribe
	public void onResumeFromBackground(ScreenStartEvent event) {
		crashlytics.log("App resumed from background");
	}

	@Subscribe
	public void onUserAnswerSent(SignupEvent event) {
		crashlytics.log("User answer sent");
	}

	@Inject
	public CrashlyticsEventTracker(Bus bus) {
		super(bus);
		this.crashlytics = FirebaseCrashlytics.getInstance();
	}
}
