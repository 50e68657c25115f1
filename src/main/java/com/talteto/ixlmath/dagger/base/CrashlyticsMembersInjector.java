/*
 * Fills the protected crashlytics field of an InjectingActivity with a FirebaseCrashlytics
 * instance from a Provider, implementing Dagger's MembersInjector. The untyped injectMembers casts
 * and delegates to the typed one, which calls the provider's get() on each injection and passes
 * the value to the static setter.
 */
package com.talteto.ixlmath.dagger.base;

import dagger.MembersInjector;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import javax.inject.Provider;

public final class CrashlyticsMembersInjector implements MembersInjector {
    private final Provider<FirebaseCrashlytics> crashlyticsProvider;

    public CrashlyticsMembersInjector(Provider<FirebaseCrashlytics> crashlyticsProvider) {

        this.crashlyticsProvider = crashlyticsProvider;
    }

    @Override
    public void injectMembers(Object instance) {
        // Any argument that is not an InjectingActivity makes this cast throw ClassCastException.
        injectMembers((InjectingActivity) instance);
    }

    public static MembersInjector create(Provider<FirebaseCrashlytics> crashlyticsProvider) {
        return new CrashlyticsMembersInjector(crashlyticsProvider);
    }

    public void injectMembers(InjectingActivity instance) {
        injectCrashlytics(instance, this.crashlyticsProvider.get());
    }


    public static void injectCrashlytics(InjectingActivity instance, FirebaseCrashlytics crashlytics) {
        instance.crashlytics = crashlytics;
    }
}
