/*
 * Fills the injectable fields of an AboutUsActivity from 21 Providers, as a Dagger
 * MembersInjector. The constructor, or the static create factory, only stores the providers.
 * injectMembers then calls get() on each provider and passes the value to a static setter. It sets
 * 16 base-activity fields through BaseActivityMembersInjector first, then 4 group-jam fields
 * through GroupJamMembersInjector, and finally the activity's own aboutUsViewModelFactory. Values
 * are fetched again on every injectMembers call, so whether two activities share an instance
 * depends only on what each provider returns.
 */
package com.talteto.ixlmath.settings.aboutus;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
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
import com.squareup.otto.Bus;

import javax.inject.Provider;

import dagger.MembersInjector;
import rx.subscriptions.CompositeSubscription;

public final class AboutUsActivityMembersInjector implements MembersInjector<AboutUsActivity> {
    /**
     * Each field holds one Provider, kept unresolved until injectMembers runs. Several field names
     * differ from the type they supply, and the code goes by the type: rxApiServiceProvider gives
     * an ApiRepository, loginNetworkControllerProvider a LoginManager, displayUtilProvider a
     * ViewUtils, and skillProvider a SkillRepository.
     */
    private final Provider<Bus> busProvider;

    private final Provider<ApiRepository> rxApiServiceProvider;

    /**
     * Supplies a UserSettings, which injectMembers hands to the base setter named
     * injectSharedPreferencesHelper.
     */
    private final Provider<UserSettings> sharedPreferencesHelperProvider;

    private final Provider<LoginManager> loginNetworkControllerProvider;

    private final Provider<LogoutNetworkController> logoutNetworkControllerProvider;

    private final Provider<PicassoHelper> picassoHelperProvider;

    private final Provider<ViewUtils> displayUtilProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<CompositeSubscription> compositeSubscriptionProvider;

    private final Provider<ObveLinController> obveLinControllerProvider;

    /**
     * Supplies a SpoSkillRepository; localizationUtilProvider below supplies a
     * LocaleEditionManager, and serverDefinedErrorHelperProvider a ServerErrorParser.
     */
    private final Provider<SpoSkillRepository> spoSkillControllerProvider;

    private final Provider<LocaleEditionManager> localizationUtilProvider;

    private final Provider<FirebaseCrashlytics> crashlyticsProvider;

    private final Provider<SkillRepository> skillProvider;

    private final Provider<BitmapCache> bitmapsCacheProvider;

    private final Provider<ServerErrorParser> serverDefinedErrorHelperProvider;

    private final Provider<LiveMessageViewModelFactory> liveMessageViewModelFactoryProvider;

    private final Provider<GroupJamViewModelFactory> groupJamViewModelFactoryProvider;

    private final Provider<MidaRoSocketHandler> groupJamProvider;

    private final Provider<GroupJamViewModel> groupJamRepositoryProvider;

    private final Provider<AboutUsViewModelFactory> aboutUsViewModelFactoryProvider;

    /**
     * Only stores the providers, with no null checks and no get() calls. A null provider is
     * therefore not caught here and only fails once injectMembers dereferences it.
     */
    public AboutUsActivityMembersInjector(Provider<Bus> busProvider,
        Provider<ApiRepository> rxApiServiceProvider,
        Provider<UserSettings> sharedPreferencesHelperProvider,
        Provider<LoginManager> loginNetworkControllerProvider,
        Provider<LogoutNetworkController> logoutNetworkControllerProvider,
        Provider<PicassoHelper> picassoHelperProvider, Provider<ViewUtils> displayUtilProvider,
        Provider<Gson> gsonProvider,
        Provider<CompositeSubscription> compositeSubscriptionProvider,
        Provider<ObveLinController> obveLinControllerProvider,
        Provider<SpoSkillRepository> spoSkillControllerProvider,
        Provider<LocaleEditionManager> localizationUtilProvider,
        Provider<FirebaseCrashlytics> crashlyticsProvider,
        Provider<SkillRepository> skillProvider,
        Provider<BitmapCache> bitmapsCacheProvider,
        Provider<ServerErrorParser> serverDefinedErrorHelperProvider,
        Provider<LiveMessageViewModelFactory> liveMessageViewModelFactoryProvider,
        Provider<GroupJamViewModelFactory> groupJamViewModelFactoryProvider,
        Provider<MidaRoSocketHandler> groupJamProvider,
        Provider<GroupJamViewModel> groupJamRepositoryProvider,
        Provider<AboutUsViewModelFactory> aboutUsViewModelFactoryProvider) {
        // Every assignment pairs a parameter with the field of the same name. Because all 21
        // provider types are distinct, swapping two arguments at a call site fails to compile
        // rather than injecting the wrong object.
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
        this.aboutUsViewModelFactoryProvider = aboutUsViewModelFactoryProvider;
    }

