/*
 * Injects three dependencies into a PasswordResetDialog: Crashlytics through the shared helper,
 * plus an ApiRepository and UserSettings assigned straight to its rxApiService and
 * sharedPreferencesHelper fields. Providers are stored at construction and read on each
 * injectMembers call. The static inject methods let callers set one field at a time without a
 * provider.
 */
package com.talteto.ixlmath.login.requestinfo;

import dagger.MembersInjector;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.talteto.ixlmath.dagger.base.CrashlyticsMembersInjector;
import com.talteto.ixlmath.network.ApiRepository;
import com.talteto.ixlmath.settings.UserSettings;

import javax.inject.Provider;

public final class RequestInfoMembersInjector implements MembersInjector {
  private final Provider<FirebaseCrashlytics> crashlyticsProvider;
  private final Provider<ApiRepository> rxApiServiceProvider;
  private final Provider<UserSettings> sharedPreferencesHelperProvider;

  public RequestInfoMembersInjector(Provider<FirebaseCrashlytics> crashlyticsProvider,
      Provider<ApiRepository> rxApiServiceProvider,
      Provider<UserSettings> sharedPreferencesHelperProvider) {
    this.crashlyticsProvider = crashlyticsProvider;
    this.rxApiServiceProvider = rxApiServiceProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
  }

  public static MembersInjector create(Provider<FirebaseCrashlytics> crashlyticsProvider,
      Provider<ApiRepository> rxApiServiceProvider,
      Provider<UserSettings> sharedPreferencesHelperProvider) {
    return new RequestInfoMembersInjector(crashlyticsProvider, rxApiServiceProvider, sharedPreferencesHelperProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // Casts to PasswordResetDialog before delegating, so any other instance throws
    // ClassCastException.
    injectMembers((PasswordResetDialog) instance);
  }

  /**
   * Crashlytics is injected first, then the API repository, then the settings; each provider is
   * called once per injection.
   */
  public void injectMembers(PasswordResetDialog instance) {
    CrashlyticsMembersInjector.injectCrashlytics(instance, crashlyticsProvider.get());
    injectRxApiService(instance, rxApiServiceProvider.get());
    injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
  }

  public static void injectRxApiService(PasswordResetDialog instance, ApiRepository rxApiService) {
    instance.rxApiService = rxApiService;
  }

  public static void injectSharedPreferencesHelper(PasswordResetDialog instance,
      UserSettings sharedPreferencesHelper) {
    instance.sharedPreferencesHelper = sharedPreferencesHelper;
  }
}
