/*
 * Gives a UserInfoPreference its one dependency, the user settings helper. create wraps a single
 * Provider. injectMembers reads that provider and writes its value into the instance through the
 * static inject method.
 */
package com.talteto.ixlmath.settings.custompreferences;

import com.talteto.ixlmath.settings.UserSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserInfoPreferenceMembersInjector implements MembersInjector<UserInfoPreference> {
  private final Provider<UserSettings> sharedPreferencesHelperProvider;

  public UserInfoPreferenceMembersInjector(
      Provider<UserSettings> sharedPreferencesHelperProvider) {
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
  }

  public static MembersInjector<UserInfoPreference> create(
      Provider<UserSettings> sharedPreferencesHelperProvider) {
    return new UserInfoPreferenceMembersInjector(sharedPreferencesHelperProvider);
  }

  public static void injectSharedPreferencesHelper(UserInfoPreference instance,
      UserSettings sharedPreferencesHelper) {
    instance.sharedPreferencesHelper = sharedPreferencesHelper;
  }

  @Override
  public void injectMembers(UserInfoPreference instance) {
    // Each call fetches a new value from the provider and overwrites the field.
    injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
  }
}
