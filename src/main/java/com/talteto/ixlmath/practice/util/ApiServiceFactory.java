/*
 * Provider that constructs a new DrawableCache from the Context given by its provider on each get
 * call; newInstance builds one directly from a Context.
 */
package com.talteto.ixlmath.practice.util;

import android.content.Context;

import javax.inject.Provider;

public final class ApiServiceFactory implements Provider<DrawableCache> {
  private final Provider<Context> contextProvider;

  public ApiServiceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DrawableCache get() {
    return newInstance(contextProvider.get());
  }

  public static ApiServiceFactory create(Provider<Context> contextProvider) {
    return new ApiServiceFactory(contextProvider);
  }

  public static DrawableCache newInstance(Context context) {
    return new DrawableCache(context);
  }
}
