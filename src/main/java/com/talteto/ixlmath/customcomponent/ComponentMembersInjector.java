/*
 * Supplies the dependencies of an AppRatingDialog from four stored providers. injectMembers calls
 * get() on each provider once per call and writes the results straight into the dialog's fields,
 * in a fixed order. The crash reporter goes first, through a shared injector. Then come the
 * browser launcher, the user settings and the bus. The static inject methods set one field each,
 * so other injectors can reuse them.
 */
package com.talteto.ixlmath.customcomponent;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.talteto.ixlmath.network.BrowserLauncher;
import com.talteto.ixlmath.settings.UserSettings;
import com.squareup.otto.Bus;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ComponentMembersInjector implements MembersInjector<com.talteto.ixlmath.customcomponent.AppRatingDialog> {
    private final Provider<FirebaseCrashlytics> crashlyticsProvider;

    private final Provider<BrowserLauncher> mobileWebHelperProvider;

    private final Provider<UserSettings> sharedPreferencesHelperProvider;

    private final Provider<Bus> busProvider;

    /**
     * Only the providers are kept here; nothing is resolved until injectMembers runs. Each
     * binding's scope therefore decides whether dialogs share one instance.
     */
    public ComponentMembersInjector(Provider<FirebaseCrashlytics> crashlyticsProvider,
                                    Provider<BrowserLauncher> mobileWebHelperProvider,
                                    Provider<UserSettings> sharedPreferencesHelperProvider,
                                    Provider<Bus> busProvider) {
        this.crashlyticsProvider = crashlyticsProvider;
        this.mobileWebHelperProvider = mobileWebHelperProvider;
        this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
        this.busProvider = busProvider;
    }

    /**
     * Static factory that does the same as the constructor.
     */
    public static MembersInjector<AppRatingDialog> create(Provider<FirebaseCrashlytics> crashlyticsProvider,
                                                          Provider<BrowserLauncher> mobileWebHelperProvider,
                                                          Provider<UserSettings> sharedPreferencesHelperProvider,
                                                          Provider<Bus> busProvider) {
        return new ComponentMembersInjector(crashlyticsProvider, mobileWebHelperProvider, sharedPreferencesHelperProvider, busProvider);
    }

    /**
     * Assigns the field directly, so AppRatingDialog must declare it visible to this package.
     */
    public static void injectMobileWebHelper(AppRatingDialog appRatingDialog,
                                             BrowserLauncher mobileWebHelper) {
        appRatingDialog.mobileWebHelper = mobileWebHelper;
    }

    public static void injectSharedPreferencesHelper(AppRatingDialog appRatingDialog,
                                                     UserSettings sharedPreferencesHelper) {
        appRatingDialog.sharedPreferencesHelper = sharedPreferencesHelper;
    }

    public static void injectBus(AppRatingDialog appRatingDialog, Bus bus) {
        appRatingDialog.bus = bus;
    }

    /**
     * Resolves all four providers on every call, so injecting the same dialog twice may replace
     * its fields with new instances.
     */
    public void injectMembers(AppRatingDialog instance) {
        com.talteto.ixlmath.dagger.base.CrashlyticsMembersInjector.injectCrashlytics(instance, crashlyticsProvider.get());
        injectMobileWebHelper(instance, mobileWebHelperProvider.get());
        injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
        injectBus(instance, busProvider.get());
    }
}
