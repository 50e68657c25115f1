/*
 * Fills the bus and sharedPreferencesHelper fields of a QrCodeScannerFragment from two providers,
 * asking each for a value on every injectMembers call; the Object overload casts and delegates to
 * the typed one.
 */
package com.talteto.ixlmath.login;

import dagger.MembersInjector;

import com.talteto.ixlmath.settings.UserSettings;
import com.squareup.otto.Bus;

import javax.inject.Provider;

public final class BusPrefsMembersInjector implements MembersInjector {
  private final Provider<UserSettings> sharedPreferencesHelperProvider;

  private final Provider<Bus> busProvider;

  public BusPrefsMembersInjector(Provider<UserSettings> sharedPreferencesHelperProvider,
      Provider<Bus> busProvider) {
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.busProvider = busProvider;
  }

  public static MembersInjector create(
      Provider<UserSettings> sharedPreferencesHelperProvider, Provider<Bus> busProvider) {
    return new BusPrefsMembersInjector(sharedPreferencesHelperProvider, busProvider);
  }

  public static void injectBus(QrCodeScannerFragment instance, Bus bus) {
    instance.bus = bus;
  }

  public static void injectSharedPreferencesHelper(QrCodeScannerFragment instance,
      UserSettings sharedPreferencesHelper) {
    instance.sharedPreferencesHelper = sharedPreferencesHelper;
  }

  @Override
  public void injectMembers(Object instance) {
    // A non-QrCodeScannerFragment argument throws ClassCastException before either provider is
    // called.
    injectMembers((QrCodeScannerFragment) instance);
  }

  public void injectMembers(QrCodeScannerFragment instance) {
    // Preferences are set before the bus, so if this get() throws, bus stays unset.
    injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
    injectBus(instance, busProvider.get());
  }
}
