package com.talteto.ixlmath.dagger.module;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Creates a NetworkModule.NetworkConnectionInterceptor on each get() by resolving a Context and
 * handing it to the module's factory method. The null check on the result throws
 * NullPointerException with the generic message rather than passing null into the client setup.
 */
public final class NetworkConnectionInterceptorProvider implements Provider<NetworkModule.NetworkConnectionInterceptor> {
  private final NetworkModule module;

  /**
   * Resolved on every get() before the module call, so any failure to supply a Context surfaces
   * here, before an interceptor is made. ApplicationContextProvider is one provider of this type.
   */
  private final Provider<Context> contextProvider;

  public NetworkConnectionInterceptorProvider(
      NetworkModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkModule.NetworkConnectionInterceptor get() {
    return provideNetworkConnectionInterceptor(module, contextProvider.get());
  }

  public static NetworkConnectionInterceptorProvider create(
      NetworkModule module, Provider<Context> contextProvider) {
    return new NetworkConnectionInterceptorProvider(module, contextProvider);
  }

  /** Proxies {@link NetworkModule#provideNetworkConnectionInterceptor( Context)}. */
  public static NetworkModule.NetworkConnectionInterceptor provideNetworkConnectionInterceptor(
      NetworkModule instance,  Context context) {
    return Preconditions.checkNotNull(
        instance.provideNetworkConnectionInterceptor(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
