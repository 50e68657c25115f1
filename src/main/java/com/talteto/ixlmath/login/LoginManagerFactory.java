/*
 * Builds LoginManager instances for dependency injection, taking each dependency from its own
 * Provider. get() calls each provider's get() again on every call and passes the results to
 * newInstance, so every call yields a new LoginManager. Whether the dependencies themselves are
 * shared depends on what each provider returns. create wraps the seven providers without resolving
 * any of them, and newInstance builds straight from dependencies that are already resolved.
 */
package com.talteto.ixlmath.login;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.talteto.ixlmath.obveLin.SkillRepository;
import com.talteto.ixlmath.network.ApiRepository;
import com.talteto.ixlmath.settings.UserSettings;
import com.talteto.ixlmath.util.ViewUtils;
import com.squareup.otto.Bus;

import javax.inject.Provider;

/**
 * Implements the raw Provider type, and get() narrows its return type to LoginManager.
 */
public final class LoginManagerFactory implements Provider {
    private final Provider<Bus> busProvider;
    private final Provider<LogoutNetworkController> logoutNetworkControllerProvider;
    private final Provider<ApiRepository> rxApiServiceProvider;
    private final Provider<UserSettings> sharedPreferencesHelperProvider;
    private final Provider<ViewUtils> displayUtilProvider;
    private final Provider<FirebaseCrashlytics> crashlyticsProvider;
    private final Provider<SkillRepository> skillProvider;

    public LoginManagerFactory(Provider<Bus> busProvider, Provider<LogoutNetworkController> logoutNetworkControllerProvider, Provider<ApiRepository> rxApiServiceProvider, Provider<UserSettings> sharedPreferencesHelperProvider, Provider<ViewUtils> displayUtilProvider, Provider<FirebaseCrashlytics> crashlyticsProvider, Provider<SkillRepository> skillProvider) {
        this.busProvider = busProvider;
        this.logoutNetworkControllerProvider = logoutNetworkControllerProvider;
        this.rxApiServiceProvider = rxApiServiceProvider;
        this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
        this.displayUtilProvider = displayUtilProvider;
        this.crashlyticsProvider = crashlyticsProvider;
        this.skillProvider = skillProvider;
    }

    @Override
    public LoginManager get() {
        // The argument order must match both newInstance and the LoginManager constructor: bus,
        // logout controller, API repository, settings, view utils, Crashlytics, then skill
        // repository. Swapping two providers of the same type would compile but wire the wrong
        // dependency.
        return newInstance(busProvider.get(), logoutNetworkControllerProvider.get(), rxApiServiceProvider.get(),
                sharedPreferencesHelperProvider.get(), displayUtilProvider.get(), crashlyticsProvider.get(), skillProvider.get());
    }

    public static LoginManagerFactory create(Provider<Bus> busProvider, Provider<LogoutNetworkController> logoutNetworkControllerProvider, Provider<ApiRepository> rxApiServiceProvider, Provider<UserSettings> sharedPreferencesHelperProvider, Provider<ViewUtils> displayUtilProvider, Provider<FirebaseCrashlytics> crashlyticsProvider, Provider<SkillRepository> skillProvider) {
        return new LoginManagerFactory(busProvider, logoutNetworkControllerProvider, rxApiServiceProvider, sharedPreferencesHelperProvider, displayUtilProvider, crashlyticsProvider, skillProvider);
    }

    /**
     * Builds the manager directly from dependencies that are already resolved, without touching
     * any provider.
     */
    public static LoginManager newInstance(Bus bus, LogoutNetworkController logoutNetworkController, ApiRepository rxApiService, UserSettings sharedPreferencesHelper, ViewUtils displayUtil, FirebaseCrashlytics crashlytics, SkillRepository skillProvider) {
        return new LoginManager(bus, logoutNetworkController, rxApiService, sharedPreferencesHelper, displayUtil, crashlytics, skillProvider);
    }
}
