/*
 * Dependency-injection provider that builds a new CrashlyticsEventTracker from the bus provider on
 * every get(). The tracker receives no events until its startTracking() is called.
 */
package com.talteto.ixlmath.tracking;

import com.squareup.otto.Bus;

import javax.inject.Provider;

public final class CrashlyticsEventTracker_Factory implements Provider<CrashlyticsEventTracker> {
  private final Provider<Bus> busProvider;

  public CrashlyticsEventTracker_Factory(Provider<Bus> busProvider) {
    this.busProvider = busProvider;
  }

  @Override
  public CrashlyticsEventTracker get() {
    return newInstance(busProvider.get());
  }

  public static CrashlyticsEventTracker_Factory create(Provider<Bus> busProvider) {
    return new CrashlyticsEventTracker_Factory(busProvider);
  }

  public static CrashlyticsEventTracker newInstance(Bus bus) {
    return new CrashlyticsEventTracker(bus);
  }
}
