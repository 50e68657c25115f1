/*
 * Dagger members injector for AwardDialogFragment. injectMembers takes a FirebaseCrashlytics and a
 * PicassoHelper from their providers and stores both on the fragment. The crash reporter goes
 * through the shared CrashlyticsMembersInjector helper, and the image helper is set directly.
 */
package com.talteto.ixlmath.award;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.talteto.ixlmath.dagger.base.CrashlyticsMembersInjector;
import com.talteto.ixlmath.util.PicassoHelper;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class AwardFragmentMembersInjector implements MembersInjector<AwardDialogFragment> {
  private final Provider<FirebaseCrashlytics> crashlyticsProvider;

  private final Provider<PicassoHelper> picassoHelperProvider;

  public AwardFragmentMembersInjector(
      Provider<FirebaseCrashlytics> crashlyticsProvider, Provider<PicassoHelper> picassoHelperProvider) {
    this.crashlyticsProvider = crashlyticsProvider;
    this.picassoHelperProvider = picassoHelperProvider;
  }

  public static MembersInjector<AwardDialogFragment> create(
      Provider<FirebaseCrashlytics> crashlyticsProvider, Provider<PicassoHelper> picassoHelperProvider) {
    return new AwardFragmentMembersInjector(crashlyticsProvider, picassoHelperProvider);
  }

  @Override
  public void injectMembers(AwardDialogFragment instance) {
    // The providers are queried on every injectMembers call, so each binding's scope decides
    // whether instances are shared.
    CrashlyticsMembersInjector.injectCrashlytics(instance, crashlyticsProvider.get());
    injectPicassoHelper(instance, picassoHelperProvider.get());
  }

  /**
   * Writes the public field directly; onViewCreated reads it for the image load, so it must be set
   * before then.
   */
  public static void injectPicassoHelper(
      AwardDialogFragment instance, PicassoHelper picassoHelper) {
    instance.picassoHelper = picassoHelper;
  }
}
