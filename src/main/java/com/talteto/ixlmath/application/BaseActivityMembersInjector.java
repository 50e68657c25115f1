/*
 * Fills sixteen dependency fields of a BaseActivity from Dagger providers. The constructor,
 * reached directly or through create, only stores one Provider per dependency, so no dependency is
 * resolved until injectMembers runs. injectMembers then calls get() once on each provider, in
 * constructor-parameter order, and passes each result to the static setter that writes the
 * matching BaseActivity field. The setters keep no state, so they work on any BaseActivity without
 * an injector instance.
 */
package com.talteto.ixlmath.application;

import androidx.databinding.ViewDataBinding;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.talteto.ixlmath.obveLin.ObveLinController;
import com.talteto.ixlmath.obveLin.SkillRepository;
import com.talteto.ixlmath.obveLin.SpoSkillRepository;
import com.talteto.ixlmath.login.LoginManager;
import com.talteto.ixlmath.login.LogoutNetworkController;
import com.talteto.ixlmath.network.ApiRepository;
import com.talteto.ixlmath.network.ServerErrorParser;
import com.talteto.ixlmath.settings.UserSettings;
import com.talteto.ixlmath.util.BitmapCache;
import com.talteto.ixlmath.util.LocaleEditionManager;
import com.talteto.ixlmath.util.PicassoHelper;
import com.talteto.ixlmath.util.ViewUtils;
import com.squareup.otto.Bus;

import javax.inject.Provider;

import dagger.MembersInjector;
import rx.subscriptions.CompositeSubscription;

/**
 * Dagger members injector for BaseActivity. Subclass injectors call the public static setters
 * below rather than holding an instance of this class, so the fields are filled the same way on
 * both paths.
 */
public final class BaseActivityMembersInjector implements MembersInjector<BaseActivity> {
    /**
     * Declared apart from the other provider fields but set and used the same way; where a field
     * sits in a Java class has no effect on construction.
     */
    private final Provider<Bus> busProvider;

    /**
     * Stores the providers without calling them, so building the injector creates no dependency.
     * Every parameter has a different Provider type, so an argument passed in the wrong position
     * fails to compile instead of wiring the wrong object into a field.
     */
    public BaseActivityMembersInjector(Provider<Bus> busProvider, Provider<ApiRepository> rxApiServiceProvider, Provider<UserSettings> sharedPreferencesHelperProvider, Provider<LoginManager> loginNetworkControllerProvider, Provider<LogoutNetworkController> logoutNetworkControllerProvider, Provider<PicassoHelper> picassoHelperProvider, Provider<ViewUtils> displayUtilProvider, Provider<Gson> gsonProvider, Provider<CompositeSubscription> compositeSubscriptionProvider, Provider<ObveLinController> obveLinControllerProvider, Provider<SpoSkillRepository> spoSkillControllerProvider, Provider<LocaleEditionManager> localizationUtilProvider, Provider<FirebaseCrashlytics> crashlyticsProvider, Provider<SkillRepository> skillProvider, Provider<BitmapCache> bitmapsCacheProvider, Provider<ServerErrorParser> serverDefinedErrorHelperProvider) {
        this.busProvider = busProvider;
        this.rxApiServiceProvider = rxApiServiceProvider;
        this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
        this.loginNetworkControllerProvider = loginNetworkControllerProvider;
        this.logoutNetworkControllerProvider = logoutNetworkControllerProvider;
        this.picassoHelperProvider = picassoHelperProvider;
        this.displayUtilProvider = displayUtilProvider;
        this.gsonProvider = gsonProvider;
        this.compositeSubscriptionProvider = compositeSubscriptionProvider;
        this.obveLinControllerProvider = obveLinControllerProvider;
        this.spoSkillControllerProvider = spoSkillControllerProvider;
        this.localizationUtilProvider = localizationUtilProvider;
        this.crashlyticsProvider = crashlyticsProvider;
        this.skillProvider = skillProvider;
        this.bitmapsCacheProvider = bitmapsCacheProvider;
        this.serverDefinedErrorHelperProvider = serverDefinedErrorHelperProvider;
    }

