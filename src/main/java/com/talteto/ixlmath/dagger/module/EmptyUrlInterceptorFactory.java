/*
 * Provider for the interceptor that reports requests whose path is empty or just "/" to
 * Crashlytics and then lets them continue. Each get() has NetworkModule build a new interceptor,
 * and checkNotNull turns a null into a NullPointerException.
 */
package com.talteto.ixlmath.dagger.module;

import com.talteto.ixlmath.dagger.module.NetworkModule.EmptyUrlInterceptor;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EmptyUrlInterceptorFactory implements Provider<EmptyUrlInterceptor> {
  private final NetworkModule module;

  public EmptyUrlInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public EmptyUrlInterceptor get() {
    return emptyURLInterceptor(module);
  }

  public static EmptyUrlInterceptorFactory create(NetworkModule module) {
    return new EmptyUrlInterceptorFactory(module);
  }

  public static EmptyUrlInterceptor emptyURLInterceptor(NetworkModule instance) {
    return Preconditions.checkNotNull(instance.emptyURLInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
