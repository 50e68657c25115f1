/*
 * Builds an OkHttpClient on each get() call. It first pulls one value from each of its ten
 * dependency providers: seven interceptors, a TLS socket factory, an X509 trust manager and
 * UserSettings. It then hands them, with the NetworkModule, to
 * NetworkModule.provideDefaultOkHttpClient, which does the actual client configuration. The static
 * create and provideDefaultOkHttpClient methods let callers build the factory, or a client,
 * without going through the constructor or get(). Nothing in this class caches a client, so
 * repeated get() calls build repeated clients unless whatever calls it caches the result.
 */
package com.talteto.ixlmath.dagger.module;

import com.talteto.ixlmath.network.util.TlsSocketFactory;
import com.talteto.ixlmath.settings.UserSettings;

import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import javax.inject.Provider;
import javax.net.ssl.X509TrustManager;

/**
 * A factory for creating {@link OkHttpClient} instances
 * with default properties.
 *
 *
 * @see OkHttpClient
 */
public final class DefaultOkHttpClientFactory implements Provider<OkHttpClient> {
    /**
     * Module whose provideDefaultOkHttpClient builds the client; the same module instance is used
     * for every get() call.
     */
    private final NetworkModule module;

    /**
     * Interceptor providers are asked on every get(), so each new client gets whatever instances
     * they return at that moment, which is fresh objects unless the providers themselves cache.
     */
    private final Provider<NetworkModule.NetworkConnectionInterceptor> networkConnectionInterceptorProvider;

    private final Provider<NetworkModule.HeaderInterceptor> headerInterceptorProvider;

    private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

    private final Provider<NetworkModule.CustomTimeoutInterceptor> customTimeoutInterceptorProvider;

    private final Provider<NetworkModule.UserAgentInterceptor> userAgentInterceptorProvider;

    private final Provider<NetworkModule.ContentVersionInterceptor> contentVersionInterceptorProvider;

    private final Provider<NetworkModule.EmptyUrlInterceptor> emptyURLInterceptorProvider;

    /**
     * Passed together with the trust manager from the next field, but resolved separately; this
     * class does not tie the socket factory to that particular trust manager.
     */
    private final Provider<TlsSocketFactory> tlsSocketFactoryProvider;

    private final Provider<X509TrustManager> x509TrustManagerProvider;

    /**
     * Handed to the module under the name preferencesHelper; how the settings affect the client is
     * decided inside NetworkModule.
     */
    private final Provider<UserSettings> preferencesHelperProvider;

    /**
     * Only stores the providers and calls none of them, so no dependency is created until the
     * first get().
     */
    public DefaultOkHttpClientFactory(NetworkModule module,
                                      Provider<NetworkModule.NetworkConnectionInterceptor> networkConnectionInterceptorProvider,
                                      Provider<NetworkModule.HeaderInterceptor> headerInterceptorProvider,
                                      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
                                      Provider<NetworkModule.CustomTimeoutInterceptor> customTimeoutInterceptorProvider,
                                      Provider<NetworkModule.UserAgentInterceptor> userAgentInterceptorProvider,
                                      Provider<NetworkModule.ContentVersionInterceptor> contentVersionInterceptorProvider,
                                      Provider<NetworkModule.EmptyUrlInterceptor> emptyURLInterceptorProvider,
                                      Provider<TlsSocketFactory> tlsSocketFactoryProvider,
                                      Provider<X509TrustManager> x509TrustManagerProvider,
                                      Provider<UserSettings> preferencesHelperProvider) {
        this.module = module;

        this.networkConnectionInterceptorProvider = networkConnectionInterceptorProvider;

        this.headerInterceptorProvider = headerInterceptorProvider;

        this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;

        this.customTimeoutInterceptorProvider = customTimeoutInterceptorProvider;

        this.userAgentInterceptorProvider = userAgentInterceptorProvider;

        this.contentVersionInterceptorProvider = contentVersionInterceptorProvider;

        this.emptyURLInterceptorProvider = emptyURLInterceptorProvider;

        this.tlsSocketFactoryProvider = tlsSocketFactoryProvider;

        this.x509TrustManagerProvider = x509TrustManagerProvider;

        this.preferencesHelperProvider = preferencesHelperProvider;
    }

