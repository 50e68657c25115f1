/*
 * Dagger members injector for GuestAwardsFragment, whatever the class name suggests. injectMembers
 * takes one value from each of its four providers, in a fixed order, and writes each into the
 * matching field of the fragment. Each static inject method sets exactly one field and needs no
 * instance of this class, so other code can set a single field without going through the
 * providers.
 */
package com.talteto.ixlmath.award;

import com.talteto.ixlmath.login.LogoutNetworkController;
import com.talteto.ixlmath.settings.UserSettings;
import com.talteto.ixlmath.util.EventHolderViewModelFactory;

import com.squareup.otto.Bus;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class BaseActivityMembersInjector implements MembersInjector<GuestAwardsFragment> {
  private final Provider<LogoutNetworkController> logoutNetworkControllerProvider;

  /**
   * The name says shared preferences, but the provider supplies UserSettings, which fills the
   * fragment's sharedPreferencesHelper field.
   */
  private final Provider<UserSettings> sharedPreferencesHelperProvider;

  private final Provider<Bus> busProvider;

  private final Provider<EventHolderViewModelFactory> eventHolderViewModelFactoryProvider;

  /**
   * Only stores the providers; nothing is obtained from them until injectMembers runs.
   */
  public BaseActivityMembersInjector(
      Provider<LogoutNetworkController> logoutNetworkControllerProvider,
      Provider<UserSettings> sharedPreferencesHelperProvider,
      Provider<Bus> busProvider,
      Provider<EventHolderViewModelFactory> eventHolderViewModelFactoryProvider) {
    this.logoutNetworkControllerProvider = logoutNetworkControllerProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.busProvider = busProvider;
    this.eventHolderViewModelFactoryProvider = eventHolderViewModelFactoryProvider;
  }

  /**
   * Static factory taking the same four providers in the same order as the constructor, returned
   * as the MembersInjector interface.
   */
  public static MembersInjector<GuestAwardsFragment> create(
      Provider<LogoutNetworkController> logoutNetworkControllerProvider,
      Provider<UserSettings> sharedPreferencesHelperProvider,
      Provider<Bus> busProvider,
      Provider<EventHolderViewModelFactory> eventHolderViewModelFactoryProvider) {
    return new BaseActivityMembersInjector(
        logoutNetworkControllerProvider,
        sharedPreferencesHelperProvider,
        busProvider,
        eventHolderViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(GuestAwardsFragment instance) {
    // Each get() happens here at injection time, one per field, so a provider that builds new
    // objects gives each fragment its own.
    injectLogoutNetworkController(instance, logoutNetworkControllerProvider.get());
    injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
    injectBus(instance, busProvider.get());
    injectEventHolderViewModelFactory(instance, eventHolderViewModelFactoryProvider.get());
  }

  /**
   * Direct field writes like this one require the fields to be visible from this package.
   */
  public static void injectLogoutNetworkController(
      GuestAwardsFragment instance, LogoutNetworkController logoutNetworkController) {
    instance.logoutNetworkController = logoutNetworkController;
  }

  public static void injectSharedPreferencesHelper(
      GuestAwardsFragment instance, UserSettings sharedPreferencesHelper) {
    instance.sharedPreferencesHelper = sharedPreferencesHelper;
  }

  public static void injectBus(GuestAwardsFragment instance, Bus bus) {
    instance.bus = bus;
  }

  public static void injectEventHolderViewModelFactory(
      GuestAwardsFragment instance,
      EventHolderViewModelFactory eventHolderViewModelFactory) {
    instance.eventHolderViewModelFactory = eventHolderViewModelFactory;
  }
}
