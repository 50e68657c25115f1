/*
 * Fills a SkillSearchActivity's injected fields from a fixed set of javax.inject providers. The
 * constructor and create only store the 21 providers, and nothing is resolved until injectMembers.
 * That method calls get() on each provider and writes the result through three groups of static
 * setters: BaseActivityMembersInjector for the base activity fields, GroupJamMembersInjector for
 * the group jam fields, and the four static methods here for the activity's own fields. Three
 * providers feed both a base field and an own field, so each injectMembers call asks those three
 * twice.
 */
package com.talteto.ixlmath.search;

import android.app.SearchManager;

import com.talteto.ixlmath.application.BaseActivityMembersInjector;
import com.talteto.ixlmath.application.GroupJamMembersInjector;
import com.talteto.ixlmath.obveLin.ObveLinController;
import com.talteto.ixlmath.obveLin.SkillRepository;
import com.talteto.ixlmath.obveLin.SpoSkillRepository;
import com.talteto.ixlmath.midaro.MidaRoSocketHandler;
import com.talteto.ixlmath.midaro.viewmodel.GroupJamViewModel;
import com.talteto.ixlmath.midaro.viewmodel.GroupJamViewModelFactory;
import com.talteto.ixlmath.livemessage.LiveMessageViewModelFactory;
import com.talteto.ixlmath.login.LoginManager;
import com.talteto.ixlmath.login.LogoutNetworkController;
import com.talteto.ixlmath.network.ApiRepository;
import com.talteto.ixlmath.network.ServerErrorParser;
import com.talteto.ixlmath.settings.UserSettings;
import com.talteto.ixlmath.util.BitmapCache;
import com.talteto.ixlmath.util.LocaleEditionManager;
import com.talteto.ixlmath.util.PicassoHelper;
import com.talteto.ixlmath.util.ViewUtils;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * The only state is the final provider fields, so one injector can fill any number of activity
 * instances, each through its own injectMembers call.
 */
public final class SkillSearchActivityInjector implements MembersInjector<SkillSearchActivity> {
    /**
     * This supplies the otto Bus that BaseActivityMembersInjector.injectBus writes into the
     * activity.
     */
    private final Provider<com.squareup.otto.Bus> busProvider;

    private final Provider<ApiRepository> rxApiServiceProvider;

    /**
     * Supplies UserSettings and is asked twice per injection: once for the base helper and once
     * for the activity's own sharedPreferencesHelper field. The two fields hold the same object
     * only if this provider returns the same one on both get() calls.
     */
    private final Provider<UserSettings> sharedPreferencesHelperProvider;

    private final Provider<LoginManager> loginNetworkControllerProvider;

    private final Provider<LogoutNetworkController> logoutNetworkControllerProvider;

    private final Provider<PicassoHelper> picassoHelperProvider;

    private final Provider<ViewUtils> displayUtilProvider;

    private final Provider<com.google.gson.Gson> gsonProvider;

    private final Provider<rx.subscriptions.CompositeSubscription> compositeSubscriptionProvider;

    /**
     * Also asked twice per injection, first for the base field and then for the activity's own
     * obveLinController.
     */
    private final Provider<ObveLinController> obveLinControllerProvider;

    /**
     * Also asked twice per injection, for the base spoSkillController and then for the activity's
     * own field of that name.
     */
    private final Provider<SpoSkillRepository> spoSkillControllerProvider;

    private final Provider<LocaleEditionManager> localizationUtilProvider;

    private final Provider<com.google.firebase.crashlytics.FirebaseCrashlytics> crashlyticsProvider;

    private final Provider<SkillRepository> skillProvider;

    private final Provider<BitmapCache> bitmapsCacheProvider;

    private final Provider<ServerErrorParser> serverDefinedErrorHelperProvider;

    /**
     * This provider and the next three feed only the GroupJamMembersInjector setters.
     */
    private final Provider<LiveMessageViewModelFactory> liveMessageViewModelFactoryProvider;

    private final Provider<GroupJamViewModelFactory> groupJamViewModelFactoryProvider;

