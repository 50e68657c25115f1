/*
 * Sets the single ArenaViewModelFactory dependency of StatsCardFragment. The provider is kept at
 * construction, read each time injectMembers runs, and its value is written straight to the
 * fragment's field.
 */
package com.talteto.ixlmath.diagnostic.fragment;

import com.talteto.ixlmath.diagnostic.viewmodel.ArenaViewModelFactory;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ArenaFragmentMembersInjector implements MembersInjector<StatsCardFragment> {
  private final Provider<ArenaViewModelFactory> arenaViewModelFactoryProvider;

  public ArenaFragmentMembersInjector(
      Provider<ArenaViewModelFactory> arenaViewModelFactoryProvider) {
    this.arenaViewModelFactoryProvider = arenaViewModelFactoryProvider;
  }

  public static MembersInjector<StatsCardFragment> create(
      Provider<ArenaViewModelFactory> arenaViewModelFactoryProvider) {
    return new ArenaFragmentMembersInjector(arenaViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(StatsCardFragment instance) {
    // The provider is read here, not in the constructor or create, so nothing is fetched until a
    // fragment is actually injected; a null from it would be stored unchanged.
    injectArenaViewModelFactory(instance, arenaViewModelFactoryProvider.get());
  }

  public static void injectArenaViewModelFactory(StatsCardFragment instance,
      ArenaViewModelFactory arenaViewModelFactory) {
    instance.arenaViewModelFactory = arenaViewModelFactory;
  }
}
