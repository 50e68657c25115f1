/*
 * Builds ContactUsRepository objects as a javax.inject Provider. get() takes an ApiRepository and
 * a UserSettings from the stored providers and passes them to newInstance, which calls the
 * repository constructor.
 */
package com.talteto.ixlmath.settings.contactus;

import com.talteto.ixlmath.network.ApiRepository;
import com.talteto.ixlmath.settings.UserSettings;

import javax.inject.Provider;

public final class ContactUsRepositoryFactory implements Provider<ContactUsRepository> {
  private final Provider<ApiRepository> rxApiServiceProvider;

  private final Provider<UserSettings> sharedPreferencesHelperProvider;

  public ContactUsRepositoryFactory(Provider<ApiRepository> rxApiServiceProvider,
      Provider<UserSettings> sharedPreferencesHelperProvider) {
    this.rxApiServiceProvider = rxApiServiceProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
  }

  @Override
  public ContactUsRepository get() {
    // Asks both providers again and constructs anew on every call, so each get() returns a new
    // ContactUsRepository.
    return newInstance(rxApiServiceProvider.get(), sharedPreferencesHelperProvider.get());
  }

  public static ContactUsRepositoryFactory create(Provider<ApiRepository> rxApiServiceProvider,
      Provider<UserSettings> sharedPreferencesHelperProvider) {
    return new ContactUsRepositoryFactory(rxApiServiceProvider, sharedPreferencesHelperProvider);
  }

  /**
   * Lets a caller that already holds both values build a repository without any providers.
   */
  public static ContactUsRepository newInstance(ApiRepository rxApiService,
      UserSettings sharedPreferencesHelper) {
    return new ContactUsRepository(rxApiService, sharedPreferencesHelper);
  }
}