    /**
     * Static factory with the same 21 parameters in the same order as the constructor; it returns
     * the injector typed as the MembersInjector interface.
     */
    public static MembersInjector<AboutUsActivity> create(
        Provider<Bus> busProvider,
        Provider<ApiRepository> rxApiServiceProvider,
        Provider<UserSettings> sharedPreferencesHelperProvider,
        Provider<LoginManager> loginNetworkControllerProvider,
        Provider<LogoutNetworkController> logoutNetworkControllerProvider,
        Provider<PicassoHelper> picassoHelperProvider, Provider<ViewUtils> displayUtilProvider,
        Provider<Gson> gsonProvider,
        Provider<CompositeSubscription> compositeSubscriptionProvider,
        Provider<ObveLinController> obveLinControllerProvider,
        Provider<SpoSkillRepository> spoSkillControllerProvider,
        Provider<LocaleEditionManager> localizationUtilProvider,
        Provider<FirebaseCrashlytics> crashlyticsProvider,
        Provider<SkillRepository> skillProvider,
        Provider<BitmapCache> bitmapsCacheProvider,
        Provider<ServerErrorParser> serverDefinedErrorHelperProvider,
        Provider<LiveMessageViewModelFactory> liveMessageViewModelFactoryProvider,
        Provider<GroupJamViewModelFactory> groupJamViewModelFactoryProvider,
        Provider<MidaRoSocketHandler> groupJamProvider,
        Provider<GroupJamViewModel> groupJamRepositoryProvider,
        Provider<AboutUsViewModelFactory> aboutUsViewModelFactoryProvider) {
        // Arguments are forwarded positionally, so the order here must track the constructor's
        // parameter list exactly.
        return new AboutUsActivityMembersInjector(busProvider, rxApiServiceProvider,
            sharedPreferencesHelperProvider, loginNetworkControllerProvider,
            logoutNetworkControllerProvider, picassoHelperProvider, displayUtilProvider,
            gsonProvider, compositeSubscriptionProvider, obveLinControllerProvider,
            spoSkillControllerProvider, localizationUtilProvider, crashlyticsProvider,
            skillProvider, bitmapsCacheProvider, serverDefinedErrorHelperProvider,
            liveMessageViewModelFactoryProvider, groupJamViewModelFactoryProvider,
            groupJamProvider, groupJamRepositoryProvider, aboutUsViewModelFactoryProvider);
    }

    /**
     * Writes the field directly, so AboutUsActivity.aboutUsViewModelFactory must stay visible to
     * this package. Being static, it needs no injector instance, in the same way injectMembers
     * calls the base and group-jam setters.
     */
    public static void injectAboutUsViewModelFactory(AboutUsActivity instance,
        AboutUsViewModelFactory aboutUsViewModelFactory) {
        instance.aboutUsViewModelFactory = aboutUsViewModelFactory;
    }

    /**
     * Each call resolves every provider afresh through get(); calling it twice on one activity
     * overwrites each field with whatever the providers return the second time.
     */
    @Override
    public void injectMembers(AboutUsActivity instance) {
        // Fields declared for all base activities are set first, through static setters on
        // BaseActivityMembersInjector, one call per provider.
        BaseActivityMembersInjector.injectBus(instance, busProvider.get());
        BaseActivityMembersInjector.injectRxApiService(instance, rxApiServiceProvider.get());
        BaseActivityMembersInjector.injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
        BaseActivityMembersInjector.injectLoginNetworkController(instance, loginNetworkControllerProvider.get());
        BaseActivityMembersInjector.injectLogoutNetworkController(instance, logoutNetworkControllerProvider.get());
        BaseActivityMembersInjector.injectPicassoHelper(instance, picassoHelperProvider.get());
        BaseActivityMembersInjector.injectDisplayUtil(instance, displayUtilProvider.get());
        BaseActivityMembersInjector.injectGson(instance, gsonProvider.get());
        // The CompositeSubscription comes from the provider on each injection, so the activity
        // does not share it with earlier injections unless the provider returns the same object.
        BaseActivityMembersInjector.injectCompositeSubscription(instance, compositeSubscriptionProvider.get());
        BaseActivityMembersInjector.injectObveLinController(instance, obveLinControllerProvider.get());
        BaseActivityMembersInjector.injectSpoSkillController(instance, spoSkillControllerProvider.get());
        BaseActivityMembersInjector.injectLocalizationUtil(instance, localizationUtilProvider.get());
        BaseActivityMembersInjector.injectCrashlytics(instance, crashlyticsProvider.get());
        BaseActivityMembersInjector.injectSkillProvider(instance, skillProvider.get());
        BaseActivityMembersInjector.injectBitmapsCache(instance, bitmapsCacheProvider.get());
        // The last of the 16 base-activity setters; the ServerErrorParser goes into the field the
        // setter names serverDefinedErrorHelper.
        BaseActivityMembersInjector.injectServerDefinedErrorHelper(instance, serverDefinedErrorHelperProvider.get());
        // These four fields belong to the group-jam layer. groupJamProvider supplies a
        // MidaRoSocketHandler and groupJamRepositoryProvider a GroupJamViewModel.
        GroupJamMembersInjector.injectLiveMessageViewModelFactory(instance, liveMessageViewModelFactoryProvider.get());
        GroupJamMembersInjector.injectGroupJamViewModelFactory(instance, groupJamViewModelFactoryProvider.get());
        GroupJamMembersInjector.injectGroupJamProvider(instance, groupJamProvider.get());
        GroupJamMembersInjector.injectGroupJamRepository(instance, groupJamRepositoryProvider.get());
        // The field specific to this activity is set last, after the inherited and group-jam
        // fields.
        injectAboutUsViewModelFactory(instance, aboutUsViewModelFactoryProvider.get());
    }
}
