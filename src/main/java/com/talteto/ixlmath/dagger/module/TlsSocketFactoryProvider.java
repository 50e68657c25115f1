package com.talteto.ixlmath.dagger.module;

import javax.inject.Provider;
import javax.net.ssl.X509TrustManager;

import com.talteto.ixlmath.network.util.TlsSocketFactory;

import dagger.internal.Preconditions;

/**
 * Produces a TlsSocketFactory on each get() by resolving an X509TrustManager and passing it to
 * TrustManagerModule.tlsSocketFactory. That module method returns null when construction throws
 * NoSuchAlgorithmException or KeyManagementException. The Preconditions check here therefore turns
 * such a failure into a NullPointerException with the generic message, while the original cause is
 * only printed by the module.
 */
public final class TlsSocketFactoryProvider implements Provider<TlsSocketFactory> {
  private final TrustManagerModule module;

  /**
   * Asked on every get(), so each socket factory wraps whatever trust manager this provider
   * returns at that time.
   */
  private final Provider<X509TrustManager> trustManagerProvider;

  public TlsSocketFactoryProvider(
      TrustManagerModule module, Provider<X509TrustManager> trustManagerProvider) {
    this.module = module;
    this.trustManagerProvider = trustManagerProvider;
  }

  @Override
  public TlsSocketFactory get() {
    return tlsSocketFactory(module, trustManagerProvider.get());
  }

  public static TlsSocketFactoryProvider create(
      TrustManagerModule module, Provider<X509TrustManager> trustManagerProvider) {
    return new TlsSocketFactoryProvider(module, trustManagerProvider);
  }

  /** Proxies {@link TrustManagerModule#tlsSocketFactory( X509TrustManager)}. */
  public static TlsSocketFactory tlsSocketFactory(
      TrustManagerModule instance,  X509TrustManager x509TrustManager) {
    return Preconditions.checkNotNull(
        instance.tlsSocketFactory(x509TrustManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
