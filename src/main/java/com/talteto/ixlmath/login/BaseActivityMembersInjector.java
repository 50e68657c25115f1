/*
 * Injects dependencies into a BaseLoginActivity. Nineteen Provider fields are set once through the
 * constructor or create, and each is asked for a value every time injectMembers runs; that value
 * is written into a field of the activity. Sixteen values go through static setters of the
 * application package's BaseActivityMembersInjector, which shares this class's simple name, and
 * four more go through this class's own static setters. The delegated setters always run first and
 * the local ones last. obveLinControllerProvider is called twice per injection, once for each
 * setter class.
 */
package com.talteto.ixlmath.login;

import dagger.MembersInjector;

import androidx.databinding.ViewDataBinding;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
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

import javax.inject.Provider;

import notifications.pubsub.NotificationListener;
import rx.subscriptions.CompositeSubscription;

public final class BaseActivityMembersInjector implements MembersInjector {
  /**
   * No provider is called before injectMembers, and no returned value is kept here, so each
   * injection gets whatever its provider yields at that moment, whether fresh or shared.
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
   * The activity's liveMessageProvider field receives the LiveMessageRepository this provider
   * returns, not the provider itself; the same holds for pubSubGeneralProvider below.
   */
  private final Provider<LiveMessageRepository> liveMessageProvider;

  private final Provider<NotificationListener> pubSubGeneralProvider;

  private final Provider<GroupJamViewModelFactory> groupJamViewModelFactoryProvider;

