package com.talteto.ixlmath.dagger.module;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Supplies an HttpLoggingInterceptor, the type DefaultOkHttpClientFactory takes as one of its
 * dependencies, by calling NetworkModule.provideHttpLoggingInterceptor on every get(). The logging
 * level and output are configured in the module, not here.
 */
public final class HttpLoggingInterceptorProvider implements Provider<HttpLoggingInterceptor> {
  private final NetworkModule module;

  public HttpLoggingInterceptorProvider(NetworkModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return provideHttpLoggingInterceptor(module);
  }

  public static HttpLoggingInterceptorProvider create(NetworkModule module) {
    return new HttpLoggingInterceptorProvider(module);
  }

  /** Proxies {@link NetworkModule#provideHttpLoggingInterceptor()}. */
  public static HttpLoggingInterceptor provideHttpLoggingInterceptor(NetworkModule instance) {
    // Null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideHttpLoggingInterceptor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
