/*
 * Supplies ViewUtils to dependency injection. Each get() reads a Context from the wrapped provider
 * and builds a new ViewUtils, so every call measures the display again; newInstance does the same
 * from a plain Context.
 */
package com.talteto.ixlmath.util;

import android.content.Context;

import javax.inject.Provider;

public final class ViewUtilsFactory implements Provider {
  private final Provider<Context> contextProvider;

  public ViewUtilsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ViewUtilsFactory create(Provider<Context> contextProvider) {
    return new ViewUtilsFactory(contextProvider);
  }

  public static ViewUtils newInstance(Context context) {
    return new ViewUtils(context);
  }

  @Override
  public ViewUtils get() {
    return newInstance(contextProvider.get());
  }
}
