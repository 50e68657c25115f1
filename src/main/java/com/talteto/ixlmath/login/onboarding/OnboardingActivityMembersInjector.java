/*
 * Injects every dependency an OnboardingActivity needs, by implementing Dagger's MembersInjector
 * over nineteen javax.inject Providers held in final fields. The constructor and create only store
 * the providers; no value is fetched until injectMembers runs. Each injectMembers call pulls a
 * fresh get() from every provider and writes the values in three layers: first the fields declared
 * for all activities, through the application package's BaseActivityMembersInjector, then the
 * login-level fields, through the login package's injector of the same name, and last the
 * activity's own sharedPreferencesHelper.
 */
package com.talteto.ixlmath.login.onboarding;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.talteto.ixlmath.application.BaseActivityMembersInjector;
import com.talteto.ixlmath.obveLin.ObveLinController;
import com.talteto.ixlmath.obveLin.SkillRepository;
import com.talteto.ixlmath.obveLin.SpoSkillRepository;
import com.talteto.ixlmath.midaro.viewmodel.GroupJamViewModelFactory;
import com.talteto.ixlmath.livemessage.LiveMessageRepository;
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

import dagger.MembersInjector;
import notifications.pubsub.NotificationListener;
import rx.subscriptions.CompositeSubscription;

import javax.inject.Provider;

public final class OnboardingActivityMembersInjector implements MembersInjector<OnboardingActivity> {
  /**
   * Each field holds a Provider, not a value, so the object injected is whatever the provider
   * returns at injection time, and its scope decides whether two calls share one instance.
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
   * Stores the providers without calling them or checking them for null; a null provider only
   * fails, with a NullPointerException, when injectMembers calls get() on it.
   */
  public OnboardingActivityMembersInjector(
      Provider<Bus> busProvider,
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
   * Static factory that does nothing beyond the constructor; every argument is passed through in
   * the same order as the constructor's parameters.
   */
  public static MembersInjector<OnboardingActivity> create(
      Provider<Bus> busProvider,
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
    return new OnboardingActivityMembersInjector(busProvider, rxApiServiceProvider, sharedPreferencesHelperProvider, loginNetworkControllerProvider, logoutNetworkControllerProvider, picassoHelperProvider, displayUtilProvider, gsonProvider, compositeSubscriptionProvider, obveLinControllerProvider, spoSkillControllerProvider, localizationUtilProvider, crashlyticsProvider, skillProvider, bitmapsCacheProvider, serverDefinedErrorHelperProvider, liveMessageProvider, pubSubGeneralProvider, groupJamViewModelFactoryProvider);
  }

  /**
   * Writes straight to the activity's field, which works only because that field is not private
   * and this class sits in the same package; being public and static, other injectors can reuse
   * it.
   */
  public static void injectSharedPreferencesHelper(
      OnboardingActivity instance, UserSettings sharedPreferencesHelper) {
    instance.sharedPreferencesHelper = sharedPreferencesHelper;
  }

  /**
   * The order matters where layers touch the same field name: the base-level writes run first and
   * the activity's own field is written last, so it ends up holding the value from the final get()
   * call.
   */
  @Override
  public void injectMembers(OnboardingActivity instance) {
    // Calls resolve to com.talteto.ixlmath.application.BaseActivityMembersInjector through the
    // import and set the fields shared by every activity, one provider per field.
    BaseActivityMembersInjector.injectBus(instance, busProvider.get());
    BaseActivityMembersInjector.injectRxApiService(instance, rxApiServiceProvider.get());
    // sharedPreferencesHelperProvider is asked again at the end of this method, so there are two
    // separate get() calls for it.
    BaseActivityMembersInjector.injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
    BaseActivityMembersInjector.injectLoginNetworkController(instance, loginNetworkControllerProvider.get());
    BaseActivityMembersInjector.injectLogoutNetworkController(instance, logoutNetworkControllerProvider.get());
    BaseActivityMembersInjector.injectPicassoHelper(instance, picassoHelperProvider.get());
    BaseActivityMembersInjector.injectDisplayUtil(instance, displayUtilProvider.get());
    BaseActivityMembersInjector.injectGson(instance, gsonProvider.get());
    BaseActivityMembersInjector.injectCompositeSubscription(instance, compositeSubscriptionProvider.get());
    // obveLinControllerProvider is also used for the login-level injector below, with its own
    // get() call; whether both fields hold one object depends on the provider's scope.
    BaseActivityMembersInjector.injectObveLinController(instance, obveLinControllerProvider.get());
    BaseActivityMembersInjector.injectSpoSkillController(instance, spoSkillControllerProvider.get());
    BaseActivityMembersInjector.injectLocalizationUtil(instance, localizationUtilProvider.get());
    BaseActivityMembersInjector.injectCrashlytics(instance, crashlyticsProvider.get());
    BaseActivityMembersInjector.injectSkillProvider(instance, skillProvider.get());
    BaseActivityMembersInjector.injectBitmapsCache(instance, bitmapsCacheProvider.get());
    BaseActivityMembersInjector.injectServerDefinedErrorHelper(instance, serverDefinedErrorHelperProvider.get());
    // Fully qualified because a second class named BaseActivityMembersInjector exists in the login
    // package, and the import already binds the simple name to the application one.
    com.talteto.ixlmath.login.BaseActivityMembersInjector.injectObveLinController(instance, obveLinControllerProvider.get());
    com.talteto.ixlmath.login.BaseActivityMembersInjector.injectLiveMessageProvider(instance, liveMessageProvider.get());
    com.talteto.ixlmath.login.BaseActivityMembersInjector.injectPubSubGeneralProvider(instance, pubSubGeneralProvider.get());
    com.talteto.ixlmath.login.BaseActivityMembersInjector.injectGroupJamViewModelFactory(instance, groupJamViewModelFactoryProvider.get());
    // Fills the field declared on OnboardingActivity itself, using the static helper above rather
    // than a direct assignment.
    injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
  }
}
