package com.talteto.ixlmath.dagger.module;

import com.talteto.ixlmath.network.model.HeaderProvider;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Builds a NetworkModule.HeaderInterceptor on each get(). It first takes a HeaderProvider from its
 * injected provider, then passes it to the module's provideHeaderInterceptor. A null interceptor
 * from the module is rejected by Preconditions with a NullPointerException.
 */
public final class HeaderInterceptorProvider implements Provider<NetworkModule.HeaderInterceptor> {
  private final NetworkModule module;

  /**
   * Asked once per get() call, so each interceptor receives whatever HeaderProvider instance this
   * provider returns at that moment. Whether interceptors share one HeaderProvider depends on that
   * provider's scoping.
   */
  private final Provider<HeaderProvider> customHeaderProvider;

  public HeaderInterceptorProvider(
      NetworkModule module, Provider<HeaderProvider> customHeaderProvider) {
    this.module = module;
    this.customHeaderProvider = customHeaderProvider;
  }

  @Override
  public NetworkModule.HeaderInterceptor get() {
    return provideHeaderInterceptor(module, customHeaderProvider.get());
  }

  public static HeaderInterceptorProvider create(
      NetworkModule module, Provider<HeaderProvider> customHeaderProvider) {
    return new HeaderInterceptorProvider(module, customHeaderProvider);
  }

  /** Proxies {@link NetworkModule#provideHeaderInterceptor( HeaderProvider)}. */
  public static NetworkModule.HeaderInterceptor provideHeaderInterceptor(
      NetworkModule instance,  HeaderProvider headerProvider) {
    return Preconditions.checkNotNull(
        instance.provideHeaderInterceptor(headerProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
