/*
 * Provider for the interceptor that reroutes listed practice and diagnostic URLs to a separate
 * OkHttpClient with shorter timeouts. Each get() resolves that short-timeout client and passes it
 * to NetworkModule.provideCustomTimeoutInterceptor, and a null result fails with a
 * NullPointerException.
 */
package com.talteto.ixlmath.dagger.module;

import com.talteto.ixlmath.dagger.module.NetworkModule.CustomTimeoutInterceptor;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class CustomTimeoutInterceptorFactory implements Provider<CustomTimeoutInterceptor> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> shortTimeoutClientProvider;

  public CustomTimeoutInterceptorFactory(NetworkModule module,
      Provider<OkHttpClient> shortTimeoutClientProvider) {
    this.module = module;
    this.shortTimeoutClientProvider = shortTimeoutClientProvider;
  }

  @Override
  public CustomTimeoutInterceptor get() {
    // The short-timeout client is resolved here, before the interceptor exists, so the interceptor
    // holds its client from construction and does no lookup while a request is in flight.
    return provideCustomTimeoutInterceptor(module, shortTimeoutClientProvider.get());
  }

  public static CustomTimeoutInterceptorFactory create(NetworkModule module,
      Provider<OkHttpClient> shortTimeoutClientProvider) {
    return new CustomTimeoutInterceptorFactory(module, shortTimeoutClientProvider);
  }

  public static CustomTimeoutInterceptor provideCustomTimeoutInterceptor(NetworkModule instance,
      OkHttpClient shortTimeoutOkHttpClient) {
    return Preconditions.checkNotNull(instance.provideCustomTimeoutInterceptor(shortTimeoutOkHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
