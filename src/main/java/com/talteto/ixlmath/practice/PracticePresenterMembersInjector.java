/*
 * Fills five fields of an already built PracticeViewModelFactory from providers. injectMembers
 * fetches one value from each provider per call and passes it to the matching static setter. The
 * statics are public so the factory provider can reuse them right after construction. The video
 * tutorial repository is not handled here, since it goes through the constructor.
 */
package com.talteto.ixlmath.practice;

import com.google.gson.Gson;
import com.talteto.ixlmath.network.ApiRepository;
import com.talteto.ixlmath.settings.UserSettings;
import com.squareup.otto.Bus;

import controller.PracticeNetworkController;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class PracticePresenterMembersInjector implements MembersInjector<PracticeViewModelFactory> {
  /**
   * Providers are held rather than values, so nothing is fetched until injectMembers runs.
   */
  private final Provider<UserSettings> sharedPreferencesHelperProvider;

  private final Provider<PracticeNetworkController> practiceNetworkControllerProvider;

  private final Provider<ApiRepository> rxApiServiceProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Bus> busProvider;

  public PracticePresenterMembersInjector(Provider<UserSettings> sharedPreferencesHelperProvider, Provider<PracticeNetworkController> practiceNetworkControllerProvider, Provider<ApiRepository> rxApiServiceProvider, Provider<Gson> gsonProvider, Provider<Bus> busProvider) {
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.practiceNetworkControllerProvider = practiceNetworkControllerProvider;
    this.rxApiServiceProvider = rxApiServiceProvider;
    this.gsonProvider = gsonProvider;
    this.busProvider = busProvider;
  }

  @Override
  public void injectMembers(PracticeViewModelFactory instance) {
    // Setters run in a fixed order, each overwriting any earlier value, so calling injectMembers
    // twice replaces all five fields with fresh provider results.
    injectSharedPreferencesHelper(instance, this.sharedPreferencesHelperProvider.get());
    injectPracticeNetworkController(instance, this.practiceNetworkControllerProvider.get());
    injectRxApiService(instance, this.rxApiServiceProvider.get());
    injectGson(instance, this.gsonProvider.get());
    injectBus(instance, this.busProvider.get());
  }

  /**
   * Returns the MembersInjector interface, so callers need not know the concrete injector type.
   */
  public static MembersInjector<PracticeViewModelFactory> create(Provider<UserSettings> sharedPreferencesHelperProvider, Provider<PracticeNetworkController> practiceNetworkControllerProvider, Provider<ApiRepository> rxApiServiceProvider, Provider<Gson> gsonProvider, Provider<Bus> busProvider) {
    return new PracticePresenterMembersInjector(sharedPreferencesHelperProvider, practiceNetworkControllerProvider, rxApiServiceProvider, gsonProvider, busProvider);
  }

  /**
   * Each setter assigns the field directly with no check, so a null argument is stored as is; the
   * target fields must be visible to this package.
   */
  public static void injectSharedPreferencesHelper(PracticeViewModelFactory instance,
      UserSettings sharedPreferencesHelper) {
    instance.sharedPreferencesHelper = sharedPreferencesHelper;
  }

  public static void injectPracticeNetworkController(PracticeViewModelFactory instance,
      PracticeNetworkController practiceNetworkController) {
    instance.practiceNetworkController = practiceNetworkController;
  }

  public static void injectRxApiService(PracticeViewModelFactory instance, ApiRepository rxApiService) {
    instance.rxApiService = rxApiService;
  }

  public static void injectGson(PracticeViewModelFactory instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectBus(PracticeViewModelFactory instance, Bus bus) {
    instance.bus = bus;
  }
}
