/*
 * Supplies BitmapCache instances for injection from a Context provider and an ApiRepository
 * provider. Each get() call asks both providers for a value and passes them to newInstance, which
 * builds a new BitmapCache, so nothing is cached here. create only wraps the providers, and
 * newInstance can be called directly with ready values.
 */
package com.talteto.ixlmath.util;

import android.content.Context;

import com.talteto.ixlmath.network.ApiRepository;

import javax.inject.Provider;

public final class ApiServiceFactory implements Provider<BitmapCache> {

    private final Provider<Context> contextProvider;

    private final Provider<ApiRepository> rxApiServiceProvider;

    public ApiServiceFactory(Provider<Context> contextProvider, Provider<ApiRepository> rxApiServiceProvider) {
        this.contextProvider = contextProvider;
        this.rxApiServiceProvider = rxApiServiceProvider;
    }

    @Override // javax.inject.Provider
    public BitmapCache get() {
        return newInstance(this.contextProvider.get(), this.rxApiServiceProvider.get());
    }

    public static ApiServiceFactory create(Provider<Context> contextProvider, Provider<ApiRepository> provider2) {
        return new ApiServiceFactory(contextProvider, provider2);
    }

    public static BitmapCache newInstance(Context context, ApiRepository apiRepository) {
        return new BitmapCache(context, apiRepository);
    }
}