  /**
   * Stores references only and calls no provider, so building the injector touches nothing in the
   * graph. A null argument is accepted here and fails with a NullPointerException only when
   * injectMembers calls get() on it.
   */
  public BaseActivityMembersInjector(Provider<Bus> busProvider,
      Provider<ApiRepository> rxApiServiceProvider,
      Provider<UserSettings> sharedPreferencesHelperProvider,
      Provider<LoginManager> loginNetworkControllerProvider,
      Provider<LogoutNetworkController> logoutNetworkControllerProvider,
      Provider<PicassoHelper> picassoHelperProvider, Provider<ViewUtils> displayUtilProvider,
      Provider<Gson> gsonProvider, Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<ObveLinController> obveLinControllerProvider,
      Provider<SpoSkillRepository> spoSkillControllerProvider,
      Provider<LocaleEditionManager> localizationUtilProvider,
      Provider<FirebaseCrashlytics> crashlyticsProvider, Provider<SkillRepository> skillProvider, Provider<BitmapCache> bitmapsCacheProvider,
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
   * Forwards all 19 providers to the constructor in the same order. Every Provider here has a
   * different element type, so swapping two arguments is a compile error rather than a silent
   * miswiring; this holds only while the types stay distinct.
   */
  public static <T extends ViewDataBinding> MembersInjector create(
      Provider<Bus> busProvider, Provider<ApiRepository> rxApiServiceProvider,
      Provider<UserSettings> sharedPreferencesHelperProvider,
      Provider<LoginManager> loginNetworkControllerProvider,
      Provider<LogoutNetworkController> logoutNetworkControllerProvider,
      Provider<PicassoHelper> picassoHelperProvider, Provider<ViewUtils> displayUtilProvider,
      Provider<Gson> gsonProvider, Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<ObveLinController> obveLinControllerProvider,
      Provider<SpoSkillRepository> spoSkillControllerProvider,
      Provider<LocaleEditionManager> localizationUtilProvider,
      Provider<FirebaseCrashlytics> crashlyticsProvider, Provider<SkillRepository> skillProvider, Provider<BitmapCache> bitmapsCacheProvider,
      Provider<ServerErrorParser> serverDefinedErrorHelperProvider,
      Provider<LiveMessageRepository> liveMessageProvider,
      Provider<NotificationListener> pubSubGeneralProvider,
      Provider<GroupJamViewModelFactory> groupJamViewModelFactoryProvider) {
    // The constructor is public as well, and create adds no checks or caching of its own.
    return new BaseActivityMembersInjector(busProvider, rxApiServiceProvider, sharedPreferencesHelperProvider, loginNetworkControllerProvider, logoutNetworkControllerProvider, picassoHelperProvider, displayUtilProvider, gsonProvider, compositeSubscriptionProvider, obveLinControllerProvider, spoSkillControllerProvider, localizationUtilProvider, crashlyticsProvider, skillProvider, bitmapsCacheProvider, serverDefinedErrorHelperProvider, liveMessageProvider, pubSubGeneralProvider, groupJamViewModelFactoryProvider);
  }

  /**
   * Sets obveLinController as seen through BaseLoginActivity. injectMembers also hands a
   * ObveLinController to AppActivityMembersInjector, so both setters run on every injection.
   */
  public static <T extends ViewDataBinding> void injectObveLinController(
      BaseLoginActivity instance, ObveLinController obveLinController) {
    instance.obveLinController = obveLinController;
  }

  /**
   * Like the other local setters, this is a static plain field write with no checks, callable
   * without an injector instance. It needs the target field to be accessible from this package,
   * and it overwrites any earlier value.
   */
  public static <T extends ViewDataBinding> void injectGroupJamViewModelFactory(
      BaseLoginActivity instance, GroupJamViewModelFactory groupJamViewModelFactory) {
    instance.groupJamViewModelFactory = groupJamViewModelFactory;
  }

  public static <T extends ViewDataBinding> void injectLiveMessageProvider(
      BaseLoginActivity instance, LiveMessageRepository liveMessageProvider) {
    instance.liveMessageProvider = liveMessageProvider;
  }

  public static <T extends ViewDataBinding> void injectPubSubGeneralProvider(
      BaseLoginActivity instance, NotificationListener pubSubGeneralProvider) {
    instance.pubSubGeneralProvider = pubSubGeneralProvider;
  }

  /**
   * Entry point for the raw MembersInjector contract; an argument that is not a BaseLoginActivity
   * fails with a ClassCastException before any provider is called.
   */
  @Override
  public void injectMembers(Object instance) {
    injectMembers((BaseLoginActivity) instance);
  }

  /**
   * Runs twenty setter calls in a fixed sequence. If a provider throws partway, the calls after it
   * never run and the activity is left partly injected, because the earlier setters have already
   * written their fields.
   */
  public void injectMembers(BaseLoginActivity instance) {
    // Fully qualified because the target class has the same simple name as this one; an
    // unqualified call would resolve to this class, which has no injectBus.
    com.talteto.ixlmath.application.BaseActivityMembersInjector.injectBus(instance, busProvider.get());
    com.talteto.ixlmath.application.BaseActivityMembersInjector.injectRxApiService(instance, rxApiServiceProvider.get());
    com.talteto.ixlmath.application.BaseActivityMembersInjector.injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
    com.talteto.ixlmath.application.BaseActivityMembersInjector.injectLoginNetworkController(instance, loginNetworkControllerProvider.get());
    com.talteto.ixlmath.application.BaseActivityMembersInjector.injectLogoutNetworkController(instance, logoutNetworkControllerProvider.get());
    com.talteto.ixlmath.application.BaseActivityMembersInjector.injectPicassoHelper(instance, picassoHelperProvider.get());
    com.talteto.ixlmath.application.BaseActivityMembersInjector.injectDisplayUtil(instance, displayUtilProvider.get());
    com.talteto.ixlmath.application.BaseActivityMembersInjector.injectGson(instance, gsonProvider.get());
    com.talteto.ixlmath.application.BaseActivityMembersInjector.injectCompositeSubscription(instance, compositeSubscriptionProvider.get());
    // First of the two obveLinControllerProvider calls in this method; this value goes to the
    // application-package setter.
    com.talteto.ixlmath.application.BaseActivityMembersInjector.injectObveLinController(instance, obveLinControllerProvider.get());
    com.talteto.ixlmath.application.BaseActivityMembersInjector.injectSpoSkillController(instance, spoSkillControllerProvider.get());
    com.talteto.ixlmath.application.BaseActivityMembersInjector.injectLocalizationUtil(instance, localizationUtilProvider.get());
    com.talteto.ixlmath.application.BaseActivityMembersInjector.injectCrashlytics(instance, crashlyticsProvider.get());
    com.talteto.ixlmath.application.BaseActivityMembersInjector.injectSkillProvider(instance, skillProvider.get());
    com.talteto.ixlmath.application.BaseActivityMembersInjector.injectBitmapsCache(instance, bitmapsCacheProvider.get());
    com.talteto.ixlmath.application.BaseActivityMembersInjector.injectServerDefinedErrorHelper(instance, serverDefinedErrorHelperProvider.get());
    // This is a second, independent get() on obveLinControllerProvider. Both setters receive the
    // same object only if that provider returns a shared instance.
    injectObveLinController(instance, obveLinControllerProvider.get());
    // The three remaining local setters write different fields of the activity, so their order
    // among themselves does not change what is stored.
    injectLiveMessageProvider(instance, liveMessageProvider.get());
    injectPubSubGeneralProvider(instance, pubSubGeneralProvider.get());
    // Last write of the injection; once it returns, every field this method touches holds a
    // provider value.
    injectGroupJamViewModelFactory(instance, groupJamViewModelFactoryProvider.get());
  }
}
