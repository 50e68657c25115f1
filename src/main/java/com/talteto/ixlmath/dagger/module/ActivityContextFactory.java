/*
 * Provider that returns an ActivityModule's activity typed as Context; get() and the static
 * provideActivityContext both delegate to the module, and a null activity fails with a
 * NullPointerException from checkNotNull instead of reaching the consumer.
 */
package com.talteto.ixlmath.dagger.module;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityContextFactory implements Provider<Context> {
  private final ActivityModule module;

  public ActivityContextFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideActivityContext(module);
  }

  public static ActivityContextFactory create(ActivityModule module) {
    return new ActivityContextFactory(module);
  }

  public static Context provideActivityContext(ActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideActivityContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
