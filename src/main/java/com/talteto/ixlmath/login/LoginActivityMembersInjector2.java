/*
 * Fills the dependency fields of a LoginActivity through Dagger's MembersInjector contract,
 * following the same three-stage pattern as the launch-card injector but with twenty-two
 * providers. The first nineteen feed the application-package BaseActivityMembersInjector and the
 * same-named login-package class. The last three, for the network helper, the
 * LoginViewModelFactory and the ServerOAuthErrorFactory, feed only LoginActivity's own fields.
 * Providers are stored at construction and resolved only inside injectMembers, with one get() per
 * setter call. That makes twenty-four lookups per injection, and serverDefinedErrorHelperProvider
 * is among the providers asked twice.
 */
package com.talteto.ixlmath.login;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.talteto.ixlmath.application.BaseActivityMembersInjector;
import com.talteto.ixlmath.application.error.ServerOAuthErrorFactory;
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
import com.talteto.ixlmath.util.NetworkHelper;
import com.talteto.ixlmath.util.PicassoHelper;
import com.talteto.ixlmath.util.ViewUtils;
import com.squareup.otto.Bus;
import notifications.pubsub.NotificationListener;
import rx.subscriptions.CompositeSubscription;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivityMembersInjector2 implements MembersInjector {
    /**
     * Like every field here, this stores the provider, not its value. Each injectMembers call asks
     * it again, so an unscoped binding yields a new object for each activity.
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

    private final Provider<LiveMessageRepository> liveMessageProvider;

    private final Provider<NotificationListener> pubSubGeneralProvider;

    private final Provider<GroupJamViewModelFactory> groupJamViewModelFactoryProvider;

    /**
     * This provider and the next two exist only in the login injector. They are read solely by the
     * static setters below, which write LoginActivity fields directly.
     */
    private final Provider<NetworkHelper> networkUtilProvider;

    private final Provider<LoginViewModelFactory> viewModelFactoryProvider;

    private final Provider<ServerOAuthErrorFactory> oAuthErrorFactoryProvider;

    /**
     * Copies all twenty-two providers into fields without resolving or null-checking any of them.
     * The last three parameters, kept on one line, are the login-only providers, and create passes
     * them positionally in this same order.
     */
    public LoginActivityMembersInjector2(Provider<Bus> busProvider,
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
            Provider<GroupJamViewModelFactory> groupJamViewModelFactoryProvider,
            Provider<NetworkHelper> networkUtilProvider, Provider<LoginViewModelFactory> viewModelFactoryProvider, Provider<ServerOAuthErrorFactory> oAuthErrorFactoryProvider) {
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
        this.networkUtilProvider = networkUtilProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.oAuthErrorFactoryProvider = oAuthErrorFactoryProvider;
    }

    /**
     * Forwards its arguments positionally to the constructor. Each parameter carries a distinct
     * Provider type argument, so passing two in the wrong slots fails to compile rather than
     * injecting the wrong object.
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
            Provider<GroupJamViewModelFactory> groupJamViewModelFactoryProvider,
            Provider<NetworkHelper> networkUtilProvider, Provider<LoginViewModelFactory> viewModelFactoryProvider, Provider<ServerOAuthErrorFactory> oAuthErrorFactoryProvider) {
        return new LoginActivityMembersInjector2(busProvider, rxApiServiceProvider, sharedPreferencesHelperProvider, loginNetworkControllerProvider, logoutNetworkControllerProvider, picassoHelperProvider, displayUtilProvider, gsonProvider, compositeSubscriptionProvider, obveLinControllerProvider, spoSkillControllerProvider, localizationUtilProvider, crashlyticsProvider, skillProvider, bitmapsCacheProvider, serverDefinedErrorHelperProvider, liveMessageProvider, pubSubGeneralProvider, groupJamViewModelFactoryProvider, networkUtilProvider, viewModelFactoryProvider, oAuthErrorFactoryProvider);
    }

    /**
     * Direct field write on LoginActivity, so networkUtil must be visible to this package. Unlike
     * the base-level setters, it is typed to LoginActivity and accepts only that class and its
     * subclasses.
     */
    public static void injectNetworkUtil(LoginActivity instance, NetworkHelper networkUtil) {
        instance.networkUtil = networkUtil;
    }

    /**
     * Stores the OAuth error factory as given. It is called last in injectMembers, after every
     * other field has been set.
     */
    public static void injectOAuthErrorFactory(LoginActivity instance, ServerOAuthErrorFactory oAuthErrorFactory) {
        instance.oAuthErrorFactory = oAuthErrorFactory;
    }

    /**
     * Same shape as the launch-card setter but typed to LoginActivity. It writes the
     * serverDefinedErrorHelper field, which the base-level setter may already have filled.
     */
    public static void injectServerDefinedErrorHelper(LoginActivity instance,
            ServerErrorParser serverDefinedErrorHelper) {
        instance.serverDefinedErrorHelper = serverDefinedErrorHelper;
    }

    /**
     * Hands the activity its LoginViewModelFactory. The value comes from viewModelFactoryProvider,
     * which no base-level setter reads.
     */
    public static void injectViewModelFactory(LoginActivity instance, LoginViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    /**
     * Raw-interface entry point. Anything other than a LoginActivity or a subclass fails the cast
     * with ClassCastException before any provider is asked, so a mis-typed call leaves no field
     * half-filled.
     */
    @Override
    public void injectMembers(Object instance) {
        injectMembers((LoginActivity) instance);
    }

    public void injectMembers(LoginActivity instance) {
        // The unqualified BaseActivityMembersInjector is the imported application-package class,
        // because a single-type import shadows the same-named class in this login package. That is
        // why the second block spells out its full name.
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
        // serverDefinedErrorHelperProvider is resolved here and again in the login-only block, so
        // each injection makes two get() calls for that binding.
        BaseActivityMembersInjector.injectServerDefinedErrorHelper(instance, serverDefinedErrorHelperProvider.get());
        // obveLinControllerProvider is asked a second time here, after the base-level call
        // above. Unless that provider hands back one shared instance, the two assignments may
        // receive different objects.
        com.talteto.ixlmath.login.BaseActivityMembersInjector.injectObveLinController(instance, obveLinControllerProvider.get());
        // These login-package setters take values from liveMessageProvider, pubSubGeneralProvider
        // and groupJamViewModelFactoryProvider, none of which the application-package block reads.
        com.talteto.ixlmath.login.BaseActivityMembersInjector.injectLiveMessageProvider(instance, liveMessageProvider.get());
        com.talteto.ixlmath.login.BaseActivityMembersInjector.injectPubSubGeneralProvider(instance, pubSubGeneralProvider.get());
        com.talteto.ixlmath.login.BaseActivityMembersInjector.injectGroupJamViewModelFactory(instance, groupJamViewModelFactoryProvider.get());
        // From here on only LoginActivity fields are written, through this class's own static
        // setters, after every inherited field is in place.
        injectNetworkUtil(instance, networkUtilProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
        // If the base-level setter at the top wrote the same field, this later call replaces its
        // value. Keeping it after that block therefore decides which provider result the activity
        // holds.
        injectServerDefinedErrorHelper(instance, serverDefinedErrorHelperProvider.get());
        injectOAuthErrorFactory(instance, oAuthErrorFactoryProvider.get());
    }
}
