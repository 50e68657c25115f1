/*
 * Fills the dependency fields of a SkillSummaryActivity from a set of javax.inject providers, in
 * the Dagger MembersInjector style. The constructor, or the static create factory, captures one
 * provider per dependency. injectMembers then takes a value from each provider and hands it to
 * three groups of setters: the BaseActivityMembersInjector statics, the GroupJamMembersInjector
 * statics, and this class's own statics for fields declared on SkillSummaryActivity. Providers are
 * queried at injection time rather than at construction, so each injectMembers call receives fresh
 * or shared instances depending on how each provider scopes them.
 */
package com.talteto.ixlmath.practice.activity;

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
import com.talteto.ixlmath.util.AppRatingPrompter;
import com.talteto.ixlmath.util.BitmapCache;
import com.talteto.ixlmath.util.LocaleEditionManager;
import com.talteto.ixlmath.util.PicassoHelper;
import com.talteto.ixlmath.util.ViewUtils;

import com.squareup.otto.Bus;

import javax.inject.Provider;

import dagger.MembersInjector;

import rx.subscriptions.CompositeSubscription;

/**
 * Holds no state besides its final providers, so one injector instance can be reused to inject any
 * number of activities.
 */
public final class SkillSummaryActivityMembersInjector implements MembersInjector {
  /**
   * One provider per dependency; none of them is called until injectMembers runs.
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

  private final Provider<LiveMessageViewModelFactory> liveMessageViewModelFactoryProvider;

  private final Provider<GroupJamViewModelFactory> groupJamViewModelFactoryProvider;

  /**
   * Despite its name, this provider yields a MidaRoSocketHandler, which is passed to
   * injectGroupJamProvider; the declared type, not the field name, decides what is passed.
   */
  private final Provider<MidaRoSocketHandler> groupJamProvider;

  /**
   * Despite its name, this provider yields a GroupJamViewModel, which is passed to
   * injectGroupJamRepository.
   */
  private final Provider<GroupJamViewModel> groupJamRepositoryProvider;

  private final Provider<AppRatingPrompter> appRatingHelperProvider;

  private final Provider<InSkillRecsViewModelFactory> inSkillRecommendationsViewModelFactoryProvider;

  /**
   * Only stores each provider and never calls get(), so no dependency is built here; a null
   * provider is not checked and would only fail with a NullPointerException once injectMembers
   * calls get() on it.
   */
  public SkillSummaryActivityMembersInjector(Provider<Bus> busProvider,
      Provider<ApiRepository> rxApiServiceProvider,
      Provider<UserSettings> sharedPreferencesHelperProvider,
      Provider<LoginManager> loginNetworkControllerProvider,
      Provider<LogoutNetworkController> logoutNetworkControllerProvider,
      Provider<PicassoHelper> picassoHelperProvider, Provider<ViewUtils> displayUtilProvider,
      Provider<Gson> gsonProvider, Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<ObveLinController> obveLinControllerProvider,
      Provider<SpoSkillRepository> spoSkillControllerProvider,
      Provider<LocaleEditionManager> localizationUtilProvider,
      Provider<FirebaseCrashlytics> crashlyticsProvider, Provider<SkillRepository> skillProvider,
      Provider<BitmapCache> bitmapsCacheProvider,
      Provider<ServerErrorParser> serverDefinedErrorHelperProvider,
      Provider<LiveMessageViewModelFactory> liveMessageViewModelFactoryProvider,
      Provider<GroupJamViewModelFactory> groupJamViewModelFactoryProvider, Provider<MidaRoSocketHandler> groupJamProvider,
      Provider<GroupJamViewModel> groupJamRepositoryProvider, Provider<AppRatingPrompter> appRatingHelperProvider, Provider<InSkillRecsViewModelFactory> inSkillRecommendationsViewModelFactoryProvider) {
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
    this.appRatingHelperProvider = appRatingHelperProvider;
    this.inSkillRecommendationsViewModelFactoryProvider = inSkillRecommendationsViewModelFactoryProvider;
  }

