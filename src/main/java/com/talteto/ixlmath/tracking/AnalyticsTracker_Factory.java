/*
 * Builds FirebaseAnalyticsTracker instances for dependency injection from five providers. get()
 * resolves four of them on each call and passes the fifth, the AnalyticsPropertyTracker provider,
 * through unresolved, so that object is built only when the tracker asks the provider for it.
 * create() wraps the providers in a factory, and newInstance() is the plain constructor call that
 * get() ends in.
 */
package com.talteto.ixlmath.tracking;

import android.content.Context;

import com.talteto.ixlmath.settings.UserSettings;
import com.talteto.ixlmath.tracking.events.AnalyticsPropertyTracker;
import com.talteto.ixlmath.util.ViewUtils;
import com.squareup.otto.Bus;

import javax.inject.Provider;

public final class AnalyticsTracker_Factory implements Provider<FirebaseAnalyticsTracker> {
  private final Provider<Bus> busProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ViewUtils> displayUtilProvider;

  private final Provider<UserSettings> sharedPreferencesHelperProvider;

  /**
   * Kept as a provider rather than an instance; see get() for how it is forwarded.
   */
  private final Provider<AnalyticsPropertyTracker> customEventProvider;

  public AnalyticsTracker_Factory(Provider<Bus> busProvider,
      Provider<Context> contextProvider, Provider<ViewUtils> displayUtilProvider,
      Provider<UserSettings> sharedPreferencesHelperProvider,
      Provider<AnalyticsPropertyTracker> customEventProvider) {
    this.busProvider = busProvider;
    this.contextProvider = contextProvider;
    this.displayUtilProvider = displayUtilProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.customEventProvider = customEventProvider;
  }

  /**
   * Nothing is cached here, so two calls give two distinct trackers, each with freshly resolved
   * dependencies.
   */
  @Override
  public FirebaseAnalyticsTracker get() {
    return newInstance(
        busProvider.get(),
        contextProvider.get(),
        displayUtilProvider.get(),
        sharedPreferencesHelperProvider.get(),
        customEventProvider);
  }

  public static AnalyticsTracker_Factory create(Provider<Bus> busProvider,
      Provider<Context> contextProvider, Provider<ViewUtils> displayUtilProvider,
      Provider<UserSettings> sharedPreferencesHelperProvider,
      Provider<AnalyticsPropertyTracker> customEventProvider) {
    return new AnalyticsTracker_Factory(busProvider, contextProvider, displayUtilProvider, sharedPreferencesHelperProvider, customEventProvider);
  }

  public static FirebaseAnalyticsTracker newInstance(Bus bus, Context context,
      ViewUtils displayUtil, UserSettings sharedPreferencesHelper,
      Provider<AnalyticsPropertyTracker> customEventProvider) {
    return new FirebaseAnalyticsTracker(bus, context, displayUtil, sharedPreferencesHelper, customEventProvider);
  }
}
