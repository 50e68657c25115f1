/*
 * Copies dependencies into the two injected fields of PreferencesFragment. The constructor stores
 * one Provider per field without calling it. injectMembers calls get() on both each time it runs,
 * so whether instances are shared depends on each provider's binding. The static inject methods
 * set a single field from a value the caller already holds.
 */
package com.talteto.ixlmath.settings.preferences;

import com.talteto.ixlmath.network.ApiRepository;
import com.talteto.ixlmath.settings.UserSettings;

import javax.inject.Provider;

import dagger.MembersInjector;

@SuppressWarnings("unchecked")
public final class PreferencesFragment_MembersInjector implements MembersInjector<PreferencesFragment> {
  private final Provider<ApiRepository> rxApiServiceProvider;

  private final Provider<UserSettings> sharedPreferencesHelperProvider;

  public PreferencesFragment_MembersInjector(
      Provider<ApiRepository> rxApiServiceProvider,
      Provider<UserSettings> sharedPreferencesHelperProvider) {
    this.rxApiServiceProvider = rxApiServiceProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
  }

  public static MembersInjector<PreferencesFragment> create(
      Provider<ApiRepository> rxApiServiceProvider,
      Provider<UserSettings> sharedPreferencesHelperProvider) {
    // Static factory equivalent to the constructor, taking the providers in the same order.
    return new PreferencesFragment_MembersInjector(rxApiServiceProvider, sharedPreferencesHelperProvider);
  }

  @Override
  public void injectMembers(PreferencesFragment instance) {
    instance.rxApiService = rxApiServiceProvider.get();
    // Writes the package-private field directly, which works because this class is in the same
    // package as PreferencesFragment.
    instance.sharedPreferencesHelper = sharedPreferencesHelperProvider.get();
  }

  public static void injectRxApiService(
      PreferencesFragment instance, ApiRepository rxApiService) {
    instance.rxApiService = rxApiService;
  }

  public static void injectSharedPreferencesHelper(
      PreferencesFragment instance, UserSettings sharedPreferencesHelper) {
    instance.sharedPreferencesHelper = sharedPreferencesHelper;
  }
}
