/*
 * Builds LiveMessageRepository instances from an ApiRepository and a Bus supplied by two
 * providers. get() asks both providers for a value on every call and passes them to newInstance,
 * so each call constructs a new repository. Callers that already hold both dependencies can call
 * newInstance directly.
 */
package com.talteto.ixlmath.livemessage;

import com.talteto.ixlmath.network.ApiRepository;
import com.squareup.otto.Bus;

import javax.inject.Provider;

public final class LiveMessageServiceProvider implements Provider<LiveMessageRepository> {
    private final Provider<ApiRepository> rxApiServiceProvider;

    private final Provider<Bus> busProvider;

    public LiveMessageServiceProvider(Provider<ApiRepository> rxApiServiceProvider, Provider<Bus> busProvider) {
        this.rxApiServiceProvider = rxApiServiceProvider;
        this.busProvider = busProvider;
    }

    public static LiveMessageServiceProvider create(Provider<ApiRepository> rxApiServiceProvider, Provider<Bus> busProvider) {
        return new LiveMessageServiceProvider(rxApiServiceProvider, busProvider);
    }

    public static LiveMessageRepository newInstance(ApiRepository rxApiService, Bus bus) {
        return new LiveMessageRepository(rxApiService, bus);
    }

    @Override
    public LiveMessageRepository get() {
        return newInstance(rxApiServiceProvider.get(), busProvider.get());
    }
}
