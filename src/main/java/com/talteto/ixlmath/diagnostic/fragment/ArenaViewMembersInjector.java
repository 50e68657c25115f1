/*
 * Injects CrunchingDataFragment with its one dependency, an ArenaViewModelFactory, following the
 * same provider-then-field-write pattern as the StatsCardFragment injector in this package.
 */
package com.talteto.ixlmath.diagnostic.fragment;

import com.talteto.ixlmath.diagnostic.viewmodel.ArenaViewModelFactory;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ArenaViewMembersInjector implements MembersInjector<CrunchingDataFragment> {
  private final Provider<ArenaViewModelFactory> arenaViewModelFactoryProvider;

  public ArenaViewMembersInjector(
      Provider<ArenaViewModelFactory> arenaViewModelFactoryProvider) {
    this.arenaViewModelFactoryProvider = arenaViewModelFactoryProvider;
  }

  public static MembersInjector<CrunchingDataFragment> create(
      Provider<ArenaViewModelFactory> arenaViewModelFactoryProvider) {
    return new ArenaViewMembersInjector(arenaViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CrunchingDataFragment instance) {
    // Each call fetches a value from the provider and overwrites the fragment's field, so
    // injecting the same fragment twice replaces the first factory.
    injectArenaViewModelFactory(instance, arenaViewModelFactoryProvider.get());
  }

  public static void injectArenaViewModelFactory(CrunchingDataFragment instance,
      ArenaViewModelFactory arenaViewModelFactory) {
    instance.arenaViewModelFactory = arenaViewModelFactory;
  }
}
