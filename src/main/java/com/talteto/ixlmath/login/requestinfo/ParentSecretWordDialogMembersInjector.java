/*
 * Fills a ParentSecretWordDialog's injected fields from two providers, implementing Dagger's
 * MembersInjector: Crashlytics through the shared CrashlyticsMembersInjector, then rxApiService
 * directly. Each injectMembers call asks both providers for a value at that moment.
 */
package com.talteto.ixlmath.login.requestinfo;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.talteto.ixlmath.dagger.base.CrashlyticsMembersInjector;
import com.talteto.ixlmath.network.ApiRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ParentSecretWordDialogMembersInjector implements MembersInjector<ParentSecretWordDialog> {
  private final Provider<FirebaseCrashlytics> crashlyticsProvider;

  private final Provider<ApiRepository> rxApiServiceProvider;

  public ParentSecretWordDialogMembersInjector(
      Provider<FirebaseCrashlytics> crashlyticsProvider,
      Provider<ApiRepository> rxApiServiceProvider) {
    this.crashlyticsProvider = crashlyticsProvider;
    this.rxApiServiceProvider = rxApiServiceProvider;
  }

  public static MembersInjector<ParentSecretWordDialog> create(
      Provider<FirebaseCrashlytics> crashlyticsProvider,
      Provider<ApiRepository> rxApiServiceProvider) {
    return new ParentSecretWordDialogMembersInjector(crashlyticsProvider, rxApiServiceProvider);
  }

  /**
   * Writes the package-visible field directly, so the field cannot become private without breaking
   * this method.
   */
  public static void injectRxApiService(
      ParentSecretWordDialog instance, ApiRepository rxApiService) {
    instance.rxApiService = rxApiService;
  }

  @Override
  public void injectMembers(ParentSecretWordDialog instance) {
    // The Crashlytics field from the base type is set first, then the dialog's own field.
    CrashlyticsMembersInjector.injectCrashlytics(instance, crashlyticsProvider.get());
    injectRxApiService(instance, rxApiServiceProvider.get());
  }
}
