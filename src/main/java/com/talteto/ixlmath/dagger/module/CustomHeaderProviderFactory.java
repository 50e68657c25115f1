/*
 * Provider for the HeaderProvider built by NetworkModule, which assembles the Authorization,
 * IXL-DEBUGID and IXL-DEVICE headers that HeaderInterceptor adds to requests. The factory keeps
 * three String providers for the auth token, debug id and device type, and hands the providers
 * themselves to the module.
 */
package com.talteto.ixlmath.dagger.module;

import com.talteto.ixlmath.network.model.HeaderProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CustomHeaderProviderFactory implements Provider<HeaderProvider> {
  private final NetworkModule module;

  private final Provider<String> authTokenProvider;

  private final Provider<String> debugIdProvider;

  private final Provider<String> deviceTypeProvider;

  public CustomHeaderProviderFactory(NetworkModule module, Provider<String> authTokenProvider,
      Provider<String> debugIdProvider, Provider<String> deviceTypeProvider) {
    this.module = module;
    this.authTokenProvider = authTokenProvider;
    this.debugIdProvider = debugIdProvider;
    this.deviceTypeProvider = deviceTypeProvider;
  }

  @Override
  public HeaderProvider get() {
    // Passing the providers rather than their current values means the HeaderProvider reads token,
    // debug id and device type each time getHeaders runs, so a token set after this call still
    // reaches later requests.
    return provideCustomHeaderProvider(module, authTokenProvider, debugIdProvider, deviceTypeProvider);
  }

  public static CustomHeaderProviderFactory create(NetworkModule module,
      Provider<String> authTokenProvider, Provider<String> debugIdProvider,
      Provider<String> deviceTypeProvider) {
    return new CustomHeaderProviderFactory(module, authTokenProvider, debugIdProvider, deviceTypeProvider);
  }

  public static HeaderProvider provideCustomHeaderProvider(NetworkModule instance,
      Provider<String> authTokenProvider, Provider<String> debugIdProvider,
      Provider<String> deviceTypeProvider) {
    return Preconditions.checkNotNull(instance.provideCustomHeaderProvider(authTokenProvider, debugIdProvider, deviceTypeProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
