/*
 * Fills twenty-four dependencies of a BottomNavigationActivity from Dagger providers: the sixteen
 * BaseActivity fields, four values handed to GroupJamMembersInjector's setters, and four fields
 * written by this class's own setters. The constructor, also reached through create, only stores
 * the providers. injectMembers calls get() on each one, in the same order as the constructor
 * parameters, and passes each result to a static setter. For the inherited values it calls the
 * setters of BaseActivityMembersInjector and GroupJamMembersInjector one by one instead of calling
 * another injector's injectMembers. A BottomNavigationActivity must therefore be assignable to the
 * instance parameter of both sets of setters.
 */
package com.talteto.ixlmath.application;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.talteto.ixlmath.application.viewmodel.BottomNavViewModelFactory;
import com.talteto.ixlmath.diagnostic.viewmodel.DiagnosticViewModel;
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
import com.talteto.ixlmath.practice.webview.WebViewCache;
import com.talteto.ixlmath.settings.UserSettings;
import com.talteto.ixlmath.util.BitmapCache;
import com.talteto.ixlmath.util.LocaleEditionManager;
import com.talteto.ixlmath.util.NetworkHelper;
import com.talteto.ixlmath.util.PicassoHelper;
import com.talteto.ixlmath.util.ViewUtils;
import com.squareup.otto.Bus;

import javax.inject.Provider;

import dagger.MembersInjector;
import rx.subscriptions.CompositeSubscription;

public final class BottomNavigationActivityMembersInjector implements MembersInjector<BottomNavigationActivity> {
    /**
     * busProvider and webViewCacheProvider are declared above the constructor and the other
     * twenty-two below it; their position does not change how they are set or used.
     */
    private final Provider<Bus> busProvider;
    /**
     * Supplies the WebViewCache that injectWebViewCache writes into the activity.
     */
    private final Provider<WebViewCache> webViewCacheProvider;

    /**
     * Keeps every provider without calling get(). The parameters come in three groups: first the
     * sixteen that BaseActivityMembersInjector's constructor also takes, in the same order, then
     * the four group-jam providers, then the four for this activity's own fields. All twenty-four
     * Provider types differ, so a misplaced argument fails to compile.
     */
    public BottomNavigationActivityMembersInjector(Provider<Bus> busProvider, Provider<ApiRepository> rxApiServiceProvider, Provider<UserSettings> sharedPreferencesHelperProvider, Provider<LoginManager> loginNetworkControllerProvider, Provider<LogoutNetworkController> logoutNetworkControllerProvider, Provider<PicassoHelper> picassoHelperProvider, Provider<ViewUtils> displayUtilProvider, Provider<Gson> gsonProvider, Provider<CompositeSubscription> compositeSubscriptionProvider, Provider<ObveLinController> obveLinControllerProvider, Provider<SpoSkillRepository> spoSkillControllerProvider, Provider<LocaleEditionManager> localizationUtilProvider, Provider<FirebaseCrashlytics> crashlyticsProvider, Provider<SkillRepository> skillProvider, Provider<BitmapCache> bitmapsCacheProvider, Provider<ServerErrorParser> serverDefinedErrorHelperProvider, Provider<LiveMessageViewModelFactory> liveMessageViewModelFactoryProvider, Provider<GroupJamViewModelFactory> groupJamViewModelFactoryProvider, Provider<MidaRoSocketHandler> groupJamProvider, Provider<GroupJamViewModel> groupJamRepositoryProvider, Provider<WebViewCache> webViewCacheProvider, Provider<NetworkHelper> networkUtilProvider, Provider<BottomNavViewModelFactory> bottomNavigationViewModelFactoryProvider, Provider<DiagnosticViewModel> statsRepositoryProvider) {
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
        this.webViewCacheProvider = webViewCacheProvider;
        this.networkUtilProvider = networkUtilProvider;
        this.bottomNavigationViewModelFactoryProvider = bottomNavigationViewModelFactoryProvider;
        this.statsRepositoryProvider = statsRepositoryProvider;
    }

