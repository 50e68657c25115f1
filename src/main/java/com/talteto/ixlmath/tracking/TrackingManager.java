/*
 * Gathers the trackers to run and registers each on the bus. The Firebase tracker is always
 * included, and the Crashlytics one only when build settings enable reporting.
 */
package com.talteto.ixlmath.tracking;

import com.talteto.ixlmath.settings.BuildSettings;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.Lazy;

public class TrackingManager {

	/**
	 * Static, so the list is shared by every instance and each startTracking() call appends again;
	 * Tracker's isRegistered flag stops double registration.
	 */
	private static final List<Tracker> trackers = new ArrayList<>();

	Lazy crashlyticsTrackerLazy;
	Lazy firebaseTrackerLazy;

	@Inject
	public TrackingManager(Lazy crashlyticsTrackerLazy,
						   Lazy firebaseTrackerLazy) {
		this.crashlyticsTrackerLazy = crashlyticsTrackerLazy;
		this.firebaseTrackerLazy = firebaseTrackerLazy;
	}

	public void startTracking() {
		trackers.add((Tracker) firebaseTrackerLazy.get());

		if (BuildSettings.doesReportToCrashlytics()) {
			trackers.add((Tracker) crashlyticsTrackerLazy.get());
		}

		for (Tracker tracker : trackers) {
			tracker.startTracking();
		}
	}
}
