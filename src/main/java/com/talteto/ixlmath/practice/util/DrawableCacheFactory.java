package com.talteto.ixlmath.practice.util;

import android.content.Context;

import javax.inject.Provider;

public final class DrawableCacheFactory implements Provider<DrawableCache> {
  private final Provider<Context> contextProvider;

  public DrawableCacheFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DrawableCache get() {
    return newInstance(contextProvider.get());
  }

  public static DrawableCacheFactory create(Provider<Context> contextProvider) {
    return new DrawableCacheFactory(contextProvider);
  }

  public static DrawableCache newInstance(Context context) {
    return new DrawableCache(context);
  }
}