    /**
     * Together with busProvider above, these fifteen mirror BaseActivityMembersInjector's provider
     * fields one for one, in name and type.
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
    private final Provider<LiveMessageViewModelFactory> liveMessageViewModelFactoryProvider;
    private final Provider<GroupJamViewModelFactory> groupJamViewModelFactoryProvider;
    /**
     * Supplies a MidaRoSocketHandler, which injectMembers passes to
     * GroupJamMembersInjector.injectGroupJamProvider.
     */
    private final Provider<MidaRoSocketHandler> groupJamProvider;
    /**
     * Supplies a GroupJamViewModel, which injectMembers passes to
     * GroupJamMembersInjector.injectGroupJamRepository.
     */
    private final Provider<GroupJamViewModel> groupJamRepositoryProvider;
    /**
     * Supplies the NetworkHelper stored in the activity's networkUtil field.
     */
    private final Provider<NetworkHelper> networkUtilProvider;
    private final Provider<BottomNavViewModelFactory> bottomNavigationViewModelFactoryProvider;
    /**
     * Supplies the DiagnosticViewModel that injectStatsRepository stores in the activity's
     * statsRepository field.
     */
    private final Provider<DiagnosticViewModel> statsRepositoryProvider;

    /**
     * Takes the same twenty-four providers as the constructor, in the same order, and returns a
     * new injector on every call, keeping nothing between calls.
     */
    public static MembersInjector<BottomNavigationActivity> create(Provider<Bus> busProvider, Provider<ApiRepository> rxApiServiceProvider, Provider<UserSettings> sharedPreferencesHelperProvider, Provider<LoginManager> loginNetworkControllerProvider, Provider<LogoutNetworkController> logoutNetworkControllerProvider, Provider<PicassoHelper> picassoHelperProvider, Provider<ViewUtils> displayUtilProvider, Provider<Gson> gsonProvider, Provider<CompositeSubscription> compositeSubscriptionProvider, Provider<ObveLinController> obveLinControllerProvider, Provider<SpoSkillRepository> spoSkillControllerProvider, Provider<LocaleEditionManager> localizationUtilProvider, Provider<FirebaseCrashlytics> crashlyticsProvider, Provider<SkillRepository> skillProvider, Provider<BitmapCache> bitmapsCacheProvider, Provider<ServerErrorParser> serverDefinedErrorHelperProvider, Provider<LiveMessageViewModelFactory> liveMessageViewModelFactoryProvider, Provider<GroupJamViewModelFactory> groupJamViewModelFactoryProvider, Provider<MidaRoSocketHandler> groupJamProvider, Provider<GroupJamViewModel> groupJamRepositoryProvider, Provider<WebViewCache> webViewCacheProvider, Provider<NetworkHelper> networkUtilProvider, Provider<BottomNavViewModelFactory> bottomNavigationViewModelFactoryProvider, Provider<DiagnosticViewModel> statsRepositoryProvider) {
        return new BottomNavigationActivityMembersInjector(busProvider, rxApiServiceProvider, sharedPreferencesHelperProvider, loginNetworkControllerProvider, logoutNetworkControllerProvider, picassoHelperProvider, displayUtilProvider, gsonProvider, compositeSubscriptionProvider, obveLinControllerProvider, spoSkillControllerProvider, localizationUtilProvider, crashlyticsProvider, skillProvider, bitmapsCacheProvider, serverDefinedErrorHelperProvider, liveMessageViewModelFactoryProvider, groupJamViewModelFactoryProvider, groupJamProvider, groupJamRepositoryProvider, webViewCacheProvider, networkUtilProvider, bottomNavigationViewModelFactoryProvider, statsRepositoryProvider);
    }

    /**
     * Static setters for the four fields that only BottomNavigationActivity has. Each one assigns
     * whatever value is passed, null included, and replaces any earlier value.
     */
    public static void injectBottomNavigationViewModelFactory(BottomNavigationActivity instance, BottomNavViewModelFactory bottomNavViewModelFactory) {
        instance.bottomNavigationViewModelFactory = bottomNavViewModelFactory;
    }

