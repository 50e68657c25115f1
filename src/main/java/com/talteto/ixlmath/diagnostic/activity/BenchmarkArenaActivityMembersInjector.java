/*
 * Wires every dependency of BenchmarkArenaActivity. The constructor captures twenty-six
 * javax.inject providers, and injectMembers asks each one for a value and stores it on the
 * activity. Sixteen values go through BaseActivityMembersInjector helpers, four through
 * GroupJamMembersInjector, four through AppMembersInjector, and the last two through this class's
 * own static helpers, in that order. The injector keeps only the providers, never the values, so
 * each injectMembers call reads from them again. Building the injector and injecting are separate
 * steps, and nothing on the activity is set until injectMembers runs.
 */
package com.talteto.ixlmath.diagnostic.activity;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.talteto.ixlmath.application.AppMembersInjector;
import com.talteto.ixlmath.application.BaseActivityMembersInjector;
import com.talteto.ixlmath.application.GroupJamMembersInjector;
import com.talteto.ixlmath.diagnostic.viewmodel.DiagnosticApiClient;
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
import com.talteto.ixlmath.practice.network.WebFontLoader;
import com.talteto.ixlmath.practice.webview.WebViewCache;
import com.talteto.ixlmath.customcomponent.calculator.CalculatorWebViewProvider;
import com.talteto.ixlmath.settings.UserSettings;
import com.talteto.ixlmath.util.BitmapCache;
import com.talteto.ixlmath.util.FileStorage;
import com.talteto.ixlmath.util.LocaleEditionManager;
import com.talteto.ixlmath.util.PicassoHelper;
import com.talteto.ixlmath.util.ViewUtils;

import com.squareup.otto.Bus;

import javax.inject.Provider;

import dagger.MembersInjector;
import rx.subscriptions.CompositeSubscription;

/**
 * Implements Dagger's MembersInjector contract for the activity. All twenty-six fields are final
 * and set once in the constructor, so one instance can inject any number of activities.
 */
public final class BenchmarkArenaActivityMembersInjector implements MembersInjector<BenchmarkArenaActivity> {
  /**
   * Feeds the Otto Bus that injectMembers passes to BaseActivityMembersInjector.injectBus, the
   * first assignment made on the activity.
   */
  private final Provider<Bus> busProvider;

  private final Provider<ApiRepository> rxApiServiceProvider;

  private final Provider<UserSettings> sharedPreferencesHelperProvider;

  private final Provider<LoginManager> loginNetworkControllerProvider;

  private final Provider<LogoutNetworkController> logoutNetworkControllerProvider;

  private final Provider<PicassoHelper> picassoHelperProvider;

  private final Provider<ViewUtils> displayUtilProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Supplies the RxJava CompositeSubscription passed to
   * BaseActivityMembersInjector.injectCompositeSubscription.
   */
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

  private final Provider<WebViewCache> webViewCacheProvider;

  private final Provider<CalculatorWebViewProvider> calcWebViewCacheProvider;

  private final Provider<FileStorage> fileUtilProvider;

  private final Provider<WebFontLoader> webFontProvider;

  /**
   * Supplies the DiagnosticApiClient that injectBenchmarkArenaRepository writes into the
   * activity's benchmarkArenaRepository field.
   */
  private final Provider<DiagnosticApiClient> benchmarkArenaRepositoryProvider;

  /**
   * Supplies the DiagnosticViewModel that injectStatsRepository writes into the activity's
   * statsRepository field; it is the last value set during injection.
   */
  private final Provider<DiagnosticViewModel> statsRepositoryProvider;

  /**
   * Only stores the providers. No get() is called here, so nothing is fetched until injectMembers
   * runs. All twenty-six parameter types are distinct, so passing two providers in swapped
   * positions fails to compile rather than wiring the wrong object.
   */
  public BenchmarkArenaActivityMembersInjector(Provider<Bus> busProvider,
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
      Provider<DiagnosticApiClient> benchmarkArenaRepositoryProvider,
      Provider<DiagnosticViewModel> statsRepositoryProvider) {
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
    this.benchmarkArenaRepositoryProvider = benchmarkArenaRepositoryProvider;
    this.statsRepositoryProvider = statsRepositoryProvider;
  }

