/*
 * Supplies ServerOAuthErrorFactory objects for injection, building each from a Gson taken from the
 * held provider.
 */
package com.talteto.ixlmath.application.error;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class ErrorHandlerFactory implements Provider<ServerOAuthErrorFactory> {
  private final Provider<Gson> gsonProvider;

  public ErrorHandlerFactory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ServerOAuthErrorFactory get() {
    // A new factory is built on each call, and the provider is asked for a Gson each time.
    return newInstance(gsonProvider.get());
  }

  public static ErrorHandlerFactory create(Provider<Gson> gsonProvider) {
    return new ErrorHandlerFactory(gsonProvider);
  }

  public static ServerOAuthErrorFactory newInstance(Gson gson) {
    return new ServerOAuthErrorFactory(gson);
  }
}
