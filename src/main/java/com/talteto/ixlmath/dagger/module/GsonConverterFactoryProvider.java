/*
 * Supplies a GsonConverterFactory from GsonModule.provideGsonConverterFactor on each get(). The
 * module builds a new factory around a fresh Gson from a default GsonBuilder every time, so
 * callers do not share one factory unless something above caches it. A null result throws
 * NullPointerException.
 */
package com.talteto.ixlmath.dagger.module;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import retrofit2.converter.gson.GsonConverterFactory;

public final class GsonConverterFactoryProvider implements Provider<GsonConverterFactory> {
  private final GsonModule module;

  public GsonConverterFactoryProvider(GsonModule module) {
    this.module = module;
  }

  @Override
  public GsonConverterFactory get() {
    return provideGsonConverterFactor(module);
  }

  public static GsonConverterFactoryProvider create(GsonModule module) {
    return new GsonConverterFactoryProvider(module);
  }

  /** Proxies {@link GsonModule#provideGsonConverterFactor()}. */
  public static GsonConverterFactory provideGsonConverterFactor(GsonModule instance) {
    return Preconditions.checkNotNull(
        instance.provideGsonConverterFactor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
