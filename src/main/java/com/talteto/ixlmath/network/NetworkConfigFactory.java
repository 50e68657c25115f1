/*
 * Supplies a BrowserLauncher built from UserSettings and an Android Context. get() calls both
 * providers on every invocation, settings first and then context, and passes the results to
 * newInstance, which constructs a new BrowserLauncher each time. create only wraps the providers,
 * so nothing is resolved until get() runs.
 */
package com.talteto.ixlmath.network;

import android.content.Context;

import com.talteto.ixlmath.settings.UserSettings;

import javax.inject.Provider;

public final class NetworkConfigFactory implements Provider {
  private final Provider<UserSettings> sharedPreferencesHelperProvider;
  private final Provider<Context> contextProvider;

  public NetworkConfigFactory(Provider<UserSettings> sharedPreferencesHelperProvider, Provider<Context> contextProvider) {
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.contextProvider = contextProvider;
  }

  public static NetworkConfigFactory create(Provider<UserSettings> sharedPreferencesHelperProvider, Provider<Context> contextProvider) {
    return new NetworkConfigFactory(sharedPreferencesHelperProvider, contextProvider);
  }

  public static BrowserLauncher newInstance(UserSettings userSettings, Context context) {
    return new BrowserLauncher(userSettings, context);
  }

  @Override
  public BrowserLauncher get() {
    return newInstance(this.sharedPreferencesHelperProvider.get(), this.contextProvider.get());
  }
}
