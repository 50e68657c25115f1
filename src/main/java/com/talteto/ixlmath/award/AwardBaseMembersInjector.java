/*
 * Dagger members injector for AwardDialogFragment3 that fills four dependency fields from four
 * stored providers each time injectMembers runs. The crashlytics field is written through
 * CrashlyticsMembersInjector's static setter rather than a local one, so AwardDialogFragment3 must
 * be a type that setter accepts. The other three fields get setters declared here.
 */
package com.talteto.ixlmath.award;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.talteto.ixlmath.dagger.base.CrashlyticsMembersInjector;
import com.talteto.ixlmath.obveLin.ObveLinController;
import com.squareup.otto.Bus;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class AwardBaseMembersInjector implements MembersInjector<AwardDialogFragment3> {
  private final Provider<FirebaseCrashlytics> crashlyticsProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ObveLinController> obveLinControllerProvider;

  private final Provider<Bus> busProvider;

  public AwardBaseMembersInjector(
      Provider<FirebaseCrashlytics> crashlyticsProvider,
      Provider<Gson> gsonProvider,
      Provider<ObveLinController> obveLinControllerProvider,
      Provider<Bus> busProvider) {
    this.crashlyticsProvider = crashlyticsProvider;
    this.gsonProvider = gsonProvider;
    this.obveLinControllerProvider = obveLinControllerProvider;
    this.busProvider = busProvider;
  }

  /**
   * Same positional order as the constructor; all four provider types differ, so a swapped
   * argument fails to compile.
   */
  public static MembersInjector<AwardDialogFragment3> create(
      Provider<FirebaseCrashlytics> crashlyticsProvider,
      Provider<Gson> gsonProvider,
      Provider<ObveLinController> obveLinControllerProvider,
      Provider<Bus> busProvider) {
    return new AwardBaseMembersInjector(crashlyticsProvider, gsonProvider, obveLinControllerProvider, busProvider);
  }

  public static void injectGson(AwardDialogFragment3 instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectObveLinController(AwardDialogFragment3 instance,
      ObveLinController obveLinController) {
    instance.obveLinController = obveLinController;
  }

  public static void injectBus(AwardDialogFragment3 instance, Bus bus) {
    instance.bus = bus;
  }

  /**
   * Sets crashlytics first, then gson, obveLinController and bus, calling each provider's get()
   * once; a provider that throws stops the sequence and leaves the later fields untouched.
   */
  @Override
  public void injectMembers(AwardDialogFragment3 instance) {
    CrashlyticsMembersInjector.injectCrashlytics(instance, crashlyticsProvider.get());
    injectGson(instance, gsonProvider.get());
    injectObveLinController(instance, obveLinControllerProvider.get());
    injectBus(instance, busProvider.get());
  }
}
