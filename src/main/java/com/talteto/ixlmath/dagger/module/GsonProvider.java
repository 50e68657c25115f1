/*
 * Returns the Gson made by GsonModule.provideGson, which creates a new default-configured Gson on
 * every call. Preconditions turns a null result into a NullPointerException carrying the message.
 */
package com.talteto.ixlmath.dagger.module;

import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class GsonProvider implements Provider<Gson> {
  private final GsonModule module;

  public GsonProvider(GsonModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }

  public static GsonProvider create(GsonModule module) {
    return new GsonProvider(module);
  }

  /** Proxies {@link GsonModule#provideGson()}. */
  public static Gson provideGson(GsonModule instance) {
    return Preconditions.checkNotNull(
        instance.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
