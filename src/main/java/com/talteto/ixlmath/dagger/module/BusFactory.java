/*
 * Provider for the Otto event bus: get() calls BusModule.provideBus, which constructs a new Bus
 * each time, so two get() calls on this factory yield two separate buses whose subscribers are not
 * shared.
 */
package com.talteto.ixlmath.dagger.module;

import com.squareup.otto.Bus;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BusFactory implements Provider<Bus> {
  private final BusModule module;

  public BusFactory(BusModule module) {
    this.module = module;
  }

  @Override
  public Bus get() {
    return provideBus(module);
  }

  public static BusFactory create(BusModule module) {
    return new BusFactory(module);
  }

  public static Bus provideBus(BusModule instance) {
    return Preconditions.checkNotNull(instance.provideBus(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
