/*
 * Injects FullyUpdatedHighlightFragment with an ArenaViewModelFactory, an Otto Bus and a
 * FirebaseCrashlytics instance. The constructor and create store the providers, and injectMembers
 * reads each one once per call. A static helper then writes each result straight into the matching
 * fragment field.
 */
package com.talteto.ixlmath.diagnostic.fragment;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.talteto.ixlmath.diagnostic.viewmodel.ArenaViewModelFactory;

import com.squareup.otto.Bus;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Targets FullyUpdatedHighlightFragment. Unlike ObveLinFragmentMembersInjector, crashlytics here
 * is set by this class's own helper rather than through CrashlyticsMembersInjector.
 */
public final class ArenaScreenMembersInjector implements MembersInjector<FullyUpdatedHighlightFragment> {
  private final Provider<ArenaViewModelFactory> arenaViewModelFactoryProvider;

  private final Provider<Bus> busProvider;

  /**
   * Provides the FirebaseCrashlytics value, which is assigned last, after the factory and the bus.
   */
  private final Provider<FirebaseCrashlytics> crashlyticsProvider;

  public ArenaScreenMembersInjector(
      Provider<ArenaViewModelFactory> arenaViewModelFactoryProvider, Provider<Bus> busProvider,
      Provider<FirebaseCrashlytics> crashlyticsProvider) {
    this.arenaViewModelFactoryProvider = arenaViewModelFactoryProvider;
    this.busProvider = busProvider;
    this.crashlyticsProvider = crashlyticsProvider;
  }

  public static MembersInjector<FullyUpdatedHighlightFragment> create(
      Provider<ArenaViewModelFactory> arenaViewModelFactoryProvider, Provider<Bus> busProvider,
      Provider<FirebaseCrashlytics> crashlyticsProvider) {
    return new ArenaScreenMembersInjector(arenaViewModelFactoryProvider, busProvider, crashlyticsProvider);
  }

  @Override
  public void injectMembers(FullyUpdatedHighlightFragment instance) {
    injectArenaViewModelFactory(instance, arenaViewModelFactoryProvider.get());
    injectBus(instance, busProvider.get());
    // Order is factory, bus, crashlytics. A failure in an earlier provider leaves the later fields
    // unassigned, and any null returned is stored without a check.
    injectCrashlytics(instance, crashlyticsProvider.get());
  }

  public static void injectArenaViewModelFactory(FullyUpdatedHighlightFragment instance,
      ArenaViewModelFactory arenaViewModelFactory) {
    instance.arenaViewModelFactory = arenaViewModelFactory;
  }

  public static void injectBus(FullyUpdatedHighlightFragment instance, Bus bus) {
    instance.bus = bus;
  }

  public static void injectCrashlytics(FullyUpdatedHighlightFragment instance,
      FirebaseCrashlytics crashlytics) {
    instance.crashlytics = crashlytics;
  }
}
