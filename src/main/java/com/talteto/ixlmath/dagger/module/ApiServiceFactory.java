/*
 * Provider for the Retrofit ApiService: get() fetches a Retrofit from its provider and passes it
 * to ApiServiceModule.provideApiService, which calls retrofit.create, and a null result fails with
 * a NullPointerException.
 */
package com.talteto.ixlmath.dagger.module;

import com.talteto.ixlmath.network.ApiService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiServiceFactory implements Provider<ApiService> {
  private final ApiServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceFactory(ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiService get() {
    // The Retrofit is looked up on every call, so each get() builds its ApiService from whatever
    // instance the provider returns at that moment.
    return provideApiService(module, retrofitProvider.get());
  }

  public static ApiServiceFactory create(ApiServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiServiceFactory(module, retrofitProvider);
  }

  public static ApiService provideApiService(ApiServiceModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
