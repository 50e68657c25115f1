/*
 * Sets the Bus on a DiagnosticStatsEnterDiagnosticPopover from a Dagger provider, calling get()
 * once on each injectMembers call.
 */
package com.talteto.ixlmath.diagnostic;

import com.squareup.otto.Bus;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class DiagnosticStatsEnterDiagnosticPopoverMembersInjector implements MembersInjector {
  private final Provider<Bus> busProvider;

  public DiagnosticStatsEnterDiagnosticPopoverMembersInjector(Provider<Bus> busProvider) {
    this.busProvider = busProvider;
  }

  public static MembersInjector create(
      Provider<Bus> busProvider) {
    // Returns a new injector typed as the raw MembersInjector interface; the result is the same as
    // calling the constructor.
    return new DiagnosticStatsEnterDiagnosticPopoverMembersInjector(busProvider);
  }

  /**
   * A direct field write that can be used without a provider.
   */
  public static void injectBus(DiagnosticStatsEnterDiagnosticPopover instance, Bus bus) {
    instance.bus = bus;
  }

  @Override
  public void injectMembers(Object instance) {
    // Throws ClassCastException for any other type before the bus field is touched.
    injectMembers((DiagnosticStatsEnterDiagnosticPopover) instance);
  }

  public void injectMembers(DiagnosticStatsEnterDiagnosticPopover instance) {
    injectBus(instance, busProvider.get());
  }
}