  /**
   * Static factory that takes the same twenty-six providers in the same order as the constructor.
   * It returns the injector typed as MembersInjector<BenchmarkArenaActivity>, so callers depend
   * only on the interface.
   */
  public static MembersInjector<BenchmarkArenaActivity> create(Provider<Bus> busProvider,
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
      Provider<DiagnosticApiClient> benchmarkArenaRepositoryProvider,
      Provider<DiagnosticViewModel> statsRepositoryProvider) {
    // Forwards every argument unchanged to the constructor. Adding a dependency means extending
    // the field list, the constructor, this factory and injectMembers together.
    return new BenchmarkArenaActivityMembersInjector(busProvider, rxApiServiceProvider, sharedPreferencesHelperProvider, loginNetworkControllerProvider, logoutNetworkControllerProvider, picassoHelperProvider, displayUtilProvider, gsonProvider, compositeSubscriptionProvider, obveLinControllerProvider, spoSkillControllerProvider, localizationUtilProvider, crashlyticsProvider, skillProvider, bitmapsCacheProvider, serverDefinedErrorHelperProvider, liveMessageViewModelFactoryProvider, groupJamViewModelFactoryProvider, groupJamProvider, groupJamRepositoryProvider, webViewCacheProvider, calcWebViewCacheProvider, fileUtilProvider, webFontProvider, benchmarkArenaRepositoryProvider, statsRepositoryProvider);
  }

  /**
   * Fetches one value per provider and assigns it in a fixed sequence: base activity fields, then
   * group jam fields, then app-wide fields, then the two diagnostic fields. No value is checked,
   * so whatever a provider returns, including null, is stored as-is. If a provider's get() throws,
   * every field after it stays unset while the earlier ones keep their new values.
   */
  @Override
  public void injectMembers(BenchmarkArenaActivity instance) {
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
    // These four go through GroupJamMembersInjector. By this point all sixteen base activity
    // fields, such as the bus and crashlytics, are already in place.
    GroupJamMembersInjector.injectLiveMessageViewModelFactory(instance, liveMessageViewModelFactoryProvider.get());
    GroupJamMembersInjector.injectGroupJamViewModelFactory(instance, groupJamViewModelFactoryProvider.get());
    GroupJamMembersInjector.injectGroupJamProvider(instance, groupJamProvider.get());
    GroupJamMembersInjector.injectGroupJamRepository(instance, groupJamRepositoryProvider.get());
    // AppMembersInjector receives the WebViewCache, CalculatorWebViewProvider, FileStorage and
    // WebFontLoader values here, after the group jam fields.
    AppMembersInjector.injectWebViewCache(instance, webViewCacheProvider.get());
    AppMembersInjector.injectCalcWebViewCache(instance, calcWebViewCacheProvider.get());
    AppMembersInjector.injectFileUtil(instance, fileUtilProvider.get());
    AppMembersInjector.injectWebFontProvider(instance, webFontProvider.get());
    // Only these two assignments use helpers defined in this class rather than a shared injector.
    injectBenchmarkArenaRepository(instance, benchmarkArenaRepositoryProvider.get());
    injectStatsRepository(instance, statsRepositoryProvider.get());
  }

  /**
   * Public and static, so the field can be set without building an injector. It writes straight to
   * the activity's field with no null check, which requires that field to be reachable from this
   * package.
   */
  public static void injectBenchmarkArenaRepository(BenchmarkArenaActivity instance,
      DiagnosticApiClient benchmarkArenaRepository) {
    instance.benchmarkArenaRepository = benchmarkArenaRepository;
  }

  /**
   * Same pattern as injectBenchmarkArenaRepository: a direct field write that replaces any value
   * already there if called again.
   */
  public static void injectStatsRepository(BenchmarkArenaActivity instance,
      DiagnosticViewModel statsRepository) {
    instance.statsRepository = statsRepository;
  }
}
