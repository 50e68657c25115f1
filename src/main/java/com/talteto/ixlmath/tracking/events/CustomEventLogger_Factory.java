/*
 * Dependency-injection provider for AnalyticsPropertyTracker, built from a context, view
 * utilities, user settings and an ObveLinController. get() resolves all four providers at the
 * moment it is called and constructs a fresh tracker, so each call yields a distinct object. A
 * provider of this type is what AnalyticsTracker_Factory passes, unresolved, to
 * FirebaseAnalyticsTracker.
 */
package com.talteto.ixlmath.tracking.events;

import android.content.Context;

import com.talteto.ixlmath.obveLin.ObveLinController;
import com.talteto.ixlmath.settings.UserSettings;
import com.talteto.ixlmath.util.ViewUtils;

import javax.inject.Provider;

public final class CustomEventLogger_Factory implements Provider<AnalyticsPropertyTracker> {
  private final Provider<Context> contextProvider;

  private final Provider<ViewUtils> displayUtilProvider;

  private final Provider<UserSettings> sharedPreferencesHelperProvider;

  private final Provider<ObveLinController> obveLinControllerProvider;

  public CustomEventLogger_Factory(Provider<Context> contextProvider,
      Provider<ViewUtils> displayUtilProvider,
      Provider<UserSettings> sharedPreferencesHelperProvider,
      Provider<ObveLinController> obveLinControllerProvider) {
    this.contextProvider = contextProvider;
    this.displayUtilProvider = displayUtilProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.obveLinControllerProvider = obveLinControllerProvider;
  }

  /**
   * Dependencies are pulled here rather than in the constructor, so a provider that fails surfaces
   * only when a tracker is requested.
   */
  @Override
  public AnalyticsPropertyTracker get() {
    return newInstance(
        contextProvider.get(),
        displayUtilProvider.get(),
        sharedPreferencesHelperProvider.get(),
        obveLinControllerProvider.get());
  }

  /**
   * Static entry point used in place of the constructor; it only stores the providers and resolves
   * nothing.
   */
  public static CustomEventLogger_Factory create(Provider<Context> contextProvider,
      Provider<ViewUtils> displayUtilProvider,
      Provider<UserSettings> sharedPreferencesHelperProvider,
      Provider<ObveLinController> obveLinControllerProvider) {
    return new CustomEventLogger_Factory(contextProvider, displayUtilProvider, sharedPreferencesHelperProvider, obveLinControllerProvider);
  }

  public static AnalyticsPropertyTracker newInstance(Context context, ViewUtils displayUtil,
      UserSettings sharedPreferencesHelper, ObveLinController obveLinController) {
    return new AnalyticsPropertyTracker(context, displayUtil, sharedPreferencesHelper, obveLinController);
  }
}