    /**
     * These provider fields are named after the BaseActivity fields they feed, not the types they
     * supply; for example, rxApiServiceProvider supplies an ApiRepository and
     * sharedPreferencesHelperProvider a UserSettings.
     */
    private final Provider<ApiRepository> rxApiServiceProvider;
    private final Provider<UserSettings> sharedPreferencesHelperProvider;
    private final Provider<LoginManager> loginNetworkControllerProvider;
    private final Provider<LogoutNetworkController> logoutNetworkControllerProvider;
    private final Provider<PicassoHelper> picassoHelperProvider;
    private final Provider<ViewUtils> displayUtilProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<CompositeSubscription> compositeSubscriptionProvider;
    private final Provider<ObveLinController> obveLinControllerProvider;
    private final Provider<SpoSkillRepository> spoSkillControllerProvider;
    private final Provider<LocaleEditionManager> localizationUtilProvider;
    private final Provider<FirebaseCrashlytics> crashlyticsProvider;
    private final Provider<SkillRepository> skillProvider;
    private final Provider<BitmapCache> bitmapsCacheProvider;
    private final Provider<ServerErrorParser> serverDefinedErrorHelperProvider;

    /**
     * Static factory that forwards its sixteen arguments one for one to the constructor and
     * returns the result typed as MembersInjector<BaseActivity>, so callers see only
     * injectMembers.
     */
    public static <T extends ViewDataBinding> MembersInjector<BaseActivity> create(Provider<Bus> busProvider, Provider<ApiRepository> rxApiServiceProvider, Provider<UserSettings> sharedPreferencesHelperProvider, Provider<LoginManager> loginNetworkControllerProvider, Provider<LogoutNetworkController> logoutNetworkControllerProvider, Provider<PicassoHelper> picassoHelperProvider, Provider<ViewUtils> displayUtilProvider, Provider<Gson> gsonProvider, Provider<CompositeSubscription> compositeSubscriptionProvider, Provider<ObveLinController> obveLinControllerProvider, Provider<SpoSkillRepository> spoSkillControllerProvider, Provider<LocaleEditionManager> localizationUtilProvider, Provider<FirebaseCrashlytics> crashlyticsProvider, Provider<SkillRepository> skillProvider, Provider<BitmapCache> bitmapsCacheProvider, Provider<ServerErrorParser> serverDefinedErrorHelperProvider) {
        return new BaseActivityMembersInjector(busProvider, rxApiServiceProvider, sharedPreferencesHelperProvider, loginNetworkControllerProvider, logoutNetworkControllerProvider, picassoHelperProvider, displayUtilProvider, gsonProvider, compositeSubscriptionProvider, obveLinControllerProvider, spoSkillControllerProvider, localizationUtilProvider, crashlyticsProvider, skillProvider, bitmapsCacheProvider, serverDefinedErrorHelperProvider);
    }

    /**
     * Each setter writes its field directly, so the matching BaseActivity field must be visible
     * from this package. Renaming a setter also breaks every subclass injector that calls it, such
     * as BottomNavigationActivityMembersInjector.
     */
    public static <T extends ViewDataBinding> void injectBitmapsCache(BaseActivity instance, BitmapCache bitmapCache) {
        instance.bitmapsCache = bitmapCache;
    }

    /**
     * There is no null check in any setter: whatever the caller passes, null included, replaces
     * the field's current value.
     */
    public static <T extends ViewDataBinding> void injectBus(BaseActivity instance, Bus bus) {
        instance.bus = bus;
    }

    public static <T extends ViewDataBinding> void injectCompositeSubscription(BaseActivity instance, CompositeSubscription compositeSubscription) {
        instance.compositeSubscription = compositeSubscription;
    }

    public static <T extends ViewDataBinding> void injectCrashlytics(BaseActivity instance, FirebaseCrashlytics firebaseCrashlytics) {
        instance.crashlytics = firebaseCrashlytics;
    }

    public static <T extends ViewDataBinding> void injectDisplayUtil(BaseActivity instance, ViewUtils viewUtils) {
        // The ViewUtils object lands in the field named displayUtil; trace its use by that field
        // name, not by the type.
        instance.displayUtil = viewUtils;
    }

