/*
 * Dependency-injection provider that builds a fresh WebFontLoader on every get call, pulling the
 * Context, API service and Crashlytics instance from their own providers each time. The static
 * create and newInstance methods build the factory or a loader directly, without any factory
 * instance state.
 */
package com.talteto.ixlmath.practice.network;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import javax.inject.Provider;

public final class WebFontLoaderFactory implements Provider<WebFontLoader> {
  private final Provider<Context> contextProvider;

  private final Provider<RemoteApiService> sharedApiServiceProvider;

  private final Provider<FirebaseCrashlytics> crashlyticsProvider;

  public WebFontLoaderFactory(
      Provider<Context> contextProvider,
      Provider<RemoteApiService> sharedApiServiceProvider,
      Provider<FirebaseCrashlytics> crashlyticsProvider) {
    this.contextProvider = contextProvider;
    this.sharedApiServiceProvider = sharedApiServiceProvider;
    this.crashlyticsProvider = crashlyticsProvider;
  }

  @Override
  public WebFontLoader get() {
    // Each call constructs a new loader, so each one loads the asset font again and starts its own
    // download.
    return newInstance(contextProvider.get(), sharedApiServiceProvider.get(), crashlyticsProvider.get());
  }

  public static WebFontLoaderFactory create(Provider<Context> contextProvider,
      Provider<RemoteApiService> sharedApiServiceProvider,
      Provider<FirebaseCrashlytics> crashlyticsProvider) {
    return new WebFontLoaderFactory(contextProvider, sharedApiServiceProvider, crashlyticsProvider);
  }

  public static WebFontLoader newInstance(Context context, RemoteApiService sharedApiService,
      FirebaseCrashlytics crashlytics) {
    return new WebFontLoader(context, sharedApiService, crashlytics);
  }
}
