/*
 * Gives a BaseDialogPreference its API repository and its user settings. create builds an injector
 * that holds one Provider for each field. injectMembers then asks each provider for a value and
 * passes it to the matching static inject method, which writes it straight into the instance's
 * field. The static methods can also be called on their own to set a single field without
 * providers.
 */
package com.talteto.ixlmath.settings.custompreferences;

import com.talteto.ixlmath.network.ApiRepository;
import com.talteto.ixlmath.settings.UserSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The instance's two fields can be null until injectMembers or both static setters have run.
 */
public final class BaseDialogPreferenceMembersInjector implements MembersInjector<BaseDialogPreference> {
  private final Provider<ApiRepository> rxApiServiceProvider;

  private final Provider<UserSettings> sharedPreferencesHelperProvider;

  public BaseDialogPreferenceMembersInjector(Provider<ApiRepository> rxApiServiceProvider,
      Provider<UserSettings> sharedPreferencesHelperProvider) {
    this.rxApiServiceProvider = rxApiServiceProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
  }

  public static MembersInjector<BaseDialogPreference> create(
      Provider<ApiRepository> rxApiServiceProvider,
      Provider<UserSettings> sharedPreferencesHelperProvider) {
    return new BaseDialogPreferenceMembersInjector(rxApiServiceProvider, sharedPreferencesHelperProvider);
  }

  public static void injectRxApiService(BaseDialogPreference instance,
      ApiRepository rxApiService) {
    instance.rxApiService = rxApiService;
  }

  public static void injectSharedPreferencesHelper(BaseDialogPreference instance,
      UserSettings sharedPreferencesHelper) {
    instance.sharedPreferencesHelper = sharedPreferencesHelper;
  }

  @Override
  public void injectMembers(BaseDialogPreference instance) {
    // The repository is written first and the settings helper second. Whether get() returns a
    // shared object or a new one is up to each provider, not this class.
    injectRxApiService(instance, rxApiServiceProvider.get());
    injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
  }
}
