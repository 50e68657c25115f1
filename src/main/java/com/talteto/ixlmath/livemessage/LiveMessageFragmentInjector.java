/*
 * Fills three fields of a LiveMessageFragment (bus, sharedPreferencesHelper and
 * liveMessageViewModelFactory) from Provider instances stored at construction. injectMembers asks
 * each provider for a value and hands it to the matching static setter. The static setters can
 * also be called on their own to set one field. Each setter writes the field straight on the
 * instance, so those fields must be reachable from this package.
 */
package com.talteto.ixlmath.livemessage;

import com.talteto.ixlmath.settings.UserSettings;
import com.squareup.otto.Bus;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class LiveMessageFragmentInjector implements MembersInjector<LiveMessageFragment> {
    private final Provider<Bus> busProvider;

    private final Provider<UserSettings> sharedPreferencesHelperProvider;

    private final Provider<LiveMessageViewModelFactory> liveMessageViewModelFactoryProvider;

    public LiveMessageFragmentInjector(Provider<Bus> busProvider, Provider<UserSettings> sharedPreferencesHelperProvider, Provider<LiveMessageViewModelFactory> liveMessageViewModelFactoryProvider) {
        this.busProvider = busProvider;
        this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
        this.liveMessageViewModelFactoryProvider = liveMessageViewModelFactoryProvider;
    }

    /**
     * Static factory that does the same as the constructor but returns only the MembersInjector
     * interface type; no provider is queried until injectMembers runs.
     */
    public static MembersInjector<LiveMessageFragment> create(Provider<Bus> busProvider, Provider<UserSettings> sharedPreferencesHelperProvider, Provider<LiveMessageViewModelFactory> liveMessageViewModelFactoryProvider) {
        return new LiveMessageFragmentInjector(busProvider, sharedPreferencesHelperProvider, liveMessageViewModelFactoryProvider);
    }

    public static void injectBus(LiveMessageFragment instance, Bus bus) {
        instance.bus = bus;
    }

    public static void injectLiveMessageViewModelFactory(LiveMessageFragment instance,
                                                         LiveMessageViewModelFactory liveMessageViewModelFactory) {
        instance.liveMessageViewModelFactory = liveMessageViewModelFactory;
    }

    public static void injectSharedPreferencesHelper(LiveMessageFragment instance,
                                                     UserSettings sharedPreferencesHelper) {
        instance.sharedPreferencesHelper = sharedPreferencesHelper;
    }

    /**
     * Calls get() once on each provider per fragment injected, always in the order bus, user
     * settings, then view model factory; a second call on the same fragment overwrites all three
     * fields.
     */
    @Override
    public void injectMembers(LiveMessageFragment instance) {
        injectBus(instance, busProvider.get());
        injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
        injectLiveMessageViewModelFactory(instance, liveMessageViewModelFactoryProvider.get());
    }
}
