/*
 * Turns a Retrofit instance into an implementation of the ApiService interface and re-exposes an
 * ApiRepository under the RemoteApiService type.
 */
package com.talteto.ixlmath.dagger.module;

import com.talteto.ixlmath.network.ApiRepository;
import com.talteto.ixlmath.network.ApiService;

public class ApiServiceModule {

    ApiService provideApiService(retrofit2.Retrofit retrofit) {
        return retrofit.create(ApiService.class);
    }

    com.talteto.ixlmath.practice.network.RemoteApiService provideSharedApiService(ApiRepository rxApiService) {
        return rxApiService;
    }

}
