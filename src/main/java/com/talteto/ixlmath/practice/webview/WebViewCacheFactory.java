/*
 * Builds WebViewCache instances for the injection graph. get() resolves the context and header
 * provider on each call. It passes the base-URL and production-flag providers on as providers, so
 * those two values are not fixed when the cache is built. The static create and newInstance let
 * callers get the factory or a cache without calling the constructor.
 */
package com.talteto.ixlmath.practice.webview;

import android.content.Context;

import com.talteto.ixlmath.network.model.HeaderProvider;

import javax.inject.Provider;

public final class WebViewCacheFactory implements Provider {
    private final Provider<Context> contextProvider;
    private final Provider<String> baseUrlProvider;
    private final Provider<Boolean> isProductionSettingProvider;
    private final Provider<HeaderProvider> customHeaderProvider;

    public WebViewCacheFactory(Provider<Context> provider, Provider<String> provider2, Provider<Boolean> provider3, Provider<HeaderProvider> provider4) {
        this.contextProvider = provider;
        this.baseUrlProvider = provider2;
        this.isProductionSettingProvider = provider3;
        this.customHeaderProvider = provider4;
    }

    @Override // javax.inject.Provider
    public WebViewCache get() {
        // Each call constructs a new WebViewCache, because this factory keeps no instance of its
        // own.
        return newInstance(this.contextProvider.get(), this.baseUrlProvider, this.isProductionSettingProvider, this.customHeaderProvider.get());
    }

    public static WebViewCacheFactory create(Provider<Context> provider, Provider<String> provider2, Provider<Boolean> provider3, Provider<HeaderProvider> provider4) {
        return new WebViewCacheFactory(provider, provider2, provider3, provider4);
    }

    public static WebViewCache newInstance(Context context, Provider<String> provider, Provider<Boolean> provider2, HeaderProvider headerProvider) {
        return new WebViewCache(context, provider, provider2, headerProvider);
    }
}
