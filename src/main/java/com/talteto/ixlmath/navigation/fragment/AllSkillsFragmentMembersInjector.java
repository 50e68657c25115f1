/*
 * Assigns an AllSkillsFragment's dependency fields from seven Dagger providers, for Dagger's
 * MembersInjector contract. The constructor or the static create factory captures the providers.
 * Each injectMembers call then resolves every provider once and hands the value to a matching
 * static setter, which writes the fragment's field directly. The fragment lives in a different
 * package, so those fields must be reachable from here for the direct assignments to compile.
 */
package com.talteto.ixlmath.navigation.fragment;

import dagger.MembersInjector;

import com.talteto.ixlmath.application.viewmodel.BottomNavViewModelFactory;
import com.talteto.ixlmath.navigation.AllSkillsFragment;
import com.talteto.ixlmath.obveLin.ObveLinController;
import com.talteto.ixlmath.settings.UserSettings;
import com.talteto.ixlmath.util.AppRatingPrompter;

import javax.inject.Provider;

import app.obvelin.viewmodel.ObveLinViewModelFactory;
import app.obvelin.viewmodel.NavigationViewModelFactory;

/**
 * Implements the raw MembersInjector type, so the compiler does not check the argument type; the
 * Object overload's cast does that check instead.
 */
public final class AllSkillsFragmentMembersInjector implements MembersInjector {
  private final Provider<com.squareup.otto.Bus> busProvider;
  private final Provider<AppRatingPrompter> appRatingHelperProvider;
  /**
   * The field names differ from their types: allSkillsViewModelFactory holds a
   * ObveLinViewModelFactory, and filterViewModelFactory holds a NavigationViewModelFactory.
   */
  private final Provider<ObveLinViewModelFactory> allSkillsViewModelFactoryProvider;
  private final Provider<NavigationViewModelFactory> filterViewModelFactoryProvider;
  private final Provider<BottomNavViewModelFactory> bottomNavigationViewModelFactoryProvider;
  private final Provider<UserSettings> sharedPreferencesHelperProvider;
  private final Provider<ObveLinController> obveLinControllerProvider;

  /**
   * Only stores the providers and calls none of them, so nothing is resolved until injectMembers
   * runs. A null provider is accepted here and fails later with a NullPointerException at
   * injection time.
   */
  public AllSkillsFragmentMembersInjector(Provider<com.squareup.otto.Bus> busProvider,
      Provider<AppRatingPrompter> appRatingHelperProvider,
      Provider<ObveLinViewModelFactory> allSkillsViewModelFactoryProvider,
      Provider<NavigationViewModelFactory> filterViewModelFactoryProvider,
      Provider<BottomNavViewModelFactory> bottomNavigationViewModelFactoryProvider,
      Provider<UserSettings> sharedPreferencesHelperProvider,
      Provider<ObveLinController> obveLinControllerProvider) {
    this.busProvider = busProvider;
    this.appRatingHelperProvider = appRatingHelperProvider;
    this.allSkillsViewModelFactoryProvider = allSkillsViewModelFactoryProvider;
    this.filterViewModelFactoryProvider = filterViewModelFactoryProvider;
    this.bottomNavigationViewModelFactoryProvider = bottomNavigationViewModelFactoryProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.obveLinControllerProvider = obveLinControllerProvider;
  }

  /**
   * Static factory with the same arguments as the constructor, returning the raw MembersInjector
   * type.
   */
  public static MembersInjector create(Provider<com.squareup.otto.Bus> busProvider,
      Provider<AppRatingPrompter> appRatingHelperProvider,
      Provider<ObveLinViewModelFactory> allSkillsViewModelFactoryProvider,
      Provider<NavigationViewModelFactory> filterViewModelFactoryProvider,
      Provider<BottomNavViewModelFactory> bottomNavigationViewModelFactoryProvider,
      Provider<UserSettings> sharedPreferencesHelperProvider,
      Provider<ObveLinController> obveLinControllerProvider) {
    return new AllSkillsFragmentMembersInjector(busProvider, appRatingHelperProvider, allSkillsViewModelFactoryProvider, filterViewModelFactoryProvider, bottomNavigationViewModelFactoryProvider, sharedPreferencesHelperProvider, obveLinControllerProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // An instance that is not an AllSkillsFragment (or subclass) throws ClassCastException here,
    // before any field is assigned.
    injectMembers((AllSkillsFragment) instance);
  }

  /**
   * Calls each provider's get() exactly once per injection, in the order listed. Whether a call
   * yields a shared or a new object depends on the provider's binding. If one get() throws, the
   * fields set before it stay assigned and the later ones stay untouched.
   */
  public void injectMembers(AllSkillsFragment instance) {
    injectBus(instance, busProvider.get());
    injectAppRatingHelper(instance, appRatingHelperProvider.get());
    injectAllSkillsViewModelFactory(instance, allSkillsViewModelFactoryProvider.get());
    injectFilterViewModelFactory(instance, filterViewModelFactoryProvider.get());
    injectBottomNavigationViewModelFactory(instance, bottomNavigationViewModelFactoryProvider.get());
    injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
    injectObveLinController(instance, obveLinControllerProvider.get());
  }

  /**
   * These static setters let other code set one field without a provider. Each overwrites the
   * field's current value, and nothing here rejects null.
   */
  public static void injectBus(AllSkillsFragment instance, com.squareup.otto.Bus bus) {
    instance.bus = bus;
  }

  public static void injectAppRatingHelper(AllSkillsFragment instance,
      AppRatingPrompter appRatingHelper) {
    instance.appRatingHelper = appRatingHelper;
  }

  public static void injectAllSkillsViewModelFactory(AllSkillsFragment instance,
      ObveLinViewModelFactory allSkillsViewModelFactory) {
    instance.allSkillsViewModelFactory = allSkillsViewModelFactory;
  }

  public static void injectFilterViewModelFactory(AllSkillsFragment instance,
      NavigationViewModelFactory filterViewModelFactory) {
    instance.filterViewModelFactory = filterViewModelFactory;
  }

  public static void injectBottomNavigationViewModelFactory(AllSkillsFragment instance,
      BottomNavViewModelFactory bottomNavigationViewModelFactory) {
    instance.bottomNavigationViewModelFactory = bottomNavigationViewModelFactory;
  }

  /**
   * The field named for shared preferences receives a UserSettings instance.
   */
  public static void injectSharedPreferencesHelper(AllSkillsFragment instance,
      UserSettings sharedPreferencesHelper) {
    instance.sharedPreferencesHelper = sharedPreferencesHelper;
  }

  public static void injectObveLinController(AllSkillsFragment instance,
      ObveLinController obveLinController) {
    instance.obveLinController = obveLinController;
  }
}
