/*
 * Fills the bus and display-utility fields of an ActionBarFragment from two providers. The static
 * setters each assign one field, and injectMembers fetches a value from each provider and passes
 * it to them, bus first.
 */
package com.talteto.ixlmath.application;

import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.util.ViewUtils;
import com.squareup.otto.Bus;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class DisplayBusMembersInjector implements MembersInjector {
    private final Provider<Bus> busProvider;

    private final Provider<ViewUtils> displayUtilProvider;

    public DisplayBusMembersInjector(Provider<Bus> busProvider,
        Provider<ViewUtils> displayUtilProvider) {
        this.busProvider = busProvider;
        this.displayUtilProvider = displayUtilProvider;
    }

    public static <T extends ViewDataBinding> MembersInjector create(
        Provider<Bus> busProvider, Provider<ViewUtils> displayUtilProvider) {
        return new DisplayBusMembersInjector(busProvider, displayUtilProvider);
    }

    public static <T extends ViewDataBinding> void injectBus(ActionBarFragment<T> instance,
        Bus bus) {
        instance.bus = bus;
    }

    public static <T extends ViewDataBinding> void injectDisplayUtil(ActionBarFragment<T> instance,
        ViewUtils displayUtil) {
        instance.displayUtil = displayUtil;
    }

    @Override
    public void injectMembers(Object instance) {
        // Casts the untyped instance, so anything other than an ActionBarFragment fails with a
        // ClassCastException before any field is set.
        injectMembers((ActionBarFragment) instance);
    }

    public void injectMembers(ActionBarFragment<ViewDataBinding> instance) {
        // Calls get() on each provider once per injection, so whether two fragments share the same
        // bus depends on how that provider is scoped.
        injectBus(instance, busProvider.get());
        injectDisplayUtil(instance, displayUtilProvider.get());
    }
}
