/*
 * Supplies the base URL string. Each get() obtains a UserSettings from its provider, asks
 * SettingsModule for the URL, and refuses a null result. No value is kept between calls, so a
 * changed setting is seen on the next call.
 */
package com.talteto.ixlmath.dagger.module;

import com.talteto.ixlmath.settings.UserSettings;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BaseUrlFactory implements Provider {
  private final SettingsModule module;

  private final Provider<UserSettings> sharedPreferencesHelperProvider;

  public BaseUrlFactory(SettingsModule module, Provider<UserSettings> sharedPreferencesHelperProvider) {
    this.module = module;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
  }

  public static BaseUrlFactory create(SettingsModule module, Provider<UserSettings> sharedPreferencesHelperProvider) {
    return new BaseUrlFactory(module, sharedPreferencesHelperProvider);
  }

  public static String providesBaseUrl(SettingsModule instance, UserSettings userSettings) {
    // A null from the module makes checkNotNull throw a NullPointerException carrying this
    // message, so the injector never receives a null URL.
    return Preconditions.checkNotNull(instance.providesBaseUrl(userSettings), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public String get() {
    // Provider is implemented as a raw type, so this String return narrows the interface's Object
    // result.
    return providesBaseUrl(module, sharedPreferencesHelperProvider.get());
  }
}
