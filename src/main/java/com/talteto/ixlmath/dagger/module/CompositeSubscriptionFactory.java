/*
 * Provider for RxJava CompositeSubscription objects taken from ActivityModule; because the module
 * builds a new one per call, each get() returns a separate, empty container, and a null return
 * fails with a NullPointerException from checkNotNull.
 */
package com.talteto.ixlmath.dagger.module;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.subscriptions.CompositeSubscription;

public final class CompositeSubscriptionFactory implements Provider<CompositeSubscription> {
  private final ActivityModule module;

  public CompositeSubscriptionFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public CompositeSubscription get() {
    return provideCompositeSubscription(module);
  }

  public static CompositeSubscriptionFactory create(ActivityModule module) {
    return new CompositeSubscriptionFactory(module);
  }

  public static CompositeSubscription provideCompositeSubscription(
      ActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideCompositeSubscription(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
