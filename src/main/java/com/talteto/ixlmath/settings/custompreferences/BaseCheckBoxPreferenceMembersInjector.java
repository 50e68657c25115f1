/*
 * Dagger members injector for BaseCheckBoxPreference that sets its API and settings fields. create
 * and the constructor only keep the two providers. injectMembers reads each provider once per call
 * and assigns the values through the static inject methods, API first and settings second. The
 * static methods are plain field writes and can also be called with values resolved elsewhere.
 */
package com.talteto.ixlmath.settings.custompreferences;

import com.talteto.ixlmath.network.ApiRepository;
import com.talteto.ixlmath.settings.UserSettings;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class BaseCheckBoxPreferenceMembersInjector implements MembersInjector<BaseCheckBoxPreference> {
  private final Provider<ApiRepository> rxApiServiceProvider;

  private final Provider<UserSettings> sharedPreferencesHelperProvider;

  public BaseCheckBoxPreferenceMembersInjector(
      Provider<ApiRepository> rxApiServiceProvider,
      Provider<UserSettings> sharedPreferencesHelperProvider) {
    this.rxApiServiceProvider = rxApiServiceProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
  }

  public static MembersInjector<BaseCheckBoxPreference> create(
      Provider<ApiRepository> rxApiServiceProvider,
      Provider<UserSettings> sharedPreferencesHelperProvider) {
    return new BaseCheckBoxPreferenceMembersInjector(rxApiServiceProvider, sharedPreferencesHelperProvider);
  }

  @Override
  public void injectMembers(BaseCheckBoxPreference instance) {
    // Both fields are set on every call, overwriting any earlier values on the same instance.
    injectRxApiService(instance, rxApiServiceProvider.get());
    injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
  }

  public static void injectRxApiService(BaseCheckBoxPreference instance, ApiRepository rxApiService) {
    instance.rxApiService = rxApiService;
  }

  public static void injectSharedPreferencesHelper(BaseCheckBoxPreference instance, UserSettings sharedPreferencesHelper) {
    instance.sharedPreferencesHelper = sharedPreferencesHelper;
  }
}
