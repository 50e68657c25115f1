/*
 * Provider for NetworkModule's ContentVersionInterceptor, the interceptor that appends a
 * contentVersion query parameter to each request URL. Each get() has the module construct a new
 * interceptor, which reads the content build number when it is created; a null from the module is
 * rejected by checkNotNull.
 */
package com.talteto.ixlmath.dagger.module;

import com.talteto.ixlmath.dagger.module.NetworkModule.ContentVersionInterceptor;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContentVersionInterceptorFactory implements Provider<ContentVersionInterceptor> {
  private final NetworkModule module;

  public ContentVersionInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public ContentVersionInterceptor get() {
    return provideContentVersionInterceptor(module);
  }

  public static ContentVersionInterceptorFactory create(NetworkModule module) {
    return new ContentVersionInterceptorFactory(module);
  }

  public static ContentVersionInterceptor provideContentVersionInterceptor(
      NetworkModule instance) {
    return Preconditions.checkNotNull(instance.provideContentVersionInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
