/*
 * Assembles the app's HTTP stack: a HeaderProvider, a set of OkHttp interceptors, a default
 * OkHttpClient, a short-timeout OkHttpClient and a Retrofit converter that turns empty bodies into
 * null. The default client runs every request through its interceptors in the order they are
 * added, and the last of them, CustomTimeoutInterceptor, either passes the request on or executes
 * it on the short-timeout client instead. The two timeout fields are state shared by both client
 * providers: either provider raises both of them for a non-production build with long delay
 * enabled, and nothing lowers them again on the same module instance.
 */
package com.talteto.ixlmath.dagger.module;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.talteto.ixlmath.network.model.HeaderProvider;
import com.talteto.ixlmath.network.util.TlsSocketFactory;
import com.talteto.ixlmath.settings.BuildSettings;
import com.talteto.ixlmath.settings.UserSettings;
import com.talteto.ixlmath.util.NetworkHelper;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Provider;
import javax.net.ssl.X509TrustManager;

public class NetworkModule {

    /**
     * Seconds for the default client; 30 normally, 60 once the long-delay check has passed in
     * either client provider.
     */
    private int networkTimeoutSecs = NETWORK_TIMEOUT_SECONDS_DEFAULT;
    /**
     * Seconds for the short-timeout client; 12 normally, 30 after the same check.
     */
    private int networkTimeoutShortSecs = SHORT_NETWORK_TIMEOUT_SECONDS_DEFAULT;

    private static final int NETWORK_TIMEOUT_SECONDS_DEFAULT = 30;
    private static final int NETWORK_TIMEOUT_SECONDS_LONG = 60;
    private static final int SHORT_NETWORK_TIMEOUT_SECONDS_DEFAULT = 12;
    private static final int SHORT_NETWORK_TIMEOUT_SECONDS_LONG = 30;
    /**
     * Appended verbatim to any existing User-Agent; the leading space keeps it apart from that
     * value.
     */
    private static final String USER_AGENT_TRACKING_SUFFIX = " Acme Android -- Version: 8.2.2";

