/*
 * Injects five dependencies into a PriorityAssessmentFragment from Dagger providers captured at
 * construction. injectMembers casts the object, then sets crashlytics through
 * CrashlyticsMembersInjector and the other four through this class's public static setters. Each
 * provider's get() runs once per injection. The setters assign the fragment's fields directly and
 * can be called alone to set one field.
 */
package com.talteto.ixlmath.diagnostic;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.talteto.ixlmath.dagger.base.CrashlyticsMembersInjector;
import com.talteto.ixlmath.diagnostic.viewmodel.DiagnosticStatsViewModelFactory;
import com.talteto.ixlmath.settings.UserSettings;
import com.talteto.ixlmath.util.EventHolderViewModelFactory;
import com.squareup.otto.Bus;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class DiagnosticMembersInjector implements MembersInjector {
  /**
   * The only provider whose value is routed through CrashlyticsMembersInjector rather than a local
   * setter.
   */
  private final Provider<FirebaseCrashlytics> crashlyticsProvider;

  private final Provider<EventHolderViewModelFactory> eventHolderViewModelFactoryProvider;

  private final Provider<DiagnosticStatsViewModelFactory> statsViewModelFactoryProvider;

  private final Provider<UserSettings> sharedPreferencesHelperProvider;

  private final Provider<Bus> busProvider;

  /**
   * The provider types are all distinct, so misordered arguments fail to compile.
   */
  public DiagnosticMembersInjector(Provider<FirebaseCrashlytics> crashlyticsProvider,
      Provider<EventHolderViewModelFactory> eventHolderViewModelFactoryProvider,
      Provider<DiagnosticStatsViewModelFactory> statsViewModelFactoryProvider,
      Provider<UserSettings> sharedPreferencesHelperProvider, Provider<Bus> busProvider) {
    this.crashlyticsProvider = crashlyticsProvider;
    this.eventHolderViewModelFactoryProvider = eventHolderViewModelFactoryProvider;
    this.statsViewModelFactoryProvider = statsViewModelFactoryProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.busProvider = busProvider;
  }

  /**
   * Returns a new injector typed as the raw MembersInjector; the result is the same as calling the
   * constructor.
   */
  public static MembersInjector create(
      Provider<FirebaseCrashlytics> crashlyticsProvider,
      Provider<EventHolderViewModelFactory> eventHolderViewModelFactoryProvider,
      Provider<DiagnosticStatsViewModelFactory> statsViewModelFactoryProvider,
      Provider<UserSettings> sharedPreferencesHelperProvider, Provider<Bus> busProvider) {
    return new DiagnosticMembersInjector(crashlyticsProvider, eventHolderViewModelFactoryProvider, statsViewModelFactoryProvider, sharedPreferencesHelperProvider, busProvider);
  }

  public static void injectEventHolderViewModelFactory(PriorityAssessmentFragment instance,
      EventHolderViewModelFactory eventHolderViewModelFactory) {
    instance.eventHolderViewModelFactory = eventHolderViewModelFactory;
  }

  public static void injectStatsViewModelFactory(PriorityAssessmentFragment instance,
      DiagnosticStatsViewModelFactory statsViewModelFactory) {
    instance.statsViewModelFactory = statsViewModelFactory;
  }

  /**
   * Writes the UserSettings into the field named sharedPreferencesHelper.
   */
  public static void injectSharedPreferencesHelper(PriorityAssessmentFragment instance,
      UserSettings sharedPreferencesHelper) {
    instance.sharedPreferencesHelper = sharedPreferencesHelper;
  }

  /**
   * A plain field assignment; whatever is passed, null included, is stored as is.
   */
  public static void injectBus(PriorityAssessmentFragment instance, Bus bus) {
    instance.bus = bus;
  }

  @Override
  public void injectMembers(Object instance) {
    // An argument that is not a PriorityAssessmentFragment throws ClassCastException before
    // anything is written.
    injectMembers((PriorityAssessmentFragment) instance);
  }

  public void injectMembers(PriorityAssessmentFragment instance) {
    // Crashlytics goes in first, then the four local fields in the order their providers are
    // declared; if a get() throws, the fields set before it stay set.
    CrashlyticsMembersInjector.injectCrashlytics(instance, crashlyticsProvider.get());
    injectEventHolderViewModelFactory(instance, eventHolderViewModelFactoryProvider.get());
    injectStatsViewModelFactory(instance, statsViewModelFactoryProvider.get());
    injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
    injectBus(instance, busProvider.get());
  }
}
