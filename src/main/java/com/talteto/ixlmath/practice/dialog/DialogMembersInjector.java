/*
 * Sets six dependency fields on a LimitReachedFragment from Dagger providers. The constructor or
 * the static create method stores one provider per dependency. injectMembers then calls get() on
 * each provider and passes the result to the matching static inject method. Each static inject
 * method writes one field of the fragment directly, so it can also be called on its own with a
 * ready value.
 */
package com.talteto.ixlmath.practice.dialog;

import com.talteto.ixlmath.application.TaskRunner;
import com.talteto.ixlmath.login.LogoutNetworkController;
import com.talteto.ixlmath.network.ApiRepository;
import com.talteto.ixlmath.network.BrowserLauncher;
import com.talteto.ixlmath.settings.UserSettings;
import com.squareup.otto.Bus;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Implements Dagger's MembersInjector for LimitReachedFragment, so fields are set on a fragment
 * instance that already exists rather than through a constructor.
 */
public final class DialogMembersInjector implements MembersInjector<LimitReachedFragment> {
    /**
     * Each field holds a provider, not a value, so every injectMembers call fetches its objects
     * afresh; whether that gives new instances depends on each provider's scope.
     */
    private final javax.inject.Provider<ApiRepository> rxApiServiceProvider;

    private final javax.inject.Provider<UserSettings> sharedPreferencesHelperProvider;

    private final javax.inject.Provider<LogoutNetworkController> logoutNetworkControllerProvider;

    private final Provider<TaskRunner> threadPoolManagerProvider;

    private final Provider<BrowserLauncher> mobileWebHelperProvider;

    private final Provider<Bus> busProvider;

    /**
     * Stores the six providers as given, with no null checks, so a null provider only fails later
     * when injectMembers calls get() on it.
     */
    public DialogMembersInjector(javax.inject.Provider<ApiRepository> rxApiServiceProvider, javax.inject.Provider<UserSettings> sharedPreferencesHelperProvider, javax.inject.Provider<LogoutNetworkController> logoutNetworkControllerProvider, Provider<TaskRunner> threadPoolManagerProvider, Provider<BrowserLauncher> mobileWebHelperProvider, Provider<Bus> busProvider) {
        this.rxApiServiceProvider = rxApiServiceProvider;
        this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
        this.logoutNetworkControllerProvider = logoutNetworkControllerProvider;
        this.threadPoolManagerProvider = threadPoolManagerProvider;
        this.mobileWebHelperProvider = mobileWebHelperProvider;
        this.busProvider = busProvider;
    }

    /**
     * Same as the constructor, taking the providers in the same order, but returns the
     * MembersInjector interface type.
     */
    public static MembersInjector<LimitReachedFragment> create(javax.inject.Provider<ApiRepository> rxApiServiceProvider, javax.inject.Provider<UserSettings> sharedPreferencesHelperProvider, javax.inject.Provider<LogoutNetworkController> logoutNetworkControllerProvider, Provider<TaskRunner> threadPoolManagerProvider, Provider<BrowserLauncher> mobileWebHelperProvider, Provider<Bus> busProvider) {
        return new DialogMembersInjector(
                rxApiServiceProvider, sharedPreferencesHelperProvider, logoutNetworkControllerProvider, threadPoolManagerProvider, mobileWebHelperProvider, busProvider);
    }

    /**
     * Assigns the fragment's field directly, so that field must be visible from this package; the
     * value is not checked for null.
     */
    public static void injectBus(LimitReachedFragment instance, Bus bus) {
        instance.bus = bus;
    }

    public static void injectLogoutNetworkController(LimitReachedFragment instance, LogoutNetworkController logoutNetworkController) {
        instance.logoutNetworkController = logoutNetworkController;
    }

    public static void injectMobileWebHelper(LimitReachedFragment instance, BrowserLauncher mobileWebHelper) {
        instance.mobileWebHelper = mobileWebHelper;
    }

    public static void injectRxApiService(LimitReachedFragment instance, ApiRepository rxApiService) {
        instance.rxApiService = rxApiService;
    }

    public static void injectSharedPreferencesHelper(LimitReachedFragment instance, UserSettings sharedPreferencesHelper) {
        instance.sharedPreferencesHelper = sharedPreferencesHelper;
    }

    public static void injectThreadPoolManager(LimitReachedFragment instance, TaskRunner threadPoolManager) {
        instance.threadPoolManager = threadPoolManager;
    }

    /**
     * Fetches each dependency at injection time in the order below; if a provider throws, the
     * fields after it stay unset.
     */
    @Override
    public void injectMembers(LimitReachedFragment instance) {
        injectRxApiService(instance, rxApiServiceProvider.get());
        injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
        injectLogoutNetworkController(instance, logoutNetworkControllerProvider.get());
        injectThreadPoolManager(instance, threadPoolManagerProvider.get());
        injectMobileWebHelper(instance, mobileWebHelperProvider.get());
        injectBus(instance, busProvider.get());
    }
}
