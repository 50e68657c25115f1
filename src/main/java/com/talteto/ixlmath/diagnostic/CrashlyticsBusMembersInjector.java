/*
 * Injects a FirstPopoverFragment with a FirebaseCrashlytics instance and an Otto Bus when
 * injectMembers is called. Crashlytics is set through the shared CrashlyticsMembersInjector
 * helper, and the bus through this class's own static setter. The constructor and create only
 * store the two providers.
 */
package com.talteto.ixlmath.diagnostic;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.talteto.ixlmath.dagger.base.CrashlyticsMembersInjector;
import com.squareup.otto.Bus;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class CrashlyticsBusMembersInjector implements MembersInjector<FirstPopoverFragment> {
  private final Provider<FirebaseCrashlytics> crashlyticsProvider;

  private final Provider<Bus> busProvider;

  public CrashlyticsBusMembersInjector(Provider<FirebaseCrashlytics> crashlyticsProvider,
      Provider<Bus> busProvider) {
    this.crashlyticsProvider = crashlyticsProvider;
    this.busProvider = busProvider;
  }

  public static MembersInjector<FirstPopoverFragment> create(
      Provider<FirebaseCrashlytics> crashlyticsProvider, Provider<Bus> busProvider) {
    return new CrashlyticsBusMembersInjector(crashlyticsProvider, busProvider);
  }

  @Override
  public void injectMembers(FirstPopoverFragment instance) {
    // Crashlytics is set before the bus, and each provider's get() runs once per call, so a
    // throwing bus provider leaves crashlytics already set.
    CrashlyticsMembersInjector.injectCrashlytics(instance, crashlyticsProvider.get());
    injectBus(instance, busProvider.get());
  }

  /**
   * Writes the field directly with no null check, so FirstPopoverFragment's bus field must be
   * visible from this package, and a null argument leaves it null.
   */
  public static void injectBus(FirstPopoverFragment instance, Bus bus) {
    instance.bus = bus;
  }
}
