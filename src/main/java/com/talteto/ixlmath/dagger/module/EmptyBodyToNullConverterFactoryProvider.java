/*
 * Hands out NetworkModule.EmptyBodyToNullConverterFactory instances by calling the module's
 * provider method on each get(). This is the type RetrofitProvider asks for, and RetrofitModule
 * registers such a factory ahead of the Gson converter so that it sees responses first.
 */
package com.talteto.ixlmath.dagger.module;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class EmptyBodyToNullConverterFactoryProvider implements Provider<NetworkModule.EmptyBodyToNullConverterFactory> {
  private final NetworkModule module;

  public EmptyBodyToNullConverterFactoryProvider(NetworkModule module) {
    this.module = module;
  }

  @Override
  public NetworkModule.EmptyBodyToNullConverterFactory get() {
    return provideEmptyBodyToNullConverterFactory(module);
  }

  public static EmptyBodyToNullConverterFactoryProvider create(NetworkModule module) {
    return new EmptyBodyToNullConverterFactoryProvider(module);
  }

  /** Proxies {@link NetworkModule#provideEmptyBodyToNullConverterFactory()}. */
  public static NetworkModule.EmptyBodyToNullConverterFactory provideEmptyBodyToNullConverterFactory(NetworkModule instance) {
    // A null from the module becomes a NullPointerException with this message instead of reaching
    // Retrofit's builder.
    return Preconditions.checkNotNull(
        instance.provideEmptyBodyToNullConverterFactory(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