    private final Provider<MidaRoSocketHandler> groupJamProvider;

    private final Provider<GroupJamViewModel> groupJamRepositoryProvider;

    /**
     * Used only for the activity's own searchManager field, typed as android.app.SearchManager.
     */
    private final Provider<SearchManager> searchManagerProvider;

    /**
     * Stores the providers without resolving any of them. get() runs again on every injectMembers
     * call, so what each field receives depends on how each provider is scoped.
     */
    public SkillSearchActivityInjector(
            Provider<com.squareup.otto.Bus> busProvider,
            Provider<ApiRepository> rxApiServiceProvider,
            Provider<UserSettings> sharedPreferencesHelperProvider,
            Provider<LoginManager> loginNetworkControllerProvider,
            Provider<LogoutNetworkController> logoutNetworkControllerProvider,
            Provider<PicassoHelper> picassoHelperProvider,
            Provider<ViewUtils> displayUtilProvider,
            Provider<com.google.gson.Gson> gsonProvider,
            Provider<rx.subscriptions.CompositeSubscription> compositeSubscriptionProvider,
            Provider<ObveLinController> obveLinControllerProvider,
            Provider<SpoSkillRepository> spoSkillControllerProvider,
            Provider<LocaleEditionManager> localizationUtilProvider,
            Provider<com.google.firebase.crashlytics.FirebaseCrashlytics> crashlyticsProvider,
            Provider<SkillRepository> skillProvider,
            Provider<BitmapCache> bitmapsCacheProvider,
            Provider<ServerErrorParser> serverDefinedErrorHelperProvider,
            Provider<LiveMessageViewModelFactory> liveMessageViewModelFactoryProvider,
            Provider<GroupJamViewModelFactory> groupJamViewModelFactoryProvider,
            Provider<MidaRoSocketHandler> groupJamProvider,
            Provider<GroupJamViewModel> groupJamRepositoryProvider,
            Provider<SearchManager> searchManagerProvider) {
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
        this.liveMessageViewModelFactoryProvider = liveMessageViewModelFactoryProvider;
        this.groupJamViewModelFactoryProvider = groupJamViewModelFactoryProvider;
        this.groupJamProvider = groupJamProvider;
        this.groupJamRepositoryProvider = groupJamRepositoryProvider;
        this.searchManagerProvider = searchManagerProvider;
    }

    /**
     * Static factory that takes the same 21 providers in the same order as the constructor and
     * returns the injector as a MembersInjector.
     */
    public static MembersInjector<SkillSearchActivity> create(
            Provider<com.squareup.otto.Bus> busProvider,
            Provider<ApiRepository> rxApiServiceProvider,
            Provider<UserSettings> sharedPreferencesHelperProvider,
            Provider<LoginManager> loginNetworkControllerProvider,
            Provider<LogoutNetworkController> logoutNetworkControllerProvider,
            Provider<PicassoHelper> picassoHelperProvider,
            Provider<ViewUtils> displayUtilProvider,
            Provider<com.google.gson.Gson> gsonProvider,
            Provider<rx.subscriptions.CompositeSubscription> compositeSubscriptionProvider,
            Provider<ObveLinController> obveLinControllerProvider,
            Provider<SpoSkillRepository> spoSkillControllerProvider,
            Provider<LocaleEditionManager> localizationUtilProvider,
            Provider<com.google.firebase.crashlytics.FirebaseCrashlytics> crashlyticsProvider,
            Provider<SkillRepository> skillProvider,
            Provider<BitmapCache> bitmapsCacheProvider,
            Provider<ServerErrorParser> serverDefinedErrorHelperProvider,
            Provider<LiveMessageViewModelFactory> liveMessageViewModelFactoryProvider,
            Provider<GroupJamViewModelFactory> groupJamViewModelFactoryProvider,
            Provider<MidaRoSocketHandler> groupJamProvider,
            Provider<GroupJamViewModel> groupJamRepositoryProvider,
            Provider<SearchManager> searchManagerProvider) {
        return new SkillSearchActivityInjector(busProvider, rxApiServiceProvider, sharedPreferencesHelperProvider, loginNetworkControllerProvider, logoutNetworkControllerProvider, picassoHelperProvider, displayUtilProvider, gsonProvider, compositeSubscriptionProvider, obveLinControllerProvider, spoSkillControllerProvider, localizationUtilProvider, crashlyticsProvider, skillProvider, bitmapsCacheProvider, serverDefinedErrorHelperProvider, liveMessageViewModelFactoryProvider, groupJamViewModelFactoryProvider, groupJamProvider, groupJamRepositoryProvider, searchManagerProvider);
    }

