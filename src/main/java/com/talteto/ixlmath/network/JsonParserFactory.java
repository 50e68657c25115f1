/*
 * Supplies a ServerErrorParser built around a Gson instance. get() asks the provider for Gson on
 * each call and constructs a new parser, while newInstance builds one from a Gson already in hand.
 */
package com.talteto.ixlmath.network;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class JsonParserFactory implements Provider {
  private final Provider<Gson> gsonProvider;

  public JsonParserFactory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static JsonParserFactory create(Provider<Gson> gsonProvider) {
    return new JsonParserFactory(gsonProvider);
  }

  public static ServerErrorParser newInstance(Gson gson) {
    return new ServerErrorParser(gson);
  }

  @Override
  public ServerErrorParser get() {
    return newInstance(this.gsonProvider.get());
  }
}
