/*
 * Gives a UsernamePreference its user settings helper. The injector keeps one Provider, and
 * injectMembers sets the field through the static inject method. That static method can also be
 * called directly with any value.
 */
package com.talteto.ixlmath.settings.custompreferences;

import com.talteto.ixlmath.settings.UserSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UsernamePreferenceMembersInjector implements MembersInjector<UsernamePreference> {
  private final Provider<UserSettings> sharedPreferencesHelperProvider;

  public UsernamePreferenceMembersInjector(
      Provider<UserSettings> sharedPreferencesHelperProvider) {
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
  }

  public static MembersInjector<UsernamePreference> create(
      Provider<UserSettings> sharedPreferencesHelperProvider) {
    return new UsernamePreferenceMembersInjector(sharedPreferencesHelperProvider);
  }

  public static void injectSharedPreferencesHelper(UsernamePreference instance,
      UserSettings sharedPreferencesHelper) {
    instance.sharedPreferencesHelper = sharedPreferencesHelper;
  }

  @Override
  public void injectMembers(UsernamePreference instance) {
    // The only field this injector sets. A second call replaces it with whatever the provider
    // returns next.
    injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
  }
}
