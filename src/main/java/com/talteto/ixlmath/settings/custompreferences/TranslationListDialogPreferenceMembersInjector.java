/*
 * Gives a TranslationListDialogPreference three dependencies: the API repository, user settings
 * and an Otto Bus. The injector holds one Provider for each and is made through create.
 * injectMembers reads every provider once and assigns the results through the static inject
 * methods, which write the instance's fields directly. The bus is set last, after the repository
 * and settings.
 */
package com.talteto.ixlmath.settings.custompreferences;

import com.talteto.ixlmath.network.ApiRepository;
import com.talteto.ixlmath.settings.UserSettings;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TranslationListDialogPreferenceMembersInjector implements MembersInjector<TranslationListDialogPreference> {
  private final Provider<ApiRepository> rxApiServiceProvider;

  private final Provider<UserSettings> sharedPreferencesHelperProvider;

  private final Provider<Bus> busProvider;

  public TranslationListDialogPreferenceMembersInjector(
      Provider<ApiRepository> rxApiServiceProvider,
      Provider<UserSettings> sharedPreferencesHelperProvider, Provider<Bus> busProvider) {
    this.rxApiServiceProvider = rxApiServiceProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.busProvider = busProvider;
  }

  public static MembersInjector<TranslationListDialogPreference> create(
      Provider<ApiRepository> rxApiServiceProvider,
      Provider<UserSettings> sharedPreferencesHelperProvider, Provider<Bus> busProvider) {
    return new TranslationListDialogPreferenceMembersInjector(rxApiServiceProvider, sharedPreferencesHelperProvider, busProvider);
  }

  /**
   * Stores the event bus only. Nothing here registers the preference with the bus, so any
   * subscription has to happen elsewhere once this field is set.
   */
  public static void injectBus(TranslationListDialogPreference instance, Bus bus) {
    instance.bus = bus;
  }

  public static void injectRxApiService(TranslationListDialogPreference instance,
      ApiRepository rxApiService) {
    instance.rxApiService = rxApiService;
  }

  public static void injectSharedPreferencesHelper(TranslationListDialogPreference instance,
      UserSettings sharedPreferencesHelper) {
    instance.sharedPreferencesHelper = sharedPreferencesHelper;
  }

  @Override
  public void injectMembers(TranslationListDialogPreference instance) {
    // The order is repository, settings, then bus. A failure in an earlier provider leaves the
    // later fields unset.
    injectRxApiService(instance, rxApiServiceProvider.get());
    injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
    injectBus(instance, busProvider.get());
  }
}