    /**
     * Converts empty response bodies to null instead of passing them to the next converter.
     */
    public static class EmptyBodyToNullConverterFactory extends retrofit2.Converter.Factory {
        @Override
        public retrofit2.Converter<okhttp3.ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, retrofit2.Retrofit retrofit) {
            // nextResponseBodyConverter skips this factory and every factory registered before it,
            // so non-empty bodies go to the next converter in line; this factory therefore has to
            // be added to Retrofit ahead of the converter that parses bodies, or that converter is
            // picked first and this one never runs.
            final retrofit2.Converter<okhttp3.ResponseBody, ?> delegate = retrofit.nextResponseBodyConverter(this, type, annotations);
            return new retrofit2.Converter<okhttp3.ResponseBody, Object>() {
                @Override
                public Object convert(okhttp3.ResponseBody body) throws IOException {
                    // contentLength() reports -1 when the length is unknown, for example with
                    // chunked responses, so only a body that declares zero bytes becomes null; an
                    // empty body of unknown length still reaches the delegate.
                    if (body.contentLength() == 0) {
                        return null;
                    }
                    return delegate.convert(body);
                }
            };
        }
    }

    /**
     * An interceptor that adds the headers from the {@link HeaderProvider}, including the auth
     * token, to every request.
     */
    static class HeaderInterceptor implements okhttp3.Interceptor {

        private final HeaderProvider headerProvider;

        public HeaderInterceptor(HeaderProvider headerProvider) {
            this.headerProvider = headerProvider;
        }

        @Override
        public okhttp3.Response intercept(okhttp3.Interceptor.Chain chain) throws IOException {
            okhttp3.Request request = chain.request();
            okhttp3.Request.Builder builder = request.newBuilder();

            // Add the headers
            for (Map.Entry<String, String> entry : headerProvider.getHeaders(true).entrySet()) {
                builder.addHeader(entry.getKey(), entry.getValue());
            }

            return chain.proceed(builder.build());
        }

    }

    /**
     * An interceptor that will add the app-defined string to the end of a user agent value.
     */
    static class UserAgentInterceptor implements okhttp3.Interceptor {

        private static final String USER_AGENT_KEY = "User-Agent";

        private final String userAgentSuffix;

        public UserAgentInterceptor(String userAgentSuffix) {
            this.userAgentSuffix = userAgentSuffix;
        }

        @Override
        public okhttp3.Response intercept(okhttp3.Interceptor.Chain chain) throws IOException {
            // header() below replaces the value; with no User-Agent on the request the prefix is
            // the empty string, so the header ends up as the suffix alone.
            String userAgentPrefix = chain.request().header(USER_AGENT_KEY);
            if (userAgentPrefix == null) {
                userAgentPrefix = "";
            }

            return chain.proceed(chain.request().newBuilder()
                    .header(USER_AGENT_KEY, userAgentPrefix + userAgentSuffix)
                    .build());
        }

    }

    /**
     * An interceptor that will add content version on every network request.
     */
    @SuppressWarnings("Duplicates")
    static class ContentVersionInterceptor implements okhttp3.Interceptor {

        /**
         * Read once when the interceptor is constructed and reused for every request it sees.
         */
        private final String contentVersion = String.valueOf(BuildSettings.getMaxSkillBuildNumber());
        private static final String CONTENT_VERSION_KEY = "contentVersion";

        public ContentVersionInterceptor() {}

        @Override
        public okhttp3.Response intercept(okhttp3.Interceptor.Chain chain) throws IOException {
            // Add parameter to url
            final okhttp3.HttpUrl url = chain.request().url()
                    .newBuilder()
                    .addQueryParameter(CONTENT_VERSION_KEY, contentVersion)
                    .build();

            return chain.proceed(chain.request().newBuilder()
                    .url(url)
                    .build());
        }
    }

    /**
     * An interceptor that sends specific practice and diagnostic requests through the
     * short-timeout client.
     */
    @SuppressWarnings("Duplicates")
    static class CustomTimeoutInterceptor implements okhttp3.Interceptor {

        private final okhttp3.OkHttpClient shortTimeoutOkHttpClient;

        public CustomTimeoutInterceptor(@Named("shortTimeout") okhttp3.OkHttpClient shortTimeoutOkHttpClient) {
            this.shortTimeoutOkHttpClient = shortTimeoutOkHttpClient;
        }

        @Override
        public okhttp3.Response intercept(okhttp3.Interceptor.Chain chain) throws IOException {
            final okhttp3.Request request = chain.request();

            final String url = request.url().toString();
            // Matching is a substring test on the whole URL text, query string included, so any
            // URL containing one of these fragments is rerouted; adding an endpoint to the
            // short-timeout path means adding a fragment here.
            if (url.contains("/api/v1/practice/cease") ||
                    url.contains("/api/v1/practice/tally") ||
                    url.contains("/api/v1/practice/pose") ||
                    url.contains("/api/v1/practice/start") ||
                    url.contains("api/v1/practice/sample") ||
                    url.contains("api/v1/diagnostic/stats") ||
                    url.contains("/api/v1/practice/videoInfo")) {
                // The call runs on the short-timeout client outside this chain, so the default
                // client's timeouts no longer apply and this response is returned directly; the
                // request already carries the user agent, headers and content version added by the
                // interceptors registered before this one.
                return shortTimeoutOkHttpClient.newCall(request).execute();
            }

            return chain.proceed(request);

        }
    }

    /** An interceptor that reports requests with an empty path to Crashlytics. */
    static class EmptyUrlInterceptor implements okhttp3.Interceptor {
        @Override
        public okhttp3.Response intercept(okhttp3.Interceptor.Chain chain) throws IOException {
            final okhttp3.Request request = chain.request();

            // OkHttp paths start with "/", so a request to the bare host shows up here as "/"; the
            // trim().isEmpty() test covers an empty path.
            final String path = request.url().encodedPath();

            if (path.trim().isEmpty() || path.equals("/")) {
                // Only records a report; the request still goes ahead below.
                FirebaseCrashlytics.getInstance().recordException(new Throwable("Interceptor detected a request to api.example with no action"));
            }

            return chain.proceed(request);
        }
    }

    /**
     * An interceptor that checks if we have network connectivity before trying
     * to make a network call. If we don't have connectivity, abort.
     */
    @SuppressWarnings("Duplicates")
    static class NetworkConnectionInterceptor implements okhttp3.Interceptor {

        private Context context;

        public NetworkConnectionInterceptor(Context context) {
            this.context = context;
        }

        @Override
        public okhttp3.Response intercept(okhttp3.Interceptor.Chain chain) throws IOException {
            // Throwing IOException fails the call before it reaches the network, and because this
            // interceptor sits ahead of CustomTimeoutInterceptor, offline requests are not handed
            // to the short-timeout client either.
            if (!NetworkHelper.isOnline(context)) {
                throw new IOException("No Internet Connection");
            }

            return chain.proceed(chain.request());
        }

    }

    HeaderProvider provideCustomHeaderProvider(final Provider<String> authTokenProvider,
                                               final Provider<String> debugIdProvider,
                                               final Provider<String> deviceTypeProvider) {
        // Each getHeaders call builds a new map from the providers' current values, so nothing is
        // cached between requests.
        return new HeaderProvider() {

            @Override
            public Map<String, String> getHeaders(boolean addAuthHeader) {
                HashMap<String, String> headers = new HashMap<>();
                String headerValue;

                // Attach auth token if the caller asked for it
                if (addAuthHeader) {
                    headerValue = authTokenProvider.get();

                    // Only add the header if the auth token is not null
                    if (headerValue != null) {
                        headers.put("Authorization", headerValue);
                    }
                }

                // Attach debugId to request
                headerValue = debugIdProvider.get();
                if (headerValue != null) {
                    headers.put("IXL-DEBUGID", headerValue);
                }

                headerValue = deviceTypeProvider.get();
                if (headerValue != null) {
                    // Make sure first letter is uppercase
                    headerValue = headerValue.substring(0, 1).toUpperCase() + headerValue.substring(1);
                    headers.put("IXL-DEVICE", headerValue);
                }

                return headers;
            }
        };
    }

    @Named("default")
    okhttp3.OkHttpClient provideDefaultOkHttpClient(NetworkConnectionInterceptor networkConnectionInterceptor,
                                            HeaderInterceptor headerInterceptor,
                                            okhttp3.logging.HttpLoggingInterceptor loggingInterceptor,
                                            CustomTimeoutInterceptor customTimeoutInterceptor,
                                            UserAgentInterceptor userAgentInterceptor,
                                            ContentVersionInterceptor contentVersionInterceptor,
                                            EmptyUrlInterceptor emptyUrlInterceptor,
                                            TlsSocketFactory tlsSocketFactory,
                                            X509TrustManager trustManager,
                                            UserSettings userSettings) {

        // Mutates the shared timeout fields; the short-timeout provider repeats the same check, so
        // both clients get the raised values no matter which one is built first.
        if (!BuildSettings.isProductionSetting() && userSettings.isLongDelayEnabled()) {
            networkTimeoutSecs = NETWORK_TIMEOUT_SECONDS_LONG;
            networkTimeoutShortSecs = SHORT_NETWORK_TIMEOUT_SECONDS_LONG;
        }

        // Application interceptors run in the order added: the logging interceptor sees the user
        // agent and headers but not the content version parameter, and CustomTimeoutInterceptor
        // comes last so a request it reroutes has passed all the others.
        return new okhttp3.OkHttpClient.Builder()
                .addInterceptor(userAgentInterceptor)
                .addInterceptor(headerInterceptor)
                .addInterceptor(loggingInterceptor)
                .addInterceptor(contentVersionInterceptor)
                .addInterceptor(networkConnectionInterceptor)
                .addInterceptor(emptyUrlInterceptor)
                .addInterceptor(customTimeoutInterceptor)
                .connectTimeout(networkTimeoutSecs, TimeUnit.SECONDS)
                .writeTimeout(networkTimeoutSecs, TimeUnit.SECONDS)
                .readTimeout(networkTimeoutSecs, TimeUnit.SECONDS)
                .sslSocketFactory(tlsSocketFactory, trustManager)
                .build();
    }

    EmptyBodyToNullConverterFactory provideEmptyBodyToNullConverterFactory() {
        return new EmptyBodyToNullConverterFactory();
    }

    HeaderInterceptor provideHeaderInterceptor(HeaderProvider customRequestHeader) {
        return new HeaderInterceptor(customRequestHeader);
    }

    okhttp3.logging.HttpLoggingInterceptor provideHttpLoggingInterceptor() {
        okhttp3.logging.HttpLoggingInterceptor logging = new okhttp3.logging.HttpLoggingInterceptor();
        // Level NONE logs nothing; because this interceptor runs after the header interceptor, a
        // higher level would show the added headers.
        logging.setLevel(okhttp3.logging.HttpLoggingInterceptor.Level.NONE);
        return logging;
    }

    NetworkConnectionInterceptor provideNetworkConnectionInterceptor(Context context) {
        return new NetworkConnectionInterceptor(context);
    }

    /**
     * Built without interceptors, so a request that CustomTimeoutInterceptor hands over is not
     * intercepted again and cannot loop back into the rerouting check.
     */
    @Named("shortTimeout")
    okhttp3.OkHttpClient provideShortTimeoutOkHttpClient(TlsSocketFactory tlsSocketFactory,
                                                 X509TrustManager trustManager,
                                                 UserSettings userSettings

    ) {
        if (!BuildSettings.isProductionSetting() && userSettings.isLongDelayEnabled()) {
            networkTimeoutSecs = NETWORK_TIMEOUT_SECONDS_LONG;
            networkTimeoutShortSecs = SHORT_NETWORK_TIMEOUT_SECONDS_LONG;
        }

        return new okhttp3.OkHttpClient.Builder()
                .connectTimeout(networkTimeoutShortSecs, TimeUnit.SECONDS)
                .writeTimeout(networkTimeoutShortSecs, TimeUnit.SECONDS)
                .readTimeout(networkTimeoutShortSecs, TimeUnit.SECONDS)
                .sslSocketFactory(tlsSocketFactory, trustManager)
                .build();
    }

    UserAgentInterceptor provideUserAgentInterceptor() {
        return new UserAgentInterceptor(USER_AGENT_TRACKING_SUFFIX);
    }

    CustomTimeoutInterceptor provideCustomTimeoutInterceptor(@Named("shortTimeout") okhttp3.OkHttpClient shortTimeoutOkHttpClient) {
        return new CustomTimeoutInterceptor(shortTimeoutOkHttpClient);
    }

    ContentVersionInterceptor provideContentVersionInterceptor() {
        return new ContentVersionInterceptor();
    }

    EmptyUrlInterceptor emptyURLInterceptor() {
        return new EmptyUrlInterceptor();
    }
}
