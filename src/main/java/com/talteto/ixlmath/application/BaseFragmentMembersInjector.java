/*
 * Dagger members injector that fills the thirteen dependency fields of an
 * AbstractSubUserLoginFragment from thirteen providers. The constructor, create and the typed
 * injectMembers all use the same sequence: bus, display util, user settings, logout, login,
 * ObveLin, skills, Gson, API repository, Picasso, browser launcher, Crashlytics, then the bottom
 * navigation view model factory. Bus and display util are assigned through
 * DisplayBusMembersInjector's setters. The other eleven go through this class's static setters.
 * injectMembers(Object) casts its argument and delegates to the typed overload, which calls get()
 * once on each provider per call.
 */
package com.talteto.ixlmath.application;

import androidx.databinding.ViewDataBinding;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.talteto.ixlmath.application.viewmodel.BottomNavViewModelFactory;
import com.talteto.ixlmath.obveLin.ObveLinController;
import com.talteto.ixlmath.obveLin.SkillRepository;
import com.talteto.ixlmath.login.LoginManager;
import com.talteto.ixlmath.login.LogoutNetworkController;
import com.talteto.ixlmath.network.ApiRepository;
import com.talteto.ixlmath.network.BrowserLauncher;
import com.talteto.ixlmath.settings.UserSettings;
import com.talteto.ixlmath.util.PicassoHelper;
import com.talteto.ixlmath.util.ViewUtils;
import com.squareup.otto.Bus;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Implements the raw MembersInjector, so the only type check on the target is the cast inside
 * injectMembers(Object).
 */
public final class BaseFragmentMembersInjector implements MembersInjector {
    /**
     * Field declaration order differs from constructor order; callers must follow the
     * constructor's parameter order, not this list.
     */
    private final Provider<ApiRepository> rxApiServiceProvider;
    private final Provider<BottomNavViewModelFactory> bottomNavigationViewModelFactoryProvider;
    private final Provider<FirebaseCrashlytics> crashlyticsProvider;
    private final Provider<Bus> busProvider;
    private final Provider<PicassoHelper> picassoHelperProvider;
    private final Provider<BrowserLauncher> mobileWebHelperProvider;
    private final Provider<ViewUtils> displayUtilProvider;
    private final Provider<LoginManager> loginNetworkControllerProvider;
    private final Provider<LogoutNetworkController> logoutNetworkControllerProvider;
    private final Provider<ObveLinController> obveLinControllerProvider;
    private final Provider<UserSettings> sharedPreferencesHelperProvider;
    private final Provider<SkillRepository> skillProvider;
    private final Provider<Gson> gsonProvider;


    /**
     * All thirteen provider types are distinct, so swapping two arguments here or in create fails
     * to compile instead of injecting the wrong object.
     */
    public BaseFragmentMembersInjector(
                      Provider<Bus> busProvider,
                      Provider<ViewUtils> displayUtilProvider,
            Provider<UserSettings> sharedPreferencesHelperProvider,
                      Provider<LogoutNetworkController> logoutNetworkControllerProvider,
                      Provider<LoginManager> loginNetworkControllerProvider,
                      Provider<ObveLinController> obveLinControllerProvider,
                      Provider<SkillRepository> skillProvider,
                      Provider<Gson> gsonProvider,
                      Provider<ApiRepository> rxApiServiceProvider,
                      Provider<PicassoHelper> picassoHelperProvider,
                      Provider<BrowserLauncher> mobileWebHelperProvider,
                      Provider<FirebaseCrashlytics> crashlyticsProvider,
                      Provider<BottomNavViewModelFactory> bottomNavigationViewModelFactoryProvider) {
        this.busProvider = busProvider;
        this.displayUtilProvider = displayUtilProvider;
        this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
        this.logoutNetworkControllerProvider = logoutNetworkControllerProvider;
        this.loginNetworkControllerProvider = loginNetworkControllerProvider;
        this.obveLinControllerProvider = obveLinControllerProvider;
        this.skillProvider = skillProvider;
        this.gsonProvider = gsonProvider;
        this.rxApiServiceProvider = rxApiServiceProvider;
        this.picassoHelperProvider = picassoHelperProvider;
        this.mobileWebHelperProvider = mobileWebHelperProvider;
        this.crashlyticsProvider = crashlyticsProvider;
        this.bottomNavigationViewModelFactoryProvider = bottomNavigationViewModelFactoryProvider;
    }