    public static <T extends ViewDataBinding> void injectObveLinController(BaseActivity instance, ObveLinController obveLinController) {
        instance.obveLinController = obveLinController;
    }

    public static <T extends ViewDataBinding> void injectGson(BaseActivity instance, Gson gson) {
        instance.gson = gson;
    }

    public static <T extends ViewDataBinding> void injectLocalizationUtil(BaseActivity instance, LocaleEditionManager localeEditionManager) {
        instance.localizationUtil = localeEditionManager;
    }

    public static <T extends ViewDataBinding> void injectLoginNetworkController(BaseActivity instance, LoginManager loginManager) {
        // loginNetworkController receives a LoginManager, while logoutNetworkController below
        // receives a LogoutNetworkController; the two names look paired but hold different kinds
        // of object.
        instance.loginNetworkController = loginManager;
    }

    public static <T extends ViewDataBinding> void injectLogoutNetworkController(BaseActivity instance, LogoutNetworkController logoutNetworkController) {
        instance.logoutNetworkController = logoutNetworkController;
    }

    public static <T extends ViewDataBinding> void injectPicassoHelper(BaseActivity instance, PicassoHelper picassoHelper) {
        instance.picassoHelper = picassoHelper;
    }

    public static <T extends ViewDataBinding> void injectRxApiService(BaseActivity instance, ApiRepository apiRepository) {
        instance.rxApiService = apiRepository;
    }

    public static <T extends ViewDataBinding> void injectServerDefinedErrorHelper(BaseActivity instance, ServerErrorParser serverErrorParser) {
        instance.serverDefinedErrorHelper = serverErrorParser;
    }

    public static <T extends ViewDataBinding> void injectSharedPreferencesHelper(BaseActivity instance, UserSettings userSettings) {
        instance.sharedPreferencesHelper = userSettings;
    }

    public static <T extends ViewDataBinding> void injectSkillProvider(BaseActivity instance, SkillRepository skillRepository) {
        // The activity field skillProvider receives a SkillRepository instance, not a
        // javax.inject.Provider; only this injector's own skillProvider field is a Provider.
        instance.skillProvider = skillRepository;
    }

    public static <T extends ViewDataBinding> void injectSpoSkillController(BaseActivity instance, SpoSkillRepository spoSkillRepository) {
        // A SpoSkillRepository is stored under the field name spoSkillController.
        instance.spoSkillController = spoSkillRepository;
    }

    /**
     * Each call resolves all sixteen providers again, so injecting the same activity twice
     * overwrites every field with whatever the providers return on the second round. If instance
     * is null, busProvider.get() still runs before the first field write throws
     * NullPointerException.
     */
    @Override
    public void injectMembers(BaseActivity instance) {
        // Calls run in constructor-parameter order; if a provider's get() throws, the exception
        // leaves this method, fields before that point are already set and fields after it keep
        // their previous values.
        injectBus(instance, this.busProvider.get());
        injectRxApiService(instance, this.rxApiServiceProvider.get());
        injectSharedPreferencesHelper(instance, this.sharedPreferencesHelperProvider.get());
        injectLoginNetworkController(instance, this.loginNetworkControllerProvider.get());
        injectLogoutNetworkController(instance, this.logoutNetworkControllerProvider.get());
        injectPicassoHelper(instance, this.picassoHelperProvider.get());
        injectDisplayUtil(instance, this.displayUtilProvider.get());
        injectGson(instance, this.gsonProvider.get());
        injectCompositeSubscription(instance, this.compositeSubscriptionProvider.get());
        injectObveLinController(instance, this.obveLinControllerProvider.get());
        injectSpoSkillController(instance, this.spoSkillControllerProvider.get());
        injectLocalizationUtil(instance, this.localizationUtilProvider.get());
        injectCrashlytics(instance, this.crashlyticsProvider.get());
        injectSkillProvider(instance, this.skillProvider.get());
        injectBitmapsCache(instance, this.bitmapsCacheProvider.get());
        // serverDefinedErrorHelper is written last, so it is the first field left unset when any
        // earlier provider throws.
        injectServerDefinedErrorHelper(instance, this.serverDefinedErrorHelperProvider.get());
    }
}
