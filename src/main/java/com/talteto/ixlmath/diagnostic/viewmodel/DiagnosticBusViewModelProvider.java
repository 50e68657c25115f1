/*
 * Builds a DiagnosticArenaViewModel on demand: get() pulls one ApiRepository, one Bus and one
 * UserSettings from the three held providers and passes them to the view model's constructor. Each
 * call to get() makes a new view model, and whether its dependencies are shared with earlier ones
 * depends on the providers supplied.
 */
package com.talteto.ixlmath.diagnostic.viewmodel;

import com.talteto.ixlmath.network.ApiRepository;
import com.talteto.ixlmath.settings.UserSettings;
import com.squareup.otto.Bus;

import javax.inject.Provider;

public final class DiagnosticBusViewModelProvider implements Provider<DiagnosticArenaViewModel> {
  private final Provider<ApiRepository> rxApiServiceProvider;

  private final Provider<Bus> busProvider;

  private final Provider<UserSettings> sharedPreferencesHelperProvider;

  public DiagnosticBusViewModelProvider(Provider<ApiRepository> rxApiServiceProvider,
      Provider<Bus> busProvider, Provider<UserSettings> sharedPreferencesHelperProvider) {
    this.rxApiServiceProvider = rxApiServiceProvider;
    this.busProvider = busProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
  }

  @Override
  public DiagnosticArenaViewModel get() {
    // Each provider is asked once per call, in constructor argument order.
    return newInstance(rxApiServiceProvider.get(), busProvider.get(), sharedPreferencesHelperProvider.get());
  }

  public static DiagnosticBusViewModelProvider create(Provider<ApiRepository> rxApiServiceProvider,
      Provider<Bus> busProvider, Provider<UserSettings> sharedPreferencesHelperProvider) {
    return new DiagnosticBusViewModelProvider(rxApiServiceProvider, busProvider, sharedPreferencesHelperProvider);
  }

  /**
   * Static, so code already holding the three dependencies can build the view model without a
   * provider instance.
   */
  public static DiagnosticArenaViewModel newInstance(ApiRepository rxApiService, Bus bus,
      UserSettings sharedPreferencesHelper) {
    return new DiagnosticArenaViewModel(rxApiService, bus, sharedPreferencesHelper);
  }
}