    /**
     * The type parameter T is not used in the body; the shortened parameter names map one-to-one,
     * by position, onto the constructor's parameters.
     */
    public static <T extends ViewDataBinding> MembersInjector create(Provider<Bus> busProvider, Provider<ViewUtils> displayUtilProvider, Provider<UserSettings> sp,
                                                                     Provider<LogoutNetworkController> logoutProvider, Provider<LoginManager> loginProvider, Provider<ObveLinController> gtc, Provider<SkillRepository> skillRepositoryProvider,
                                                                     Provider<Gson> gsonProvider, Provider<ApiRepository> rx, Provider<PicassoHelper> picassoHelperProvider,
                                                                     Provider<BrowserLauncher> bl, Provider<FirebaseCrashlytics> crashlytics, Provider<BottomNavViewModelFactory> bnvmf) {
        return new BaseFragmentMembersInjector(busProvider, displayUtilProvider, sp, logoutProvider, loginProvider, gtc, skillRepositoryProvider, gsonProvider, rx, picassoHelperProvider, bl, crashlytics, bnvmf);
    }

    /**
     * The generic T lets these setters accept a fragment with any binding type; each one only
     * assigns its field, with no null check.
     */
    public static <T extends ViewDataBinding> void injectBottomNavigationViewModelFactory(AbstractSubUserLoginFragment<T> abstractSubUserLoginFragment, BottomNavViewModelFactory bottomNavigationViewModelFactory) {
        abstractSubUserLoginFragment.bottomNavigationViewModelFactory = bottomNavigationViewModelFactory;
    }

    public static <T extends ViewDataBinding> void injectCrashlytics(AbstractSubUserLoginFragment<T> abstractSubUserLoginFragment, FirebaseCrashlytics crashlytics) {
        abstractSubUserLoginFragment.crashlytics = crashlytics;
    }

    public static <T extends ViewDataBinding> void injectObveLinController(AbstractSubUserLoginFragment<T> asul, ObveLinController obveLinController) {
        asul.obveLinController = obveLinController;
    }

    public static <T extends ViewDataBinding>void injectGson(AbstractSubUserLoginFragment<T> asul, Gson gson) {
        asul.gson = gson;
    }

    /**
     * The LoginManager instance is stored in the fragment's loginNetworkController field.
     */
    public static <T extends ViewDataBinding> void injectLoginNetworkController(AbstractSubUserLoginFragment<T> asul, LoginManager loginManager) {
        asul.loginNetworkController = loginManager;
    }

    public static <T extends ViewDataBinding> void injectLogoutNetworkController(AbstractSubUserLoginFragment<T> asul, LogoutNetworkController logoutNetworkController) {
        asul.logoutNetworkController = logoutNetworkController;
    }

    public static <T extends ViewDataBinding> void injectMobileWebHelper(AbstractSubUserLoginFragment<T> asul, BrowserLauncher browserLauncher) {
        asul.mobileWebHelper = browserLauncher;
    }

    public static <T extends ViewDataBinding> void injectPicassoHelper(AbstractSubUserLoginFragment<T> asul, PicassoHelper picassoHelper) {
        asul.picassoHelper = picassoHelper;
    }

    public static <T extends ViewDataBinding> void injectRxApiService(AbstractSubUserLoginFragment<T> asul, ApiRepository apiRepository) {
        asul.rxApiService = apiRepository;
    }

    public static <T extends ViewDataBinding> void injectSharedPreferencesHelper(AbstractSubUserLoginFragment<T> asul, UserSettings userSettings) {
        asul.sharedPreferencesHelper = userSettings;
    }

    public static <T extends ViewDataBinding> void injectSkillProvider(AbstractSubUserLoginFragment<T> asul, SkillRepository skillRepository) {
        asul.skillProvider = skillRepository;
    }

    @Override // MembersInjector
    public void injectMembers(Object obj) {
        // Because of erasure, this unchecked cast only checks that obj is an
        // AbstractSubUserLoginFragment; any other type throws ClassCastException.
        injectMembers((AbstractSubUserLoginFragment<ViewDataBinding>) obj);
    }

    /**
     * If a provider's get() throws partway through, the fields set before it keep their values and
     * the rest stay unassigned.
     */
    public void injectMembers(AbstractSubUserLoginFragment<ViewDataBinding> asul) {
        // Bus and display util fields are set through another injector's static setters, so this
        // class defines no setters for them.
        DisplayBusMembersInjector.injectBus(asul, busProvider.get());
        DisplayBusMembersInjector.injectDisplayUtil(asul, displayUtilProvider.get());
        injectSharedPreferencesHelper(asul, sharedPreferencesHelperProvider.get());
        injectLogoutNetworkController(asul, logoutNetworkControllerProvider.get());
        injectLoginNetworkController(asul, loginNetworkControllerProvider.get());
        injectObveLinController(asul, obveLinControllerProvider.get());
        injectSkillProvider(asul, skillProvider.get());
        injectGson(asul, gsonProvider.get());
        injectRxApiService(asul, rxApiServiceProvider.get());
        injectPicassoHelper(asul, picassoHelperProvider.get());
        injectMobileWebHelper(asul, mobileWebHelperProvider.get());
        injectCrashlytics(asul, crashlyticsProvider.get());
        injectBottomNavigationViewModelFactory(asul, bottomNavigationViewModelFactoryProvider.get());
    }
}