    /**
     * Static equivalent of the constructor, taking the same eleven arguments in the same order.
     */
    public static DefaultOkHttpClientFactory create(NetworkModule module,
                                                    Provider<NetworkModule.NetworkConnectionInterceptor> networkConnectionInterceptorProvider,
                                                    Provider<NetworkModule.HeaderInterceptor> headerInterceptorProvider,
                                                    Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
                                                    Provider<NetworkModule.CustomTimeoutInterceptor> customTimeoutInterceptorProvider,
                                                    Provider<NetworkModule.UserAgentInterceptor> userAgentInterceptorProvider,
                                                    Provider<NetworkModule.ContentVersionInterceptor> contentVersionInterceptorProvider,
                                                    Provider<NetworkModule.EmptyUrlInterceptor> emptyURLInterceptorProvider,
                                                    Provider<TlsSocketFactory> tlsSocketFactoryProvider,
                                                    Provider<X509TrustManager> x509TrustManagerProvider,
                                                    Provider<UserSettings> preferencesHelperProvider) {
        return new DefaultOkHttpClientFactory(
                module,
                networkConnectionInterceptorProvider,
                headerInterceptorProvider,
                httpLoggingInterceptorProvider,
                customTimeoutInterceptorProvider,
                userAgentInterceptorProvider,
                contentVersionInterceptorProvider,
                emptyURLInterceptorProvider,
                tlsSocketFactoryProvider,
                x509TrustManagerProvider,
                preferencesHelperProvider);
    }

    /**
     * The interceptors arrive typed as Object and are cast back to NetworkModule's nested types
     * before the module call. A value of the wrong type fails with ClassCastException before any
     * client is built. Because several parameters share the Object type, swapping two of them
     * still compiles and only fails at runtime, so the argument order must match the module
     * method's parameter order exactly.
     */
    public static OkHttpClient provideDefaultOkHttpClient(
            NetworkModule instance,
            Object networkConnectionInterceptor,
            Object headerInterceptor,
            HttpLoggingInterceptor httpLoggingInterceptor,
            Object customTimeoutInterceptor,
            Object userAgentInterceptor,
            Object contentVersionInterceptor,
            Object emptyURLInterceptor,
            TlsSocketFactory tlsSocketFactory,
            X509TrustManager x509TrustManager,
            UserSettings preferencesHelper) {
        // If the module returns null, checkNotNull throws NullPointerException with this message
        // rather than returning null to the injection site.
        return Preconditions.checkNotNull(
                instance.provideDefaultOkHttpClient(
                        (NetworkModule.NetworkConnectionInterceptor) networkConnectionInterceptor,
                        (NetworkModule.HeaderInterceptor) headerInterceptor,
                        httpLoggingInterceptor,
                        (NetworkModule.CustomTimeoutInterceptor) customTimeoutInterceptor,
                        (NetworkModule.UserAgentInterceptor) userAgentInterceptor,
                        (NetworkModule.ContentVersionInterceptor) contentVersionInterceptor,
                        (NetworkModule.EmptyUrlInterceptor) emptyURLInterceptor,
                        tlsSocketFactory,
                        x509TrustManager,
                        preferencesHelper),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Resolves all ten providers in field order, left to right, then builds through the static
     * method. An exception from any provider stops the build before the module is called.
     */
    @Override
    public OkHttpClient get() {
        return provideDefaultOkHttpClient(
                module,
                networkConnectionInterceptorProvider.get(),
                headerInterceptorProvider.get(),
                httpLoggingInterceptorProvider.get(),
                customTimeoutInterceptorProvider.get(),
                userAgentInterceptorProvider.get(),
                contentVersionInterceptorProvider.get(),
                emptyURLInterceptorProvider.get(),
                tlsSocketFactoryProvider.get(),
                x509TrustManagerProvider.get(),
                preferencesHelperProvider.get());
    }
}
