/*
 * Gives a SecretWordLayout its API repository and user settings. create stores two Providers in a
 * new injector. injectMembers reads each provider once and writes the results through the static
 * inject methods. Those methods set the matching fields with no checks, so a null value is stored
 * as it is.
 */
package com.talteto.ixlmath.settings.custompreferences;

import com.talteto.ixlmath.network.ApiRepository;
import com.talteto.ixlmath.settings.UserSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SecretWordLayoutMembersInjector implements MembersInjector<SecretWordLayout> {
  private final Provider<ApiRepository> rxApiServiceProvider;

  private final Provider<UserSettings> sharedPreferencesHelperProvider;

  public SecretWordLayoutMembersInjector(Provider<ApiRepository> rxApiServiceProvider,
      Provider<UserSettings> sharedPreferencesHelperProvider) {
    this.rxApiServiceProvider = rxApiServiceProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
  }

  public static MembersInjector<SecretWordLayout> create(
      Provider<ApiRepository> rxApiServiceProvider,
      Provider<UserSettings> sharedPreferencesHelperProvider) {
    return new SecretWordLayoutMembersInjector(rxApiServiceProvider, sharedPreferencesHelperProvider);
  }

  public static void injectRxApiService(SecretWordLayout instance, ApiRepository rxApiService) {
    instance.rxApiService = rxApiService;
  }

  public static void injectSharedPreferencesHelper(SecretWordLayout instance,
      UserSettings sharedPreferencesHelper) {
    instance.sharedPreferencesHelper = sharedPreferencesHelper;
  }

  @Override
  public void injectMembers(SecretWordLayout instance) {
    // The repository is assigned before the settings helper. If the first get() throws, neither
    // field is written.
    injectRxApiService(instance, rxApiServiceProvider.get());
    injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
  }
}
