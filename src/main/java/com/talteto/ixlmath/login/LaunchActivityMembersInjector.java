/*
 * Dagger members injector for LaunchActivity. It holds five providers; injectMembers takes one
 * value from each and writes it into the activity's settings, event bus, tracking manager, logout
 * controller and crashlytics fields.
 */
package com.talteto.ixlmath.login;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.talteto.ixlmath.settings.UserSettings;
import com.talteto.ixlmath.tracking.TrackingManager;
import com.squareup.otto.Bus;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class LaunchActivityMembersInjector implements MembersInjector<LaunchActivity> {
  private final Provider<UserSettings> sharedPreferencesHelperProvider;

  private final Provider<Bus> busProvider;

  private final Provider<TrackingManager> trackingListenerControllerProvider;

  private final Provider<LogoutNetworkController> logoutNetworkControllerProvider;

  private final Provider<FirebaseCrashlytics> crashlyticsProvider;

  /**
   * The constructor only stores the providers. Nothing is resolved until injectMembers runs, so
   * building the injector does not need the dependencies to exist yet.
   */
  public LaunchActivityMembersInjector(Provider<UserSettings> sharedPreferencesHelperProvider,
      Provider<Bus> busProvider,
      Provider<TrackingManager> trackingListenerControllerProvider,
      Provider<LogoutNetworkController> logoutNetworkControllerProvider,
      Provider<FirebaseCrashlytics> crashlyticsProvider) {
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.busProvider = busProvider;
    this.trackingListenerControllerProvider = trackingListenerControllerProvider;
    this.logoutNetworkControllerProvider = logoutNetworkControllerProvider;
    this.crashlyticsProvider = crashlyticsProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor.
   */
  public static MembersInjector<LaunchActivity> create(
      Provider<UserSettings> sharedPreferencesHelperProvider, Provider<Bus> busProvider,
      Provider<TrackingManager> trackingListenerControllerProvider,
      Provider<LogoutNetworkController> logoutNetworkControllerProvider,
      Provider<FirebaseCrashlytics> crashlyticsProvider) {
    return new LaunchActivityMembersInjector(sharedPreferencesHelperProvider, busProvider, trackingListenerControllerProvider, logoutNetworkControllerProvider, crashlyticsProvider);
  }

  /**
   * The five fields stay null until this runs, so the activity must not read them before
   * injection. Each call asks every provider again and overwrites any earlier values.
   */
  @Override
  public void injectMembers(LaunchActivity instance) {
    injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
    injectBus(instance, busProvider.get());
    injectTrackingListenerController(instance, trackingListenerControllerProvider.get());
    // The provider for the logout controller may be LogoutNetworkControllerFactory, which returns
    // a controller with all eight cache and socket fields already filled.
    injectLogoutNetworkController(instance, logoutNetworkControllerProvider.get());
    injectCrashlytics(instance, crashlyticsProvider.get());
  }

  /**
   * These static setters write package-visible fields directly, so LaunchActivity must keep these
   * fields non-private and in this package.
   */
  public static void injectSharedPreferencesHelper(LaunchActivity instance,
      UserSettings sharedPreferencesHelper) {
    instance.sharedPreferencesHelper = sharedPreferencesHelper;
  }

  public static void injectBus(LaunchActivity instance, Bus bus) {
    instance.bus = bus;
  }

  public static void injectTrackingListenerController(LaunchActivity instance,
      TrackingManager trackingListenerController) {
    instance.trackingListenerController = trackingListenerController;
  }

  public static void injectLogoutNetworkController(LaunchActivity instance,
      LogoutNetworkController logoutNetworkController) {
    instance.logoutNetworkController = logoutNetworkController;
  }

  public static void injectCrashlytics(LaunchActivity instance, FirebaseCrashlytics crashlytics) {
    instance.crashlytics = crashlytics;
  }
}
