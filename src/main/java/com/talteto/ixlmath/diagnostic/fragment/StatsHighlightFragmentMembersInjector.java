package com.talteto.ixlmath.diagnostic.fragment;

import com.squareup.otto.Bus;
import com.talteto.ixlmath.diagnostic.viewmodel.ArenaViewModelFactory;

/**
 * Sets the injected fields of StatsHighlightFragment; the activity component calls these in its inject(StatsHighlightFragment).
 */
public final class StatsHighlightFragmentMembersInjector {
  private StatsHighlightFragmentMembersInjector() {
  }

  public static void injectArenaViewModelFactory(StatsHighlightFragment instance, ArenaViewModelFactory arenaViewModelFactory) {
    instance.arenaViewModelFactory = arenaViewModelFactory;
  }

  public static void injectBus(StatsHighlightFragment instance, Bus bus) {
    instance.bus = bus;
  }
}
