/*
 * Dagger member injector that sets the sharedPreferencesHelper field of a
 * SwitchUserAndSettingsDropDown to a UserSettings drawn from a provider. create and the
 * constructor only keep the provider; nothing is fetched until injectMembers runs.
 */
package com.talteto.ixlmath.navigation.customcomponent;

import com.talteto.ixlmath.settings.UserSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SwitchUserAndSettingsDropDownMembersInjector implements MembersInjector<SwitchUserAndSettingsDropDown> {
  private final Provider<UserSettings> sharedPreferencesHelperProvider;

  public SwitchUserAndSettingsDropDownMembersInjector(
      Provider<UserSettings> sharedPreferencesHelperProvider) {
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
  }

  public static MembersInjector<SwitchUserAndSettingsDropDown> create(
      Provider<UserSettings> sharedPreferencesHelperProvider) {
    return new SwitchUserAndSettingsDropDownMembersInjector(sharedPreferencesHelperProvider);}

  @Override
  public void injectMembers(SwitchUserAndSettingsDropDown instance) {
    // One provider lookup per injected instance.
    injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
  }

  public static void injectSharedPreferencesHelper(SwitchUserAndSettingsDropDown instance, UserSettings sharedPreferencesHelper) {
    // Static so a ready UserSettings can be assigned without a provider; the field must be
    // reachable from this package.
    instance.sharedPreferencesHelper = sharedPreferencesHelper;
  }
}
