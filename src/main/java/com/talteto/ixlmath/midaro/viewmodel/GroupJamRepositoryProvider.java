/*
 * Produces a GroupJamViewModel on every get() call, passing in the ApiRepository that the single
 * stored provider returns at that moment.
 */
package com.talteto.ixlmath.midaro.viewmodel;

import com.talteto.ixlmath.network.ApiRepository;

import javax.inject.Provider;

public final class GroupJamRepositoryProvider implements Provider<GroupJamViewModel> {
    private final Provider<ApiRepository> rxApiServiceProvider;

    public GroupJamRepositoryProvider(Provider<ApiRepository> rxApiServiceProvider) {
        this.rxApiServiceProvider = rxApiServiceProvider;
    }

    public static GroupJamRepositoryProvider create(Provider<ApiRepository> rxApiServiceProvider) {
        return new GroupJamRepositoryProvider(rxApiServiceProvider);
    }

    /**
     * Direct construction path for callers that already hold an ApiRepository.
     */
    public static GroupJamViewModel newInstance(ApiRepository rxApiService) {
        return new GroupJamViewModel(rxApiService);
    }

    @Override
    public GroupJamViewModel get() {
        return newInstance(rxApiServiceProvider.get());
    }
}
