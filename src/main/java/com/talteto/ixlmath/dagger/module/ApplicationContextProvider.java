/*
 * Supplies the application Context by asking AppModule for it on every get() call, which returns
 * the Context the module was constructed with. A null result is rejected by Dagger's Preconditions
 * check, which throws NullPointerException with the given message instead of handing null on.
 */
package com.talteto.ixlmath.dagger.module;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ApplicationContextProvider implements Provider<Context> {
  private final AppModule module;

  public ApplicationContextProvider(AppModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideApplicationContext(module);
  }

  public static ApplicationContextProvider create(AppModule module) {
    return new ApplicationContextProvider(module);
  }

  /** Proxies {@link AppModule#provideApplicationContext()}. */
  public static Context provideApplicationContext(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.provideApplicationContext(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
