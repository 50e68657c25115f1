/*
 * Injects StrandDetailDialogFragment with four values: a FirebaseCrashlytics instance, a Gson, an
 * ObveLinController and an Otto Bus. Each is read from its provider during injectMembers. The
 * providers are captured by the constructor or the static create factory.
 */
package com.talteto.ixlmath.diagnostic.fragment;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.talteto.ixlmath.dagger.base.CrashlyticsMembersInjector;
import com.talteto.ixlmath.obveLin.ObveLinController;

import com.squareup.otto.Bus;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Targets StrandDetailDialogFragment. Crashlytics goes through CrashlyticsMembersInjector, while
 * gson, obveLinController and bus are written directly by the helpers below.
 */
public final class ObveLinFragmentMembersInjector implements MembersInjector<StrandDetailDialogFragment> {
  private final Provider<FirebaseCrashlytics> crashlyticsProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ObveLinController> obveLinControllerProvider;

  private final Provider<Bus> busProvider;

  public ObveLinFragmentMembersInjector(Provider<FirebaseCrashlytics> crashlyticsProvider,
      Provider<Gson> gsonProvider, Provider<ObveLinController> obveLinControllerProvider,
      Provider<Bus> busProvider) {
    this.crashlyticsProvider = crashlyticsProvider;
    this.gsonProvider = gsonProvider;
    this.obveLinControllerProvider = obveLinControllerProvider;
    this.busProvider = busProvider;
  }

  public static MembersInjector<StrandDetailDialogFragment> create(
      Provider<FirebaseCrashlytics> crashlyticsProvider, Provider<Gson> gsonProvider,
      Provider<ObveLinController> obveLinControllerProvider, Provider<Bus> busProvider) {
    return new ObveLinFragmentMembersInjector(crashlyticsProvider, gsonProvider, obveLinControllerProvider, busProvider);
  }

  @Override
  public void injectMembers(StrandDetailDialogFragment instance) {
    // Crashlytics is set first, before gson, the controller and the bus are assigned. A provider
    // that throws later in the list leaves only the earlier fields set.
    CrashlyticsMembersInjector.injectCrashlytics(instance, crashlyticsProvider.get());
    injectGson(instance, gsonProvider.get());
    injectObveLinController(instance, obveLinControllerProvider.get());
    injectBus(instance, busProvider.get());
  }

  /**
   * These public static helpers write each field directly without checks, and calling one again
   * replaces the earlier value.
   */
  public static void injectGson(StrandDetailDialogFragment instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectObveLinController(StrandDetailDialogFragment instance,
      ObveLinController obveLinController) {
    instance.obveLinController = obveLinController;
  }

  public static void injectBus(StrandDetailDialogFragment instance, Bus bus) {
    instance.bus = bus;
  }
}