    /**
     * Each of these four static methods assigns one activity field directly and works without an
     * injector instance. The target fields must therefore not be private in SkillSearchActivity.
     */
    public static void injectObveLinController(
            SkillSearchActivity instance, ObveLinController obveLinController) {
        instance.obveLinController = obveLinController;
    }

    public static void injectSearchManager(
            SkillSearchActivity instance, SearchManager searchManager) {
        instance.searchManager = searchManager;
    }

    public static void injectSharedPreferencesHelper(
            SkillSearchActivity instance, UserSettings sharedPreferencesHelper) {
        instance.sharedPreferencesHelper = sharedPreferencesHelper;
    }

    public static void injectSpoSkillController(
            SkillSearchActivity instance, SpoSkillRepository spoSkillController) {
        instance.spoSkillController = spoSkillController;
    }

    /**
     * Base fields are written first, then the group jam fields, then the activity's own four. Each
     * line calls get() when it runs, so a provider that throws stops injection partway, with the
     * earlier fields already set.
     */
    @Override
    public void injectMembers(SkillSearchActivity instance) {
        BaseActivityMembersInjector.injectBus(instance, busProvider.get());
        BaseActivityMembersInjector.injectRxApiService(instance, rxApiServiceProvider.get());
        BaseActivityMembersInjector.injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
        BaseActivityMembersInjector.injectLoginNetworkController(instance, loginNetworkControllerProvider.get());
        BaseActivityMembersInjector.injectLogoutNetworkController(instance, logoutNetworkControllerProvider.get());
        BaseActivityMembersInjector.injectPicassoHelper(instance, picassoHelperProvider.get());
        BaseActivityMembersInjector.injectDisplayUtil(instance, displayUtilProvider.get());
        BaseActivityMembersInjector.injectGson(instance, gsonProvider.get());
        BaseActivityMembersInjector.injectCompositeSubscription(instance, compositeSubscriptionProvider.get());
        BaseActivityMembersInjector.injectObveLinController(instance, obveLinControllerProvider.get());
        BaseActivityMembersInjector.injectSpoSkillController(instance, spoSkillControllerProvider.get());
        BaseActivityMembersInjector.injectLocalizationUtil(instance, localizationUtilProvider.get());
        BaseActivityMembersInjector.injectCrashlytics(instance, crashlyticsProvider.get());
        BaseActivityMembersInjector.injectSkillProvider(instance, skillProvider.get());
        BaseActivityMembersInjector.injectBitmapsCache(instance, bitmapsCacheProvider.get());
        BaseActivityMembersInjector.injectServerDefinedErrorHelper(instance, serverDefinedErrorHelperProvider.get());
        GroupJamMembersInjector.injectLiveMessageViewModelFactory(instance, liveMessageViewModelFactoryProvider.get());
        GroupJamMembersInjector.injectGroupJamViewModelFactory(instance, groupJamViewModelFactoryProvider.get());
        GroupJamMembersInjector.injectGroupJamProvider(instance, groupJamProvider.get());
        GroupJamMembersInjector.injectGroupJamRepository(instance, groupJamRepositoryProvider.get());
        // The own-field writes come last, after their base-class counterparts. The SearchManager
        // is resolved only here.
        injectSearchManager(instance, searchManagerProvider.get());
        injectObveLinController(instance, obveLinControllerProvider.get());
        injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
        injectSpoSkillController(instance, spoSkillControllerProvider.get());
    }
}
