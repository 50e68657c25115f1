/*
 * Builds an ApiRepository from an ApiService and UserSettings for dependency injection. get()
 * calls both providers every time it runs and passes the results to newInstance, which constructs
 * a new repository on each call. create only wraps the two providers, so nothing is resolved until
 * get() is invoked. newInstance also lets a caller build a repository from values it already
 * holds.
 */
package com.talteto.ixlmath.network;

import com.talteto.ixlmath.settings.UserSettings;

import javax.inject.Provider;

public final class ApiRepositoryFactory implements Provider {
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<UserSettings> sharedPreferencesHelperProvider;

  public ApiRepositoryFactory(Provider<ApiService> apiServiceProvider, Provider<UserSettings> sharedPreferencesHelperProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
  }

  public static ApiRepositoryFactory create(Provider<ApiService> apiServiceProvider, Provider<UserSettings> sharedPreferencesHelperProvider) {
    return new ApiRepositoryFactory(apiServiceProvider, sharedPreferencesHelperProvider);
  }

  public static ApiRepository newInstance(ApiService apiService, UserSettings userSettings) {
    return new ApiRepository(apiService, userSettings);
  }

  @Override
  public ApiRepository get() {
    return newInstance(this.apiServiceProvider.get(), this.sharedPreferencesHelperProvider.get());
  }
}
