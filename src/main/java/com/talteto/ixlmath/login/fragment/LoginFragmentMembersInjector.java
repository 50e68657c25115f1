/*
 * Holds three providers and, on each injectMembers call, asks every provider for a value and
 * assigns it to the given ParentalConsentDialog. The crash reporter goes through the shared
 * CrashlyticsMembersInjector, while the browser launcher and user settings go through the static
 * helpers here. The static helpers can also be called alone to set a single field. Because get is
 * called on every injection, the providers' own scoping decides whether dialogs share instances.
 */
package com.talteto.ixlmath.login.fragment;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.talteto.ixlmath.dagger.base.CrashlyticsMembersInjector;
import com.talteto.ixlmath.network.BrowserLauncher;
import com.talteto.ixlmath.settings.UserSettings;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Injects members into {@link ParentalConsentDialog}.
 */
public final class LoginFragmentMembersInjector implements MembersInjector {
    private final Provider<FirebaseCrashlytics> crashlyticsProvider;
    private final Provider<BrowserLauncher> mobileWebHelperProvider;
    private final Provider<UserSettings> sharedPreferencesHelperProvider;

    public LoginFragmentMembersInjector(Provider<FirebaseCrashlytics> crashlyticsProvider, Provider<BrowserLauncher> mobileWebHelperProvider, Provider<UserSettings> sharedPreferencesHelperProvider) {
        this.crashlyticsProvider = crashlyticsProvider;
        this.mobileWebHelperProvider = mobileWebHelperProvider;
        this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    }

    public static MembersInjector create(Provider<FirebaseCrashlytics> crashlyticsProvider, Provider<BrowserLauncher> mobileWebHelperProvider, Provider<UserSettings> sharedPreferencesHelperProvider) {
        return new LoginFragmentMembersInjector(crashlyticsProvider, mobileWebHelperProvider, sharedPreferencesHelperProvider);
    }

    public static void injectMobileWebHelper(ParentalConsentDialog instance, BrowserLauncher mobileWebHelper) {
        // Writes the field directly, so the dialog's field must stay non-private and reachable
        // from this package.
        instance.mobileWebHelper = mobileWebHelper;
    }

    public static void injectSharedPreferencesHelper(ParentalConsentDialog instance, UserSettings sharedPreferencesHelper) {
        instance.sharedPreferencesHelper = sharedPreferencesHelper;
    }

    /**
     * The untyped MembersInjector entry point casts its argument, so passing anything other than a
     * ParentalConsentDialog throws ClassCastException.
     */
    @Override
    public void injectMembers(Object obj) {
        injectMembers((ParentalConsentDialog) obj);
    }

    public void injectMembers(ParentalConsentDialog instance) {
        // Each provider's get is called exactly once per injection, crash reporter first, then the
        // two helper fields.
        CrashlyticsMembersInjector.injectCrashlytics(instance, this.crashlyticsProvider.get());
        injectMobileWebHelper(instance, this.mobileWebHelperProvider.get());
        injectSharedPreferencesHelper(instance, this.sharedPreferencesHelperProvider.get());
    }
}
