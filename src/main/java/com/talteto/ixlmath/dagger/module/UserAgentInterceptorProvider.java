package com.talteto.ixlmath.dagger.module;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Supplies NetworkModule.UserAgentInterceptor by calling the module's provideUserAgentInterceptor
 * on each get(), with no other dependencies. A null result from the module becomes a
 * NullPointerException carrying the generic message.
 */
public final class UserAgentInterceptorProvider implements Provider<NetworkModule.UserAgentInterceptor> {
  private final NetworkModule module;

  public UserAgentInterceptorProvider(NetworkModule module) {
    this.module = module;
  }

  @Override
  public NetworkModule.UserAgentInterceptor get() {
    return provideUserAgentInterceptor(module);
  }

  public static UserAgentInterceptorProvider create(NetworkModule module) {
    return new UserAgentInterceptorProvider(module);
  }

  /** Proxies {@link NetworkModule#provideUserAgentInterceptor()}. */
  public static NetworkModule.UserAgentInterceptor provideUserAgentInterceptor(NetworkModule instance) {
    // Any header value the interceptor sets is chosen in NetworkModule; this class only forwards
    // the call.
    return Preconditions.checkNotNull(
        instance.provideUserAgentInterceptor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
