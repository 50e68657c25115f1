/*
 * Gives a ScreenNameLayout its API repository and user settings. The injector keeps two Providers,
 * given through create or the constructor. injectMembers pulls one value from each provider and
 * assigns it through the static inject methods. Those methods write the instance's fields directly
 * and can also be used alone.
 */
package com.talteto.ixlmath.settings.custompreferences;

import com.talteto.ixlmath.network.ApiRepository;
import com.talteto.ixlmath.settings.UserSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScreenNameLayoutMembersInjector implements MembersInjector<ScreenNameLayout> {
  private final Provider<ApiRepository> rxApiServiceProvider;

  private final Provider<UserSettings> sharedPreferencesHelperProvider;

  public ScreenNameLayoutMembersInjector(Provider<ApiRepository> rxApiServiceProvider,
      Provider<UserSettings> sharedPreferencesHelperProvider) {
    this.rxApiServiceProvider = rxApiServiceProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
  }

  public static MembersInjector<ScreenNameLayout> create(
      Provider<ApiRepository> rxApiServiceProvider,
      Provider<UserSettings> sharedPreferencesHelperProvider) {
    return new ScreenNameLayoutMembersInjector(rxApiServiceProvider, sharedPreferencesHelperProvider);
  }

  public static void injectRxApiService(ScreenNameLayout instance, ApiRepository rxApiService) {
    instance.rxApiService = rxApiService;
  }

  public static void injectSharedPreferencesHelper(ScreenNameLayout instance,
      UserSettings sharedPreferencesHelper) {
    instance.sharedPreferencesHelper = sharedPreferencesHelper;
  }

  @Override
  public void injectMembers(ScreenNameLayout instance) {
    // One get() per provider on every call, so injecting the same layout twice may replace the
    // fields with different objects.
    injectRxApiService(instance, rxApiServiceProvider.get());
    injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
  }
}
