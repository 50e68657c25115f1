/*
 * Builds SoundUtil objects for dependency injection. It holds three providers: one for a Context,
 * one for UserSettings and one for FirebaseCrashlytics. Each get() call pulls one value from every
 * provider and passes them, in that order, to the SoundUtil constructor through newInstance, so
 * every call yields a new SoundUtil. The static create and newInstance methods let callers build
 * the factory, or a SoundUtil directly from plain values, without the providers.
 */
package com.talteto.ixlmath.util;

import android.content.Context;

import com.talteto.ixlmath.settings.UserSettings;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import javax.inject.Provider;

public final class AppErrorReporterFactory implements
    Provider {
  /**
   * The providers are stored unread; they are only asked for values inside get(), so nothing is
   * resolved when the factory is built.
   */
  private final Provider<Context> contextProvider;
  private final Provider<UserSettings> sharedPreferencesHelperProvider;
  private final Provider<FirebaseCrashlytics> crashlyticsProvider;

  public AppErrorReporterFactory(Provider<Context> contextProvider,
                                 Provider<UserSettings> sharedPreferencesHelperProvider,
                                 Provider<FirebaseCrashlytics> crashlyticsProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.crashlyticsProvider = crashlyticsProvider;
  }

  public static AppErrorReporterFactory create(Provider<Context> contextProvider,
                                               Provider<UserSettings> sharedPreferencesHelperProvider,
                                               Provider<FirebaseCrashlytics> crashlyticsProvider) {
    return new AppErrorReporterFactory(contextProvider, sharedPreferencesHelperProvider, crashlyticsProvider);
  }

  /**
   * Builds a SoundUtil straight from the three values, with no providers; get() relies on this, so
   * both paths construct it the same way.
   */
  public static SoundUtil newInstance(Context context, UserSettings sharedPreferencesHelper,
                                      FirebaseCrashlytics crashlytics) {
    return new SoundUtil(context, sharedPreferencesHelper, crashlytics);
  }

  @Override
  public SoundUtil get() {
    return newInstance(contextProvider.get(), sharedPreferencesHelperProvider.get(), crashlyticsProvider.get());
  }
}
