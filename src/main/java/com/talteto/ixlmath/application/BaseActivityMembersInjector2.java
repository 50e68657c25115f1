/*
 * Dagger members injector that fills six dependency fields of a DebugMenuDialogFragment from six
 * providers. It is built through create or the constructor, and is then used through
 * injectMembers. The Object overload casts its argument and hands it to the typed overload. The
 * typed overload calls get() on each provider once and assigns the results in a fixed order.
 * Crashlytics is set through CrashlyticsMembersInjector, and the other five through this class's
 * static setters, which can also be called alone to set a single field.
 */
package com.talteto.ixlmath.application;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.talteto.ixlmath.dagger.base.CrashlyticsMembersInjector;
import com.talteto.ixlmath.diagnostic.viewmodel.DiagnosticViewModel;
import com.talteto.ixlmath.settings.UserSettings;
import com.talteto.ixlmath.util.AppRatingPrompter;
import com.talteto.ixlmath.util.ViewUtils;
import com.squareup.otto.Bus;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * The raw MembersInjector type means the interface method takes any Object, so the target type is
 * enforced only by the cast in injectMembers(Object).
 */
public final class BaseActivityMembersInjector2 implements MembersInjector {
    /**
     * Providers are kept rather than instances, so each injection gets whatever get() yields at
     * that moment; whether fragments share an instance depends on how each provider is bound.
     */
    private final Provider<FirebaseCrashlytics> crashlyticsProvider;
    private final Provider<UserSettings> sharedPreferencesHelperProvider;
    private final Provider<ViewUtils> displayUtilProvider;
    private final Provider<AppRatingPrompter> appRatingHelperProvider;
    private final Provider<Bus> busProvider;
    private final Provider<DiagnosticViewModel> statsRepositoryProvider;


    public BaseActivityMembersInjector2(
     Provider<FirebaseCrashlytics> crashlyticsProvider,
     Provider<UserSettings> sharedPreferencesHelperProvider,
     Provider<ViewUtils> displayUtilProvider,
     Provider<AppRatingPrompter> appRatingHelperProvider,
     Provider<Bus> busProvider,
     Provider<DiagnosticViewModel> statsRepositoryProvider
    ) {
        this.crashlyticsProvider = crashlyticsProvider;
        this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
        this.displayUtilProvider = displayUtilProvider;
        this.appRatingHelperProvider = appRatingHelperProvider;
        this.busProvider = busProvider;
        this.statsRepositoryProvider = statsRepositoryProvider;
    }

    /**
     * Takes providers in the same order as the constructor, which it calls unchanged.
     */
    public static MembersInjector create(Provider<FirebaseCrashlytics> crashlyticsProvider, Provider<UserSettings> sharedPreferencesHelperProvider, Provider<ViewUtils> displayUtilProvider,
                                         Provider<AppRatingPrompter> appRatingHelperProvider, Provider<Bus> busProvider,
                                         Provider<DiagnosticViewModel> statsRepositoryProvider) {
        return new BaseActivityMembersInjector2(crashlyticsProvider, sharedPreferencesHelperProvider, displayUtilProvider, appRatingHelperProvider, busProvider, statsRepositoryProvider);
    }

    /**
     * Each static setter writes the fragment field directly, with no null check and no provider
     * involved.
     */
    public static void injectAppRatingHelper(DebugMenuDialogFragment debugMenuDialogFragment, AppRatingPrompter appRatingHelper) {
        debugMenuDialogFragment.appRatingHelper = appRatingHelper;
    }

    public static void injectBus(DebugMenuDialogFragment debugMenuDialogFragment, Bus bus) {
        debugMenuDialogFragment.bus = bus;
    }

    public static void injectDisplayUtil(DebugMenuDialogFragment debugMenuDialogFragment, ViewUtils displayUtil) {
        debugMenuDialogFragment.displayUtil = displayUtil;
    }

    public static void injectSharedPreferencesHelper(DebugMenuDialogFragment debugMenuDialogFragment, UserSettings sharedPreferencesHelper) {
        debugMenuDialogFragment.sharedPreferencesHelper = sharedPreferencesHelper;
    }

    public static void injectStatsRepository(DebugMenuDialogFragment debugMenuDialogFragment, DiagnosticViewModel statsRepository) {
        debugMenuDialogFragment.statsRepository = statsRepository;
    }

    @Override // MembersInjector
    public void injectMembers(Object obj) {
        // Passing anything that is not a DebugMenuDialogFragment throws ClassCastException here,
        // before any field is touched.
        injectMembers((DebugMenuDialogFragment) obj);
    }

    /**
     * If a provider's get() throws, the fields assigned before it stay set and the later ones stay
     * unassigned.
     */
    public void injectMembers(DebugMenuDialogFragment debugMenuDialogFragment) {
        // The crashlytics field is set through CrashlyticsMembersInjector's static setter, so this
        // class holds no setter of its own for it.
        CrashlyticsMembersInjector.injectCrashlytics(debugMenuDialogFragment, crashlyticsProvider.get());
        injectSharedPreferencesHelper(debugMenuDialogFragment, sharedPreferencesHelperProvider.get());
        injectDisplayUtil(debugMenuDialogFragment, displayUtilProvider.get());
        injectAppRatingHelper(debugMenuDialogFragment, appRatingHelperProvider.get());
        injectBus(debugMenuDialogFragment, busProvider.get());
        injectStatsRepository(debugMenuDialogFragment, statsRepositoryProvider.get());
    }
}
