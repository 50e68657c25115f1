/*
 * Builds a Picasso instance from a Context and an OkHttpClient. get() resolves both from their
 * providers and passes them to PicassoModule, whose result must not be null. This class holds no
 * instance, so whether repeated calls share one Picasso depends on the module and the providers
 * feeding it.
 */
package com.talteto.ixlmath.dagger.module;

import android.content.Context;

import com.squareup.picasso.Picasso;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

public final class PicassoFactory implements Provider {
  private final PicassoModule module;

  private final Provider<Context> contextProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public PicassoFactory(PicassoModule module, Provider<Context> contextProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  public static PicassoFactory create(PicassoModule module, Provider<Context> contextProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new PicassoFactory(module, contextProvider, okHttpClientProvider);
  }

  public static Picasso providePicasso(PicassoModule instance, Context context, OkHttpClient okHttpClient) {
    // A null Picasso from the module throws a NullPointerException with this message instead of
    // being returned.
    return Preconditions.checkNotNull(instance.providePicasso(context, okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Picasso get() {
    // The Context is resolved before the OkHttpClient, and both are fetched again on every call.
    return providePicasso(module, contextProvider.get(), okHttpClientProvider.get());
  }
}
