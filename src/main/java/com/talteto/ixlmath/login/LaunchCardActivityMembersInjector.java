/*
 * Fills the dependency fields of a LaunchCardActivity through Dagger's MembersInjector contract.
 * The constructor, or the static create factory, stores nineteen javax.inject Providers without
 * resolving any of them. Values are fetched only when injectMembers runs. Injection then goes in
 * three stages: fields set through the application-package BaseActivityMembersInjector, fields set
 * through the same-named class in this login package, and last the activity's own
 * serverDefinedErrorHelper field, set by this class's static setter. Every value comes from a
 * Provider.get() call made during that injection, so whether two activities share an object
 * depends on how each binding is scoped.
 */
package com.talteto.ixlmath.login;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.talteto.ixlmath.application.BaseActivityMembersInjector;
import com.talteto.ixlmath.obveLin.ObveLinController;
import com.talteto.ixlmath.obveLin.SkillRepository;
import com.talteto.ixlmath.obveLin.SpoSkillRepository;
import com.talteto.ixlmath.midaro.viewmodel.GroupJamViewModelFactory;
import com.talteto.ixlmath.livemessage.LiveMessageRepository;
import com.talteto.ixlmath.network.ApiRepository;
import com.talteto.ixlmath.network.ServerErrorParser;
import com.talteto.ixlmath.settings.UserSettings;
import com.talteto.ixlmath.util.BitmapCache;
import com.talteto.ixlmath.util.LocaleEditionManager;
import com.talteto.ixlmath.util.PicassoHelper;
import com.talteto.ixlmath.util.ViewUtils;
import com.squareup.otto.Bus;
import notifications.pubsub.NotificationListener;
import rx.subscriptions.CompositeSubscription;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class LaunchCardActivityMembersInjector implements MembersInjector {
    /**
     * Each field holds a provider rather than a value, so nothing is created when the injector is
     * built. Every injectMembers call asks each provider again, and a provider bound without a
     * scope may return a new object each time.
     */
    private final Provider<Bus> busProvider;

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
     * This provider and the next two are consumed only through the login-package
     * BaseActivityMembersInjector, never through the application-package one.
     */
    private final Provider<LiveMessageRepository> liveMessageProvider;

    private final Provider<NotificationListener> pubSubGeneralProvider;

    private final Provider<GroupJamViewModelFactory> groupJamViewModelFactoryProvider;

    /**
     * Only copies the arguments into fields, in the order of the parameter list. No argument is
     * checked for null, so a null provider surfaces later as a NullPointerException at its get()
     * call inside injectMembers.
     */
    public LaunchCardActivityMembersInjector(Provider<Bus> busProvider,
            Provider<ApiRepository> rxApiServiceProvider,
            Provider<UserSettings> sharedPreferencesHelperProvider,
            Provider<LoginManager> loginNetworkControllerProvider,
            Provider<LogoutNetworkController> logoutNetworkControllerProvider,
            Provider<PicassoHelper> picassoHelperProvider,
            Provider<ViewUtils> displayUtilProvider,
            Provider<Gson> gsonProvider,
            Provider<CompositeSubscription> compositeSubscriptionProvider,
            Provider<ObveLinController> obveLinControllerProvider,
            Provider<SpoSkillRepository> spoSkillControllerProvider,
            Provider<LocaleEditionManager> localizationUtilProvider,
            Provider<FirebaseCrashlytics> crashlyticsProvider,
            Provider<SkillRepository> skillProvider,
            Provider<BitmapCache> bitmapsCacheProvider,
            Provider<ServerErrorParser> serverDefinedErrorHelperProvider,
            Provider<LiveMessageRepository> liveMessageProvider,
            Provider<NotificationListener> pubSubGeneralProvider,
            Provider<GroupJamViewModelFactory> groupJamViewModelFactoryProvider) {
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
        this.liveMessageProvider = liveMessageProvider;
        this.pubSubGeneralProvider = pubSubGeneralProvider;
        this.groupJamViewModelFactoryProvider = groupJamViewModelFactoryProvider;
    }

    /**
     * Static factory that forwards its arguments unchanged and positionally to the constructor.
     * The return type is the raw MembersInjector, so callers lose the LaunchCardActivity type and
     * reach the typed overload only through the Object-taking injectMembers.
     */
    public static MembersInjector create(Provider<Bus> busProvider,
            Provider<ApiRepository> rxApiServiceProvider,
            Provider<UserSettings> sharedPreferencesHelperProvider,
            Provider<LoginManager> loginNetworkControllerProvider,
            Provider<LogoutNetworkController> logoutNetworkControllerProvider,
            Provider<PicassoHelper> picassoHelperProvider,
            Provider<ViewUtils> displayUtilProvider,
            Provider<Gson> gsonProvider,
            Provider<CompositeSubscription> compositeSubscriptionProvider,
            Provider<ObveLinController> obveLinControllerProvider,
            Provider<SpoSkillRepository> spoSkillControllerProvider,
            Provider<LocaleEditionManager> localizationUtilProvider,
            Provider<FirebaseCrashlytics> crashlyticsProvider,
            Provider<SkillRepository> skillProvider,
            Provider<BitmapCache> bitmapsCacheProvider,
            Provider<ServerErrorParser> serverDefinedErrorHelperProvider,
            Provider<LiveMessageRepository> liveMessageProvider,
            Provider<NotificationListener> pubSubGeneralProvider,
            Provider<GroupJamViewModelFactory> groupJamViewModelFactoryProvider) {
        return new LaunchCardActivityMembersInjector(busProvider, rxApiServiceProvider, sharedPreferencesHelperProvider, loginNetworkControllerProvider, logoutNetworkControllerProvider, picassoHelperProvider, displayUtilProvider, gsonProvider, compositeSubscriptionProvider, obveLinControllerProvider, spoSkillControllerProvider, localizationUtilProvider, crashlyticsProvider, skillProvider, bitmapsCacheProvider, serverDefinedErrorHelperProvider, liveMessageProvider, pubSubGeneralProvider, groupJamViewModelFactoryProvider);
    }

    /**
     * Writes straight into the activity's serverDefinedErrorHelper field, so that field cannot be
     * private to LaunchCardActivity for this separate class to compile. A null argument is stored
     * as is.
     */
    public static void injectServerDefinedErrorHelper(LaunchCardActivity instance,
            ServerErrorParser serverDefinedErrorHelper) {
        instance.serverDefinedErrorHelper = serverDefinedErrorHelper;
    }

    /**
     * Entry point for the raw MembersInjector interface. The cast means that passing anything
     * other than a LaunchCardActivity or a subclass throws ClassCastException before any provider
     * is asked or any field is touched.
     */
    @Override
    public void injectMembers(Object instance) {
        injectMembers((LaunchCardActivity) instance);
    }

    public void injectMembers(LaunchCardActivity instance) {
        // The unqualified BaseActivityMembersInjector resolves to the imported application-package
        // class, because a single-type import shadows the same-named class in this package. The
        // later calls spell out the login-package name to reach that class instead.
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
        // serverDefinedErrorHelperProvider is asked here for the base-level setter and asked again
        // at the end of this method for this class's own setter, so one injection calls its get()
        // twice.
        BaseActivityMembersInjector.injectServerDefinedErrorHelper(instance, serverDefinedErrorHelperProvider.get());
        // obveLinControllerProvider is asked again here, after the base-level call. Unless that
        // provider returns a shared instance, the two assignments may hold different objects.
        com.talteto.ixlmath.login.BaseActivityMembersInjector.injectObveLinController(instance, obveLinControllerProvider.get());
        // These three values come only from providers that no base-level call uses. They are
        // written through the login-package injector after all base-level fields are set.
        com.talteto.ixlmath.login.BaseActivityMembersInjector.injectLiveMessageProvider(instance, liveMessageProvider.get());
        com.talteto.ixlmath.login.BaseActivityMembersInjector.injectPubSubGeneralProvider(instance, pubSubGeneralProvider.get());
        com.talteto.ixlmath.login.BaseActivityMembersInjector.injectGroupJamViewModelFactory(instance, groupJamViewModelFactoryProvider.get());
        // Runs last, so if the base-level setter above writes the same serverDefinedErrorHelper
        // field, this second provider value is the one the activity keeps. Moving this line above
        // the base-level block would reverse which value wins.
        injectServerDefinedErrorHelper(instance, serverDefinedErrorHelperProvider.get());
    }
}
