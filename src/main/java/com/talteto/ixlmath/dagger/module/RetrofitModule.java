package com.talteto.ixlmath.dagger.module;

import javax.inject.Named;
import javax.inject.Provider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Dagger module for providing {@link Retrofit} DI with default settings.
 */
public class RetrofitModule {

    /**
     * The base URL is read once, when the Retrofit instance is built; a later change to it needs a
     * new instance.
     */
    Retrofit provideRetrofit(@Named("default") OkHttpClient okHttpClient,
                             GsonConverterFactory gsonConverterFactory,
                             NetworkModule.EmptyBodyToNullConverterFactory emptyBodyToNullConverterFactory,
                             Provider<String> baseUrl) {
        // Service methods can return RxJava types through the call adapter added last.
        return new Retrofit
                .Builder()
                .baseUrl(baseUrl.get())
                .client(okHttpClient)
                // Keep the EmptyBodyToNullConverterFactory first in the chain,
                // so it can pick up any responses with no body and return null.
                .addConverterFactory(emptyBodyToNullConverterFactory)
                .addConverterFactory(gsonConverterFactory)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }
}
