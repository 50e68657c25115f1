/*
 * Dagger members injector for TeacherBodyInfoDialog. Each injectMembers call takes one
 * FirebaseCrashlytics and one BrowserLauncher from its providers and writes them into the dialog.
 * The crashlytics field is set through CrashlyticsMembersInjector, while mobileWebHelper is set by
 * this class's own static setter.
 */
package com.talteto.ixlmath.login;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.talteto.ixlmath.dagger.base.CrashlyticsMembersInjector;
import com.talteto.ixlmath.network.BrowserLauncher;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class BaseActivityMembersInjector2 implements MembersInjector<TeacherBodyInfoDialog> {
  private final Provider<FirebaseCrashlytics> crashlyticsProvider;

  private final Provider<BrowserLauncher> mobileWebHelperProvider;

  public BaseActivityMembersInjector2(Provider<FirebaseCrashlytics> crashlyticsProvider,
      Provider<BrowserLauncher> mobileWebHelperProvider) {
    this.crashlyticsProvider = crashlyticsProvider;
    this.mobileWebHelperProvider = mobileWebHelperProvider;
  }

  public static MembersInjector<TeacherBodyInfoDialog> create(Provider<FirebaseCrashlytics> crashlyticsProvider,
      Provider<BrowserLauncher> mobileWebHelperProvider) {
    return new BaseActivityMembersInjector2(crashlyticsProvider, mobileWebHelperProvider);
  }

  @Override
  public void injectMembers(TeacherBodyInfoDialog instance) {
    // Both providers are asked again on every call, so whether two dialogs share an instance
    // depends only on how each provider is scoped.
    CrashlyticsMembersInjector.injectCrashlytics(instance, crashlyticsProvider.get());
    injectMobileWebHelper(instance, mobileWebHelperProvider.get());
  }

  public static void injectMobileWebHelper(TeacherBodyInfoDialog instance,
      BrowserLauncher mobileWebHelper) {
    // The field is written directly, so TeacherBodyInfoDialog must keep mobileWebHelper
    // non-private and in this package.
    instance.mobileWebHelper = mobileWebHelper;
  }
}
