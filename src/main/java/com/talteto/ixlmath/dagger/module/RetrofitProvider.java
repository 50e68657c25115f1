package com.talteto.ixlmath.dagger.module;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds a Retrofit on each get(). It resolves the OkHttpClient, the Gson converter factory and
 * the empty-body converter factory, then hands them, with the base-URL provider, to
 * RetrofitModule.provideRetrofit. That module reads the base URL once per build and registers the
 * empty-body converter before Gson, so Retrofit consults it first. A null Retrofit becomes a
 * NullPointerException.
 */
public final class RetrofitProvider implements Provider<Retrofit> {
  private final RetrofitModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  /**
   * Its factory must stay ahead of Gson in the converter chain; the order is set inside
   * RetrofitModule, not here.
   */
  private final Provider<NetworkModule.EmptyBodyToNullConverterFactory> emptyBodyToNullConverterFactoryProvider;

  /**
   * Passed unresolved. RetrofitModule calls get() on it once per Retrofit built, so a changed URL
   * only affects Retrofit instances built afterwards.
   */
  private final Provider<String> baseUrlProvider;

  public RetrofitProvider(
      RetrofitModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<NetworkModule.EmptyBodyToNullConverterFactory> emptyBodyToNullConverterFactoryProvider,
      Provider<String> baseUrlProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
    this.emptyBodyToNullConverterFactoryProvider = emptyBodyToNullConverterFactoryProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public Retrofit get() {
    // The three dependencies are resolved here in argument order before the module call; an
    // exception from any provider stops the build.
    return provideRetrofit(
        module,
        okHttpClientProvider.get(),
        gsonConverterFactoryProvider.get(),
        emptyBodyToNullConverterFactoryProvider.get(),
        baseUrlProvider);
  }

  /**
   * Static equivalent of the constructor, taking the same arguments in the same order.
   */
  public static RetrofitProvider create(
      RetrofitModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<NetworkModule.EmptyBodyToNullConverterFactory> emptyBodyToNullConverterFactoryProvider,
      Provider<String> baseUrlProvider) {
    return new RetrofitProvider(
        module,
        okHttpClientProvider,
        gsonConverterFactoryProvider,
        emptyBodyToNullConverterFactoryProvider,
        baseUrlProvider);
  }

  /**
   * Proxies {@link RetrofitModule#provideRetrofit( OkHttpClient, GsonConverterFactory,
   * NetworkModule.EmptyBodyToNullConverterFactory, Provider)}.
   */
  public static Retrofit provideRetrofit(
      RetrofitModule instance,
       OkHttpClient okHttpClient,
       GsonConverterFactory gsonConverterFactory,
       NetworkModule.EmptyBodyToNullConverterFactory emptyBodyToNullConverterFactory,
      Provider<String> baseUrlProvider) {
    // Converts a null from the module into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideRetrofit(
            okHttpClient, gsonConverterFactory, emptyBodyToNullConverterFactory, baseUrlProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
