package com.talteto.ixlmath.tracking;

import com.squareup.otto.Bus;

/**
 * Base for bus listeners. Registration is tracked per instance, so the start and stop calls can be
 * repeated.
 */
public abstract class Tracker {
	private final Bus bus;
	private boolean isRegistered;

	//region Constructors
	public Tracker(Bus bus) {
		this.bus = bus;
		this.isRegistered = false;
	}
	//endregion

	/** Get notified of events. */
	public void startTracking() {
		// A second call while registered does nothing, so this object never registers twice.
		if (!isRegistered) {
			bus.register(this);
			isRegistered = true;
		}
	}

	/** Stop getting notified of events. */
	public void stopTracking() {
		// Otto throws when unregistering an object that is not registered, so this guard is
		// required.
		if (isRegistered) {
			bus.unregister(this);
			isRegistered = false;
		}
	}
}
