package com.talteto.ixlmath.network;

import com.google.gson.Gson;

import javax.inject.Provider;

/**
 * Provider that wraps the supplied Gson in a new ServerErrorParser on every get().
 */
public final class JsonParserFactory implements Provider {
  private final Provider<Gson> gsonProvider;

  public JsonParserFactory(Provider<Gson> provider) {
    this.gsonProvider = provider;
  }

  public static JsonParserFactory create(Provider<Gson> provider) {
    return new JsonParserFactory(provider);
  }

  public static ServerErrorParser newInstance(Gson gson) {
    return new ServerErrorParser(gson);
  }

  @Override
  public ServerErrorParser get() {
    return newInstance(this.gsonProvider.get());
  }
}
