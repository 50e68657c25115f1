/*
 * Supplies the dependencies of a QrConfirmationDialog from two stored providers. injectMembers
 * calls get() on each provider for every dialog it injects. It sets the crash reporter through the
 * shared injector first, then the Picasso helper.
 */
package com.talteto.ixlmath.customcomponent;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.talteto.ixlmath.util.PicassoHelper;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class PicassoMembersInjector implements MembersInjector<QrConfirmationDialog> {
    private final Provider<FirebaseCrashlytics> crashlyticsProvider;
    private final Provider<PicassoHelper> picassoHelperProvider;

    public PicassoMembersInjector(Provider<FirebaseCrashlytics> crashlyticsProvider,
                                  Provider<PicassoHelper> picassoHelperProvider) {
        this.crashlyticsProvider = crashlyticsProvider;
        this.picassoHelperProvider = picassoHelperProvider;
    }

    public static MembersInjector<QrConfirmationDialog> create(Provider<FirebaseCrashlytics> crashlyticsProvider,
                                                               Provider<PicassoHelper> picassoHelperProvider) {
        return new PicassoMembersInjector(crashlyticsProvider, picassoHelperProvider);
    }

    /**
     * Writes the field directly, so QrConfirmationDialog must declare picassoHelper visible to
     * this package.
     */
    public static void injectPicassoHelper(QrConfirmationDialog qrConfirmationDialog, PicassoHelper picassoHelper) {
        qrConfirmationDialog.picassoHelper = picassoHelper;
    }

    /**
     * Resolving each provider on every call means the binding scopes decide whether dialogs share
     * one helper.
     */
    public void injectMembers(QrConfirmationDialog instance) {
        com.talteto.ixlmath.dagger.base.CrashlyticsMembersInjector.injectCrashlytics(instance, crashlyticsProvider.get());
        injectPicassoHelper(instance, picassoHelperProvider.get());
    }
}
