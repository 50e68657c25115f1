/*
 * Builds a DiagnosticViewModel on demand from three held providers: get() takes one ApiRepository,
 * one ServerErrorParser and one UserSettings and hands them to the view model's constructor
 * through newInstance. Each get() call yields a new view model, while create is a static way to
 * build the provider itself from the same three providers.
 */
package com.talteto.ixlmath.diagnostic.viewmodel;

import com.talteto.ixlmath.network.ApiRepository;
import com.talteto.ixlmath.network.ServerErrorParser;
import com.talteto.ixlmath.settings.UserSettings;

import javax.inject.Provider;

public final class DiagnosticViewModelProvider implements Provider<DiagnosticViewModel> {
  private final Provider<ApiRepository> rxApiServiceProvider;

  private final Provider<ServerErrorParser> serverDefinedErrorHelperProvider;

  private final Provider<UserSettings> sharedPreferencesHelperProvider;

  public DiagnosticViewModelProvider(Provider<ApiRepository> rxApiServiceProvider,
      Provider<ServerErrorParser> serverDefinedErrorHelperProvider,
      Provider<UserSettings> sharedPreferencesHelperProvider) {
    this.rxApiServiceProvider = rxApiServiceProvider;
    this.serverDefinedErrorHelperProvider = serverDefinedErrorHelperProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
  }

  @Override
  public DiagnosticViewModel get() {
    // All three providers are queried on every call, so providers that return fresh objects give
    // each view model its own dependencies.
    return newInstance(rxApiServiceProvider.get(), serverDefinedErrorHelperProvider.get(), sharedPreferencesHelperProvider.get());
  }

  public static DiagnosticViewModelProvider create(Provider<ApiRepository> rxApiServiceProvider,
      Provider<ServerErrorParser> serverDefinedErrorHelperProvider,
      Provider<UserSettings> sharedPreferencesHelperProvider) {
    return new DiagnosticViewModelProvider(rxApiServiceProvider, serverDefinedErrorHelperProvider, sharedPreferencesHelperProvider);
  }

  /**
   * Static and stateless, letting code that already holds the dependencies skip the provider
   * entirely.
   */
  public static DiagnosticViewModel newInstance(ApiRepository rxApiService,
      ServerErrorParser serverDefinedErrorHelper, UserSettings sharedPreferencesHelper) {
    return new DiagnosticViewModel(rxApiService, serverDefinedErrorHelper, sharedPreferencesHelper);
  }
}
