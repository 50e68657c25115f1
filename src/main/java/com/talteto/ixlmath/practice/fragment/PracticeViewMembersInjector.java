/*
 * Fills the dependency fields of a VideoTutorialDialogFragment for Dagger from five providers
 * captured at construction. Each injectMembers call first sets the crashlytics field through the
 * shared CrashlyticsMembersInjector helper. It then sets the bus, settings, view model factory and
 * browser launcher through this class's own static setters. Those setters assign fields directly
 * and need no injector instance, so they can also be called on their own.
 */
package com.talteto.ixlmath.practice.fragment;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.talteto.ixlmath.dagger.base.CrashlyticsMembersInjector;
import com.talteto.ixlmath.practice.PracticeViewModelFactory;
import com.talteto.ixlmath.settings.UserSettings;
import com.talteto.ixlmath.network.BrowserLauncher;
import com.squareup.otto.Bus;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Every injection method here targets VideoTutorialDialogFragment.
 */
public final class PracticeViewMembersInjector implements MembersInjector {
  private final Provider<FirebaseCrashlytics> crashlyticsProvider;

  private final Provider<Bus> busProvider;

  private final Provider<UserSettings> sharedPreferencesHelperProvider;

  private final Provider<PracticeViewModelFactory> practiceViewModelFactoryProvider;

  private final Provider<BrowserLauncher> mobileWebHelperProvider;

  /**
   * Keeps the providers without calling them; no dependency is obtained until injectMembers runs.
   */
  public PracticeViewMembersInjector(Provider<FirebaseCrashlytics> crashlyticsProvider,
      Provider<Bus> busProvider, Provider<UserSettings> sharedPreferencesHelperProvider,
      Provider<PracticeViewModelFactory> practiceViewModelFactoryProvider,
      Provider<BrowserLauncher> mobileWebHelperProvider) {
    this.crashlyticsProvider = crashlyticsProvider;
    this.busProvider = busProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.practiceViewModelFactoryProvider = practiceViewModelFactoryProvider;
    this.mobileWebHelperProvider = mobileWebHelperProvider;
  }

  public static MembersInjector create(Provider<FirebaseCrashlytics> crashlyticsProvider,
      Provider<Bus> busProvider, Provider<UserSettings> sharedPreferencesHelperProvider,
      Provider<PracticeViewModelFactory> practiceViewModelFactoryProvider,
      Provider<BrowserLauncher> mobileWebHelperProvider) {
    return new PracticeViewMembersInjector(crashlyticsProvider, busProvider, sharedPreferencesHelperProvider, practiceViewModelFactoryProvider, mobileWebHelperProvider);
  }

  /**
   * Each static setter writes one package-visible field of the fragment directly and does no null
   * check, so a null value is stored as is.
   */
  public static void injectBus(VideoTutorialDialogFragment instance, Bus bus) {
    instance.bus = bus;
  }

  public static void injectMobileWebHelper(VideoTutorialDialogFragment instance,
      BrowserLauncher mobileWebHelper) {
    instance.mobileWebHelper = mobileWebHelper;
  }

  public static void injectPracticeViewModelFactory(VideoTutorialDialogFragment instance,
      PracticeViewModelFactory practiceViewModelFactory) {
    instance.practiceViewModelFactory = practiceViewModelFactory;
  }

  public static void injectSharedPreferencesHelper(VideoTutorialDialogFragment instance,
      UserSettings sharedPreferencesHelper) {
    instance.sharedPreferencesHelper = sharedPreferencesHelper;
  }

  /**
   * The cast is unchecked: an object of any other type fails with ClassCastException before any
   * field is written.
   */
  @Override
  public void injectMembers(Object instance) {
    injectMembers((VideoTutorialDialogFragment) instance);
  }

  public void injectMembers(VideoTutorialDialogFragment instance) {
    // Crashlytics is set first, by a helper shared with other injectors. The other four follow in
    // a fixed order, with one get call per provider.
    CrashlyticsMembersInjector.injectCrashlytics(instance, crashlyticsProvider.get());
    injectBus(instance, busProvider.get());
    injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
    injectPracticeViewModelFactory(instance, practiceViewModelFactoryProvider.get());
    injectMobileWebHelper(instance, mobileWebHelperProvider.get());
  }
}
