/*
 * Provider for RemoteApiService: each get() resolves an ApiRepository and passes it to
 * ApiServiceModule.provideSharedApiService, which returns that same object under the
 * RemoteApiService type. Code holding a RemoteApiService therefore works with whatever
 * ApiRepository instance the provider supplies, and checkNotNull turns a null into a
 * NullPointerException.
 */
package com.talteto.ixlmath.dagger.module;

import com.talteto.ixlmath.network.ApiRepository;
import com.talteto.ixlmath.practice.network.RemoteApiService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharedApiServiceFactory implements Provider<RemoteApiService> {
  private final ApiServiceModule module;

  private final Provider<ApiRepository> rxApiServiceProvider;

  public SharedApiServiceFactory(ApiServiceModule module,
      Provider<ApiRepository> rxApiServiceProvider) {
    this.module = module;
    this.rxApiServiceProvider = rxApiServiceProvider;
  }

  @Override
  public RemoteApiService get() {
    // No wrapper is created; the module can return the repository directly because ApiRepository
    // is a RemoteApiService.
    return provideSharedApiService(module, rxApiServiceProvider.get());
  }

  public static SharedApiServiceFactory create(ApiServiceModule module,
      Provider<ApiRepository> rxApiServiceProvider) {
    return new SharedApiServiceFactory(module, rxApiServiceProvider);
  }

  public static RemoteApiService provideSharedApiService(ApiServiceModule instance,
      ApiRepository rxApiService) {
    return Preconditions.checkNotNull(instance.provideSharedApiService(rxApiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
