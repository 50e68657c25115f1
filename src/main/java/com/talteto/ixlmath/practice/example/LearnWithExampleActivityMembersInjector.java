/*
 * Fills the injected fields of a LearnWithExampleActivity from twenty-seven Providers, one held
 * per field. The constructor and create() only keep the Providers. No dependency is resolved until
 * injectMembers runs, which calls get() on each Provider once and writes the result into the
 * activity. Assignment runs in a fixed sequence: sixteen fields through
 * BaseActivityMembersInjector, four through GroupJamMembersInjector, four through
 * AppMembersInjector, and finally the activity's own three through the static inject methods of
 * this class. Each of those static methods writes exactly one field and can be called on its own.
 */
package com.talteto.ixlmath.practice.example;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.talteto.ixlmath.application.AppMembersInjector;
import com.talteto.ixlmath.application.BaseActivityMembersInjector;
import com.talteto.ixlmath.application.GroupJamMembersInjector;
import com.talteto.ixlmath.customcomponent.calculator.CalculatorWebViewProvider;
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
import com.talteto.ixlmath.practice.network.WebFontLoader;
import com.talteto.ixlmath.practice.webview.WebViewCache;
import com.talteto.ixlmath.settings.UserSettings;
import com.talteto.ixlmath.util.BitmapCache;
import com.talteto.ixlmath.util.FileStorage;
import com.talteto.ixlmath.util.LocaleEditionManager;
import com.talteto.ixlmath.util.PicassoHelper;
import com.talteto.ixlmath.util.ViewUtils;
import com.squareup.otto.Bus;
import controller.PracticeNetworkController;
import dagger.MembersInjector;
import rx.subscriptions.CompositeSubscription;

import javax.inject.Provider;

public final class LearnWithExampleActivityMembersInjector implements MembersInjector<LearnWithExampleActivity> {
  /**
   * Supplies the Bus; this and the following Provider fields down to
   * serverDefinedErrorHelperProvider, sixteen in all, feed the BaseActivityMembersInjector setters
   * in injectMembers.
   */
  private final Provider<Bus> busProvider;

  private final Provider<ApiRepository> rxApiServiceProvider;

  /**
   * Holds a Provider of UserSettings, handed to injectSharedPreferencesHelper; the field name
   * follows that setter rather than the type it supplies.
   */
  private final Provider<UserSettings> sharedPreferencesHelperProvider;

  /**
   * Provider of LoginManager, handed to injectLoginNetworkController.
   */
  private final Provider<LoginManager> loginNetworkControllerProvider;

  private final Provider<LogoutNetworkController> logoutNetworkControllerProvider;

  private final Provider<PicassoHelper> picassoHelperProvider;

  /**
   * Provider of ViewUtils, handed to injectDisplayUtil.
   */
  private final Provider<ViewUtils> displayUtilProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<CompositeSubscription> compositeSubscriptionProvider;

  private final Provider<ObveLinController> obveLinControllerProvider;

  private final Provider<SpoSkillRepository> spoSkillControllerProvider;

  /**
   * Provider of LocaleEditionManager, handed to injectLocalizationUtil.
   */
  private final Provider<LocaleEditionManager> localizationUtilProvider;

  private final Provider<FirebaseCrashlytics> crashlyticsProvider;

  /**
   * Provider of SkillRepository, passed to injectSkillProvider; the value injected is the
   * repository itself, not a Provider.
   */
  private final Provider<SkillRepository> skillProvider;

  private final Provider<BitmapCache> bitmapsCacheProvider;

  private final Provider<ServerErrorParser> serverDefinedErrorHelperProvider;

  /**
   * First of the four Providers that feed GroupJamMembersInjector.
   */
  private final Provider<LiveMessageViewModelFactory> liveMessageViewModelFactoryProvider;

  private final Provider<GroupJamViewModelFactory> groupJamViewModelFactoryProvider;

  /**
   * Supplies a MidaRoSocketHandler, passed to injectGroupJamProvider.
   */
  private final Provider<MidaRoSocketHandler> groupJamProvider;

  /**
   * Supplies a GroupJamViewModel, passed to injectGroupJamRepository.
   */
  private final Provider<GroupJamViewModel> groupJamRepositoryProvider;

  /**
   * First of the four Providers that feed AppMembersInjector.
   */
  private final Provider<WebViewCache> webViewCacheProvider;

  /**
   * Supplies a CalculatorWebViewProvider, passed to injectCalcWebViewCache.
   */
  private final Provider<CalculatorWebViewProvider> calcWebViewCacheProvider;

  private final Provider<FileStorage> fileUtilProvider;

  private final Provider<WebFontLoader> webFontProvider;

  /**
   * These last three Providers feed this class's own static setters for fields declared on
   * LearnWithExampleActivity.
   */
  private final Provider<PracticeNetworkController> practiceNetworkControllerProvider;

  private final Provider<ExampleQuestionsCache> exampleQuestionsCacheProvider;

  /**
   * Supplies the ExampleQuestionViewModelFactory stored in the activity's lwaeViewModelFactory
   * field.
   */
  private final Provider<ExampleQuestionViewModelFactory> lwaeViewModelFactoryProvider;

