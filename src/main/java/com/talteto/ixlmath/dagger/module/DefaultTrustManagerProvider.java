package com.talteto.ixlmath.dagger.module;

import javax.inject.Provider;
import javax.net.ssl.X509TrustManager;

import dagger.internal.Preconditions;

/**
 * Supplies an X509TrustManager by calling TrustManagerModule.provideDefaultTrustManager on every
 * get(), so each call repeats the platform lookup. A null result is rejected by Preconditions with
 * a NullPointerException carrying the message.
 */
public final class DefaultTrustManagerProvider implements Provider<X509TrustManager> {
  private final TrustManagerModule module;

  public DefaultTrustManagerProvider(TrustManagerModule module) {
    this.module = module;
  }

  @Override
  public X509TrustManager get() {
    return provideDefaultTrustManager(module);
  }

  public static DefaultTrustManagerProvider create(TrustManagerModule module) {
    return new DefaultTrustManagerProvider(module);
  }

  /** Proxies {@link TrustManagerModule#provideDefaultTrustManager()}. */
  public static X509TrustManager provideDefaultTrustManager(TrustManagerModule instance) {
    // The module method throws on its own rather than returning null when no X509 manager exists,
    // so this check is a second guard.
    return Preconditions.checkNotNull(
        instance.provideDefaultTrustManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
