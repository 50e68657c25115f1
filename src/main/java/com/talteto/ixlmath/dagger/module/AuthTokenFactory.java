/*
 * Supplies the auth token string on demand. get() pulls a fresh UserSettings from the injected
 * provider and hands it to SettingsModule, whose answer is returned as is. Nothing is cached, so
 * every call reads the settings again.
 */
package com.talteto.ixlmath.dagger.module;

import com.talteto.ixlmath.settings.UserSettings;

import javax.inject.Provider;

public final class AuthTokenFactory implements Provider {
  private final SettingsModule module;

  private final Provider<UserSettings> sharedPreferencesHelperProvider;

  public AuthTokenFactory(SettingsModule module, Provider<UserSettings> sharedPreferencesHelperProvider) {
    this.module = module;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
  }

  public static AuthTokenFactory create(SettingsModule module, Provider<UserSettings> sharedPreferencesHelperProvider) {
    return new AuthTokenFactory(module, sharedPreferencesHelperProvider);
  }

  /**
   * No null check is applied here, unlike the base-URL and device-type helpers, so a null token
   * from the module reaches the caller.
   */
  public static String providesAuthToken(SettingsModule instance, UserSettings userSettings) {
    return instance.providesAuthToken(userSettings);
  }

  @Override
  public String get() {
    return providesAuthToken(module, sharedPreferencesHelperProvider.get());
  }
}