    public static void injectNetworkUtil(BottomNavigationActivity instance, NetworkHelper networkHelper) {
        instance.networkUtil = networkHelper;
    }

    /**
     * Stores a DiagnosticViewModel under the field name statsRepository, so trace its use by that
     * field name rather than by its type.
     */
    public static void injectStatsRepository(BottomNavigationActivity instance, DiagnosticViewModel diagnosticViewModel) {
        instance.statsRepository = diagnosticViewModel;
    }

    public static void injectWebViewCache(BottomNavigationActivity instance, WebViewCache webViewCache) {
        instance.webViewCache = webViewCache;
    }

    /**
     * Does not call BaseActivityMembersInjector.injectMembers; it repeats each base setter call
     * itself. A dependency added to BaseActivityMembersInjector.injectMembers also needs a
     * provider field, matching constructor and create parameters, and a setter call here. Without
     * them this injector never sets that field on a BottomNavigationActivity.
     */
    @Override
    public void injectMembers(BottomNavigationActivity instance) {
        // The sixteen base fields come first, in the same order as
        // BaseActivityMembersInjector.injectMembers. Each get() result goes straight into a
        // setter, so this injector holds no dependency once the call ends.
        BaseActivityMembersInjector.injectBus(instance, this.busProvider.get());
        BaseActivityMembersInjector.injectRxApiService(instance, this.rxApiServiceProvider.get());
        BaseActivityMembersInjector.injectSharedPreferencesHelper(instance, this.sharedPreferencesHelperProvider.get());
        BaseActivityMembersInjector.injectLoginNetworkController(instance, this.loginNetworkControllerProvider.get());
        BaseActivityMembersInjector.injectLogoutNetworkController(instance, this.logoutNetworkControllerProvider.get());
        BaseActivityMembersInjector.injectPicassoHelper(instance, this.picassoHelperProvider.get());
        BaseActivityMembersInjector.injectDisplayUtil(instance, this.displayUtilProvider.get());
        BaseActivityMembersInjector.injectGson(instance, this.gsonProvider.get());
        BaseActivityMembersInjector.injectCompositeSubscription(instance, this.compositeSubscriptionProvider.get());
        BaseActivityMembersInjector.injectObveLinController(instance, this.obveLinControllerProvider.get());
        BaseActivityMembersInjector.injectSpoSkillController(instance, this.spoSkillControllerProvider.get());
        BaseActivityMembersInjector.injectLocalizationUtil(instance, this.localizationUtilProvider.get());
        BaseActivityMembersInjector.injectCrashlytics(instance, this.crashlyticsProvider.get());
        BaseActivityMembersInjector.injectSkillProvider(instance, this.skillProvider.get());
        BaseActivityMembersInjector.injectBitmapsCache(instance, this.bitmapsCacheProvider.get());
        BaseActivityMembersInjector.injectServerDefinedErrorHelper(instance, this.serverDefinedErrorHelperProvider.get());
        // The four group-jam values are passed with this same instance; if any get() above has
        // thrown, none of these calls run.
        GroupJamMembersInjector.injectLiveMessageViewModelFactory(instance, this.liveMessageViewModelFactoryProvider.get());
        GroupJamMembersInjector.injectGroupJamViewModelFactory(instance, this.groupJamViewModelFactoryProvider.get());
        GroupJamMembersInjector.injectGroupJamProvider(instance, this.groupJamProvider.get());
        GroupJamMembersInjector.injectGroupJamRepository(instance, this.groupJamRepositoryProvider.get());
        // This activity's own four fields come last, so they are the first left unset when an
        // earlier provider throws. If instance is null, the first base setter throws
        // NullPointerException after busProvider.get() has already run.
        injectWebViewCache(instance, this.webViewCacheProvider.get());
        injectNetworkUtil(instance, this.networkUtilProvider.get());
        injectBottomNavigationViewModelFactory(instance, this.bottomNavigationViewModelFactoryProvider.get());
        injectStatsRepository(instance, this.statsRepositoryProvider.get());
    }
}
