/*
 * Gives a PasswordPreference three dependencies: the API repository, user settings and a network
 * helper. The constructor, reached through create, keeps one Provider per dependency.
 * injectMembers takes one value from each provider and hands it to the matching static inject
 * method, which assigns the instance's field directly. Because the static methods need no
 * provider, one field can be set by itself.
 */
package com.talteto.ixlmath.settings.custompreferences;

import com.talteto.ixlmath.network.ApiRepository;
import com.talteto.ixlmath.settings.UserSettings;
import com.talteto.ixlmath.util.NetworkHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PasswordPreferenceMembersInjector implements MembersInjector<PasswordPreference> {
  private final Provider<ApiRepository> rxApiServiceProvider;

  private final Provider<UserSettings> sharedPreferencesHelperProvider;

  private final Provider<NetworkHelper> networkUtilProvider;

  public PasswordPreferenceMembersInjector(Provider<ApiRepository> rxApiServiceProvider,
      Provider<UserSettings> sharedPreferencesHelperProvider,
      Provider<NetworkHelper> networkUtilProvider) {
    this.rxApiServiceProvider = rxApiServiceProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.networkUtilProvider = networkUtilProvider;
  }

  public static MembersInjector<PasswordPreference> create(
      Provider<ApiRepository> rxApiServiceProvider,
      Provider<UserSettings> sharedPreferencesHelperProvider,
      Provider<NetworkHelper> networkUtilProvider) {
    return new PasswordPreferenceMembersInjector(rxApiServiceProvider, sharedPreferencesHelperProvider, networkUtilProvider);
  }

  /**
   * Writes only the network helper field and leaves the repository and settings fields as they
   * are.
   */
  public static void injectNetworkUtil(PasswordPreference instance, NetworkHelper networkUtil) {
    instance.networkUtil = networkUtil;
  }

  public static void injectRxApiService(PasswordPreference instance, ApiRepository rxApiService) {
    instance.rxApiService = rxApiService;
  }

  public static void injectSharedPreferencesHelper(PasswordPreference instance,
      UserSettings sharedPreferencesHelper) {
    instance.sharedPreferencesHelper = sharedPreferencesHelper;
  }

  @Override
  public void injectMembers(PasswordPreference instance) {
    // The fields are filled in a fixed order: repository, then settings, then network helper. If a
    // provider's get() throws, the fields after it stay unset and the fields before it are already
    // written.
    injectRxApiService(instance, rxApiServiceProvider.get());
    injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
    injectNetworkUtil(instance, networkUtilProvider.get());
  }
}
