package com.talteto.ixlmath.util;

import android.content.Context;

import com.talteto.ixlmath.network.ApiRepository;

import javax.inject.Provider;

public final class BitmapCacheFactory implements Provider<BitmapCache> {
  private final Provider<Context> contextProvider;

  private final Provider<ApiRepository> rxApiServiceProvider;

  public BitmapCacheFactory(Provider<Context> contextProvider, Provider<ApiRepository> rxApiServiceProvider) {
    this.contextProvider = contextProvider;
    this.rxApiServiceProvider = rxApiServiceProvider;
  }

  @Override
  public BitmapCache get() {
    return newInstance(contextProvider.get(), rxApiServiceProvider.get());
  }

  public static BitmapCacheFactory create(Provider<Context> contextProvider, Provider<ApiRepository> rxApiServiceProvider) {
    return new BitmapCacheFactory(contextProvider, rxApiServiceProvider);
  }

  public static BitmapCache newInstance(Context context, ApiRepository rxApiService) {
    return new BitmapCache(context, rxApiService);
  }
}
