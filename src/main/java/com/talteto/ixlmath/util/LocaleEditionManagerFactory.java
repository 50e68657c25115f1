/*
 * Supplies LocaleEditionManager instances. create returns one shared factory that its holder class
 * builds lazily, while get and newInstance build a new manager on each call.
 */
package com.talteto.ixlmath.util;

import javax.inject.Provider;

public final class LocaleEditionManagerFactory implements Provider<LocaleEditionManager> {
  @Override
  public LocaleEditionManager get() {
    return newInstance();
  }

  public static LocaleEditionManagerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocaleEditionManager newInstance() {
    return new LocaleEditionManager();
  }

  private static final class InstanceHolder {
    private static final LocaleEditionManagerFactory INSTANCE = new LocaleEditionManagerFactory();
  }
}
