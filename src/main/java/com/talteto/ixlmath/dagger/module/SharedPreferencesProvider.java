package com.talteto.ixlmath.dagger.module;

import android.content.SharedPreferences;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Returns the app's SharedPreferences on each get(), which AppModule opens on its Context under a
 * fixed file name with MODE_PRIVATE. A null result is rejected by Preconditions with a
 * NullPointerException.
 */
public final class SharedPreferencesProvider implements Provider<SharedPreferences> {
  private final AppModule module;

  public SharedPreferencesProvider(AppModule module) {
    this.module = module;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(module);
  }

  public static SharedPreferencesProvider create(AppModule module) {
    return new SharedPreferencesProvider(module);
  }

  /** Proxies {@link AppModule#provideSharedPreferences()}. */
  public static SharedPreferences provideSharedPreferences(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.provideSharedPreferences(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
