/*
 * Fills a RequestInfoDialog's dependencies. Crashlytics goes in through the shared
 * CrashlyticsMembersInjector helper, and rxApiService by direct field assignment. Both providers
 * are queried on every injectMembers call, so each injection receives whatever the provider
 * returns at that moment.
 */
package com.talteto.ixlmath.login.requestinfo;

import dagger.MembersInjector;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.talteto.ixlmath.dagger.base.CrashlyticsMembersInjector;
import com.talteto.ixlmath.network.ApiRepository;

import javax.inject.Provider;

public final class RequestInfoDialogMembersInjector implements MembersInjector {
  private final Provider<FirebaseCrashlytics> crashlyticsProvider;
  private final Provider<ApiRepository> rxApiServiceProvider;

  public RequestInfoDialogMembersInjector(Provider<FirebaseCrashlytics> crashlyticsProvider,
      Provider<ApiRepository> rxApiServiceProvider) {
    this.crashlyticsProvider = crashlyticsProvider;
    this.rxApiServiceProvider = rxApiServiceProvider;
  }

  public static MembersInjector create(Provider<FirebaseCrashlytics> crashlyticsProvider,
      Provider<ApiRepository> rxApiServiceProvider) {
    return new RequestInfoDialogMembersInjector(crashlyticsProvider, rxApiServiceProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // Casts and delegates, so passing anything other than a RequestInfoDialog throws
    // ClassCastException.
    injectMembers((RequestInfoDialog) instance);
  }

  public void injectMembers(RequestInfoDialog instance) {
    CrashlyticsMembersInjector.injectCrashlytics(instance, crashlyticsProvider.get());
    injectRxApiService(instance, rxApiServiceProvider.get());
  }

  public static void injectRxApiService(RequestInfoDialog instance, ApiRepository rxApiService) {
    instance.rxApiService = rxApiService;
  }
}
