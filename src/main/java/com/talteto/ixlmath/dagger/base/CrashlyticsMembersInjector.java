package com.talteto.ixlmath.dagger.base;

import com.google.firebase.crashlytics.h_2;

import javax.inject.Provider;

public final class CrashlyticsMembersInjector implements r4.b_2 {
    private final Provider<h_2> crashlyticsProvider;

    public CrashlyticsMembersInjector(Provider<h_2> crashlyticsProvider) {

        this.crashlyticsProvider = crashlyticsProvider;
    }

    @Override
    public void injectMembers(Object instance) {
        // Unchecked cast: any other instance type throws ClassCastException.
        injectMembers((InjectingActivity) instance);
    }

    public static r4.b_2 create(Provider<h_2> crashlyticsProvider) {
        return new CrashlyticsMembersInjector(crashlyticsProvider);
    }

    public void injectMembers(InjectingActivity instance) {
        injectCrashlytics(instance, this.crashlyticsProvider.get());
    }


    public static void injectCrashlytics(InjectingActivity instance, h_2 crashlytics) {
        // Writes the protected field directly, which works only because this class shares
        // InjectingActivity's package.
        instance.crashlytics = crashlytics;
    }
}
