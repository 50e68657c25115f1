package com.talteto.ixlmath.dagger.module;

import com.talteto.ixlmath.network.util.TlsSocketFactory;
import com.talteto.ixlmath.settings.UserSettings;

import javax.inject.Provider;
import javax.net.ssl.X509TrustManager;

import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;

/**
 * Builds an OkHttpClient on each get() from three resolved dependencies, a TLS socket factory, an
 * X509 trust manager and UserSettings, by passing them to
 * NetworkModule.provideShortTimeoutOkHttpClient. Unlike DefaultOkHttpClientFactory, it takes no
 * interceptor providers, so any interceptors on this client come only from the module method. A
 * null client is turned into a NullPointerException.
 */
public final class ShortTimeoutOkHttpClientProvider implements Provider<OkHttpClient> {
  private final NetworkModule module;

  /**
   * Resolved independently of the trust manager in the next field; this class does not link the
   * two.
   */
  private final Provider<TlsSocketFactory> tlsSocketFactoryProvider;

  private final Provider<X509TrustManager> x509TrustManagerProvider;

  /**
   * Handed to the module under the name preferencesHelper; how the settings shape this client is
   * decided in NetworkModule.
   */
  private final Provider<UserSettings> preferencesHelperProvider;

  public ShortTimeoutOkHttpClientProvider(
      NetworkModule module,
      Provider<TlsSocketFactory> tlsSocketFactoryProvider,
      Provider<X509TrustManager> x509TrustManagerProvider,
      Provider<UserSettings> preferencesHelperProvider) {
    this.module = module;
    this.tlsSocketFactoryProvider = tlsSocketFactoryProvider;
    this.x509TrustManagerProvider = x509TrustManagerProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public OkHttpClient get() {
    // Providers are resolved in the same order as the module parameters: socket factory, then
    // trust manager, then settings.
    return provideShortTimeoutOkHttpClient(
        module,
        tlsSocketFactoryProvider.get(),
        x509TrustManagerProvider.get(),
        preferencesHelperProvider.get());
  }

  public static ShortTimeoutOkHttpClientProvider create(
      NetworkModule module,
      Provider<TlsSocketFactory> tlsSocketFactoryProvider,
      Provider<X509TrustManager> x509TrustManagerProvider,
      Provider<UserSettings> preferencesHelperProvider) {
    return new ShortTimeoutOkHttpClientProvider(
        module, tlsSocketFactoryProvider, x509TrustManagerProvider, preferencesHelperProvider);
  }

  /**
   * Proxies {@link NetworkModule#provideShortTimeoutOkHttpClient( TlsSocketFactory, X509TrustManager,
   * UserSettings)}.
   */
  public static OkHttpClient provideShortTimeoutOkHttpClient(
      NetworkModule instance,
       TlsSocketFactory tlsSocketFactory,
       X509TrustManager x509TrustManager,
       UserSettings preferencesHelper) {
    // If the module returns null, this throws NullPointerException with the message instead of
    // handing null on.
    return Preconditions.checkNotNull(
        instance.provideShortTimeoutOkHttpClient(
            tlsSocketFactory, x509TrustManager, preferencesHelper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