  /**
   * Static factory that forwards its arguments unchanged, in the same order, to the constructor;
   * the two parameter lists mirror each other, so adding a dependency means extending both
   * signatures and this call.
   */
  public static MembersInjector create(Provider<Bus> busProvider,
      Provider<ApiRepository> rxApiServiceProvider,
      Provider<UserSettings> sharedPreferencesHelperProvider,
      Provider<LoginManager> loginNetworkControllerProvider,
      Provider<LogoutNetworkController> logoutNetworkControllerProvider,
      Provider<PicassoHelper> picassoHelperProvider, Provider<ViewUtils> displayUtilProvider,
      Provider<Gson> gsonProvider, Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<ObveLinController> obveLinControllerProvider,
      Provider<SpoSkillRepository> spoSkillControllerProvider,
      Provider<LocaleEditionManager> localizationUtilProvider,
      Provider<FirebaseCrashlytics> crashlyticsProvider, Provider<SkillRepository> skillProvider,
      Provider<BitmapCache> bitmapsCacheProvider,
      Provider<ServerErrorParser> serverDefinedErrorHelperProvider,
      Provider<LiveMessageViewModelFactory> liveMessageViewModelFactoryProvider, Provider<GroupJamViewModelFactory> groupJamViewModelFactoryProvider,
      Provider<MidaRoSocketHandler> groupJamProvider, Provider<GroupJamViewModel> groupJamRepositoryProvider, Provider<AppRatingPrompter> appRatingHelperProvider, Provider<InSkillRecsViewModelFactory> inSkillRecommendationsViewModelFactoryProvider) {
    return new SkillSummaryActivityMembersInjector(busProvider, rxApiServiceProvider, sharedPreferencesHelperProvider, loginNetworkControllerProvider, logoutNetworkControllerProvider, picassoHelperProvider, displayUtilProvider, gsonProvider, compositeSubscriptionProvider, obveLinControllerProvider, spoSkillControllerProvider, localizationUtilProvider, crashlyticsProvider, skillProvider, bitmapsCacheProvider, serverDefinedErrorHelperProvider, liveMessageViewModelFactoryProvider, groupJamViewModelFactoryProvider, groupJamProvider, groupJamRepositoryProvider, appRatingHelperProvider, inSkillRecommendationsViewModelFactoryProvider);
  }

  /**
   * Untyped entry point required by MembersInjector; the cast means any object that is not a
   * SkillSummaryActivity throws ClassCastException before any field is set.
   */
  @Override
  public void injectMembers(Object instance) {
    injectMembers((SkillSummaryActivity) instance);
  }

  /**
   * Sets fields in a fixed order: sixteen base-activity values first, then four group-jam values,
   * then three values for fields declared on SkillSummaryActivity. Each provider's get() runs just
   * before its setter, so if one throws, the fields set earlier in this method stay set and the
   * later ones keep whatever values they had before.
   */
  public void injectMembers(SkillSummaryActivity instance) {
    // Base dependencies go through BaseActivityMembersInjector's static setters rather than by
    // direct assignment, unlike the three setters at the end of this class.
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
    // obveLinControllerProvider.get() is called a second time here, for the activity's own
    // field. Whether this returns the same object passed to the base activity setter depends on
    // how the provider scopes it.
    injectObveLinController(instance, obveLinControllerProvider.get());
    // These remaining setters are this class's own statics, each a plain assignment to a field on
    // SkillSummaryActivity.
    injectAppRatingHelper(instance, appRatingHelperProvider.get());
    injectInSkillRecommendationsViewModelFactory(instance, inSkillRecommendationsViewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so whatever the provider returned, null
   * included, is stored; being public and static, it can be called without building the full
   * injector.
   */
  public static void injectAppRatingHelper(SkillSummaryActivity instance,
      AppRatingPrompter appRatingHelper) {
    instance.appRatingHelper = appRatingHelper;
  }

  /**
   * Writes SkillSummaryActivity's own obveLinController field, which is separate from the value
   * that BaseActivityMembersInjector.injectObveLinController sets; injectMembers fills both.
   */
  public static void injectObveLinController(SkillSummaryActivity instance,
      ObveLinController obveLinController) {
    instance.obveLinController = obveLinController;
  }

  /**
   * Stores the InSkillRecsViewModelFactory on the activity by plain field assignment, with no
   * validation.
   */
  public static void injectInSkillRecommendationsViewModelFactory(SkillSummaryActivity instance,
      InSkillRecsViewModelFactory inSkillRecommendationsViewModelFactory) {
    instance.inSkillRecommendationsViewModelFactory = inSkillRecommendationsViewModelFactory;
  }
}
