/*
 * Provides the user's debug id string by handing a UserSettings to
 * SettingsModule.providesUserDebugId.
 */
package com.talteto.ixlmath.dagger.module;

import com.talteto.ixlmath.settings.UserSettings;

import javax.inject.Provider;

/**
 * UserSettings is resolved only inside get(), and each get() asks SettingsModule again,
 * so the debug id is never cached here.
 */
public final class UserDebugIdFactory implements Provider<String> {
  private final SettingsModule module;

  private final Provider<UserSettings> sharedPreferencesHelperProvider;

  public UserDebugIdFactory(SettingsModule module,
      Provider<UserSettings> sharedPreferencesHelperProvider) {
    this.module = module;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
  }

  @Override
  public String get() {
    return providesUserDebugId(module, sharedPreferencesHelperProvider.get());
  }

  public static UserDebugIdFactory create(SettingsModule module,
      Provider<UserSettings> sharedPreferencesHelperProvider) {
    return new UserDebugIdFactory(module, sharedPreferencesHelperProvider);
  }

  public static String providesUserDebugId(SettingsModule instance,
      UserSettings sharedPreferencesHelper) {
    // Unlike most factories here this result is not passed through checkNotNull, so a null debug
    // id is returned as is; NetworkModule's HeaderProvider skips the IXL-DEBUGID header when its
    // debug id provider yields null.
    return instance.providesUserDebugId(sharedPreferencesHelper);
  }
}
