/*
 * Injects a ChooseEditionFragment with three values, each fetched from its provider on every
 * injectMembers call. crashlytics goes through the shared setter in CrashlyticsMembersInjector,
 * then gson and picassoHelper go through this class's own static setters. The Object overload
 * casts and delegates to the typed overload.
 */
package com.talteto.ixlmath.login;

import dagger.MembersInjector;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.talteto.ixlmath.dagger.base.CrashlyticsMembersInjector;
import com.talteto.ixlmath.util.PicassoHelper;

import javax.inject.Provider;

public final class CrashlyticsGsonMembersInjector implements MembersInjector {
  private final Provider<FirebaseCrashlytics> crashlyticsProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<PicassoHelper> picassoHelperProvider;

  public CrashlyticsGsonMembersInjector(Provider<FirebaseCrashlytics> crashlyticsProvider,
      Provider<Gson> gsonProvider, Provider<PicassoHelper> picassoHelperProvider) {
    this.crashlyticsProvider = crashlyticsProvider;
    this.gsonProvider = gsonProvider;
    this.picassoHelperProvider = picassoHelperProvider;
  }

  public static MembersInjector create(
      Provider<FirebaseCrashlytics> crashlyticsProvider, Provider<Gson> gsonProvider,
      Provider<PicassoHelper> picassoHelperProvider) {
    return new CrashlyticsGsonMembersInjector(crashlyticsProvider, gsonProvider, picassoHelperProvider);
  }

  /**
   * Static field writes with no checks; code can call them without an injector, and each call
   * overwrites the previous value.
   */
  public static void injectGson(ChooseEditionFragment instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectPicassoHelper(ChooseEditionFragment instance,
      PicassoHelper picassoHelper) {
    instance.picassoHelper = picassoHelper;
  }

  @Override
  public void injectMembers(Object instance) {
    injectMembers((ChooseEditionFragment) instance);
  }

  public void injectMembers(ChooseEditionFragment instance) {
    // This setter is declared in another class, so ChooseEditionFragment must be accepted by its
    // parameter type; a change to that signature breaks this line at compile time.
    CrashlyticsMembersInjector.injectCrashlytics(instance, crashlyticsProvider.get());
    injectGson(instance, gsonProvider.get());
    injectPicassoHelper(instance, picassoHelperProvider.get());
  }
}
