/*
 * Injects StatsHighlightFragment with an ArenaViewModelFactory and an Otto Bus. Both providers are
 * read only inside injectMembers, and two public static helpers write the results directly into
 * the fragment's fields.
 */
package com.talteto.ixlmath.diagnostic.fragment;

import com.talteto.ixlmath.diagnostic.viewmodel.ArenaViewModelFactory;
import com.squareup.otto.Bus;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ArenaFragmentWithBusMembersInjector implements MembersInjector<StatsHighlightFragment> {
  private final Provider<ArenaViewModelFactory> arenaViewModelFactoryProvider;

  private final Provider<Bus> busProvider;

  public ArenaFragmentWithBusMembersInjector(
      Provider<ArenaViewModelFactory> arenaViewModelFactoryProvider, Provider<Bus> busProvider) {
    this.arenaViewModelFactoryProvider = arenaViewModelFactoryProvider;
    this.busProvider = busProvider;
  }

  public static MembersInjector<StatsHighlightFragment> create(
      Provider<ArenaViewModelFactory> arenaViewModelFactoryProvider, Provider<Bus> busProvider) {
    return new ArenaFragmentWithBusMembersInjector(arenaViewModelFactoryProvider, busProvider);
  }

  @Override
  public void injectMembers(StatsHighlightFragment instance) {
    // The factory is set before the bus, so if the factory provider's get() throws, the bus field
    // is left unset.
    injectArenaViewModelFactory(instance, arenaViewModelFactoryProvider.get());
    injectBus(instance, busProvider.get());
  }

  public static void injectArenaViewModelFactory(StatsHighlightFragment instance,
      ArenaViewModelFactory arenaViewModelFactory) {
    instance.arenaViewModelFactory = arenaViewModelFactory;
  }

  public static void injectBus(StatsHighlightFragment instance, Bus bus) {
    instance.bus = bus;
  }
}
