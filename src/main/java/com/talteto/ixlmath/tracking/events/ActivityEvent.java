/*
 * Wraps an AppCompatActivity; the Crashlytics tracker logs "view paused" for it.
 */
package com.talteto.ixlmath.tracking.events;

public class ActivityEvent extends BaseActivityEvent {

	public ActivityEvent(androidx.appcompat.app.AppCompatActivity activity) {
		super(activity);
	}
}