  /**
   * Stores each Provider without calling get(), so building the injector creates no dependency.
   * Every parameter has a distinct type argument, so passing two arguments in swapped positions
   * fails to compile instead of wiring the wrong object.
   */
  public LearnWithExampleActivityMembersInjector(Provider<Bus> busProvider,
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
      Provider<GroupJamViewModelFactory> groupJamViewModelFactoryProvider,
      Provider<MidaRoSocketHandler> groupJamProvider,
      Provider<GroupJamViewModel> groupJamRepositoryProvider,
      Provider<WebViewCache> webViewCacheProvider,
      Provider<CalculatorWebViewProvider> calcWebViewCacheProvider,
      Provider<FileStorage> fileUtilProvider, Provider<WebFontLoader> webFontProvider,
      Provider<PracticeNetworkController> practiceNetworkControllerProvider,
      Provider<ExampleQuestionsCache> exampleQuestionsCacheProvider,
      Provider<ExampleQuestionViewModelFactory> lwaeViewModelFactoryProvider) {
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
    this.calcWebViewCacheProvider = calcWebViewCacheProvider;
    this.fileUtilProvider = fileUtilProvider;
    this.webFontProvider = webFontProvider;
    this.practiceNetworkControllerProvider = practiceNetworkControllerProvider;
    this.exampleQuestionsCacheProvider = exampleQuestionsCacheProvider;
    this.lwaeViewModelFactoryProvider = lwaeViewModelFactoryProvider;
  }

  /**
   * Static entry point that returns the injector under the MembersInjector interface, forwarding
   * all twenty-seven Providers to the constructor unchanged and in the same order.
   */
  public static MembersInjector<LearnWithExampleActivity> create(Provider<Bus> busProvider,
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
      Provider<GroupJamViewModelFactory> groupJamViewModelFactoryProvider,
      Provider<MidaRoSocketHandler> groupJamProvider,
      Provider<GroupJamViewModel> groupJamRepositoryProvider,
      Provider<WebViewCache> webViewCacheProvider,
      Provider<CalculatorWebViewProvider> calcWebViewCacheProvider,
      Provider<FileStorage> fileUtilProvider, Provider<WebFontLoader> webFontProvider,
      Provider<PracticeNetworkController> practiceNetworkControllerProvider,
      Provider<ExampleQuestionsCache> exampleQuestionsCacheProvider,
      Provider<ExampleQuestionViewModelFactory> lwaeViewModelFactoryProvider) {
    return new LearnWithExampleActivityMembersInjector(busProvider, rxApiServiceProvider, sharedPreferencesHelperProvider, loginNetworkControllerProvider, logoutNetworkControllerProvider, picassoHelperProvider, displayUtilProvider, gsonProvider, compositeSubscriptionProvider, obveLinControllerProvider, spoSkillControllerProvider, localizationUtilProvider, crashlyticsProvider, skillProvider, bitmapsCacheProvider, serverDefinedErrorHelperProvider, liveMessageViewModelFactoryProvider, groupJamViewModelFactoryProvider, groupJamProvider, groupJamRepositoryProvider, webViewCacheProvider, calcWebViewCacheProvider, fileUtilProvider, webFontProvider, practiceNetworkControllerProvider, exampleQuestionsCacheProvider, lwaeViewModelFactoryProvider);
  }

  /**
   * Assigns the field directly, so LearnWithExampleActivity.exampleQuestionsCache must not be
   * private for this same-package access to compile. No null check is made, and only this one
   * field is touched.
   */
  public static void injectExampleQuestionsCache(LearnWithExampleActivity instance,
      ExampleQuestionsCache exampleQuestionsCache) {
    instance.exampleQuestionsCache = exampleQuestionsCache;
  }

  /**
   * Direct assignment of the activity's lwaeViewModelFactory field. Any value, null included, is
   * stored as given.
   */
  public static void injectLwaeViewModelFactory(LearnWithExampleActivity instance,
      ExampleQuestionViewModelFactory lwaeViewModelFactory) {
    instance.lwaeViewModelFactory = lwaeViewModelFactory;
  }

  /**
   * Direct assignment of the activity's practiceNetworkController field. Like the other two
   * setters, it leaves every other field as it was.
   */
  public static void injectPracticeNetworkController(LearnWithExampleActivity instance,
      PracticeNetworkController practiceNetworkController) {
    instance.practiceNetworkController = practiceNetworkController;
  }

  /**
   * Each Provider's get() runs exactly once per call, in the order written. Whether two injections
   * share an object depends on the Provider bound: one such as ExampleQuestionsCacheFactory
   * creates a new object every time. Calling this again overwrites all twenty-seven fields with
   * fresh results.
   */
  @Override
  public void injectMembers(LearnWithExampleActivity instance) {
    // If any get() or setter throws, injection stops at that point, and every later field,
    // including the activity's own three, stays unset.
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
    // injectGroupJamProvider receives a MidaRoSocketHandler and injectGroupJamRepository a
    // GroupJamViewModel, taken from the correspondingly named Provider fields.
    GroupJamMembersInjector.injectLiveMessageViewModelFactory(instance, liveMessageViewModelFactoryProvider.get());
    GroupJamMembersInjector.injectGroupJamViewModelFactory(instance, groupJamViewModelFactoryProvider.get());
    GroupJamMembersInjector.injectGroupJamProvider(instance, groupJamProvider.get());
    GroupJamMembersInjector.injectGroupJamRepository(instance, groupJamRepositoryProvider.get());
    // Four fields go through AppMembersInjector; among them, the CalculatorWebViewProvider
    // instance is passed to injectCalcWebViewCache.
    AppMembersInjector.injectWebViewCache(instance, webViewCacheProvider.get());
    AppMembersInjector.injectCalcWebViewCache(instance, calcWebViewCacheProvider.get());
    AppMembersInjector.injectFileUtil(instance, fileUtilProvider.get());
    AppMembersInjector.injectWebFontProvider(instance, webFontProvider.get());
    // The activity's own fields are set last, through the static methods above, so they are the
    // final assignments of each injection.
    injectPracticeNetworkController(instance, practiceNetworkControllerProvider.get());
    injectExampleQuestionsCache(instance, exampleQuestionsCacheProvider.get());
    injectLwaeViewModelFactory(instance, lwaeViewModelFactoryProvider.get());
  }
}
