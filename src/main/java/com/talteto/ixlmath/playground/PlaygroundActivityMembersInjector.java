package com.talteto.ixlmath.playground;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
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
import com.talteto.ixlmath.practice.activity.WebActivityInjector;
import com.talteto.ixlmath.practice.network.WebFontLoader;
import com.talteto.ixlmath.practice.webview.WebViewCache;
import com.talteto.ixlmath.settings.UserSettings;
import com.talteto.ixlmath.util.BitmapCache;
import com.talteto.ixlmath.util.FileStorage;
import com.talteto.ixlmath.util.LocaleEditionManager;
import com.talteto.ixlmath.util.PicassoHelper;
import com.talteto.ixlmath.util.ViewUtils;

import com.google.gson.Gson;

import com.squareup.otto.Bus;

import rx.subscriptions.CompositeSubscription;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Fills a PlaygroundActivity's injected fields from twenty-four providers. The constructor or
 * create only captures the providers; injectMembers later calls each and assigns the value through
 * static injectors grouped by owner: first BaseActivityMembersInjector, then
 * GroupJamMembersInjector, then WebActivityInjector, and last this class's own injectDataManager,
 * injectWebViewCache and injectGson. Because providers are stored rather than called up front,
 * each injection receives whatever instance its provider yields at that moment, and the activity
 * must be accepted as the instance parameter of every one of those static injectors.
 */
public final class PlaygroundActivityMembersInjector implements MembersInjector<PlaygroundActivity> {
  /**
   * Each field holds a provider, not a value; the names match the static injector each one feeds
   * rather than the type it yields, e.g. groupJamProvider yields a MidaRoSocketHandler.
   */
  private final Provider<Bus> busProvider;

  private final Provider<ApiRepository> rxApiServiceProvider;

  private final Provider<UserSettings> sharedPreferencesHelperProvider;

  private final Provider<LoginManager> loginNetworkControllerProvider;

  private final Provider<LogoutNetworkController> logoutNetworkControllerProvider;

  private final Provider<PicassoHelper> picassoHelperProvider;

  private final Provider<ViewUtils> displayUtilProvider;

  /**
   * Read twice in injectMembers, once for BaseActivityMembersInjector and once for this class's
   * own gson injection.
   */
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

  private final Provider<MidaRoSocketHandler> groupJamProvider;

  /**
   * Yields a GroupJamViewModel, which injectMembers passes to
   * GroupJamMembersInjector.injectGroupJamRepository.
   */
  private final Provider<GroupJamViewModel> groupJamRepositoryProvider;

  private final Provider<FileStorage> fileUtilProvider;

  /**
   * Read twice in injectMembers, once for WebActivityInjector and once for this class's own
   * webViewCache injection.
   */
  private final Provider<WebViewCache> webViewCacheProvider;

  private final Provider<WebFontLoader> webFontProvider;

  /**
   * Yields the QuestionQueue stored in the activity's dataManager field.
   */
  private final Provider<QuestionQueue> dataManagerProvider;

  /**
   * Every provider type here is distinct, so a misplaced argument fails to compile instead of
   * wiring the wrong dependency.
   */
  public PlaygroundActivityMembersInjector(Provider<Bus> busProvider,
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
      Provider<LiveMessageViewModelFactory> liveMessageViewModelFactoryProvider,
      Provider<GroupJamViewModelFactory> groupJamViewModelFactoryProvider,
      Provider<MidaRoSocketHandler> groupJamProvider,
      Provider<GroupJamViewModel> groupJamRepositoryProvider,
      Provider<FileStorage> fileUtilProvider,
      Provider<WebViewCache> webViewCacheProvider,
      Provider<WebFontLoader> webFontProvider,
      Provider<QuestionQueue> dataManagerProvider) {
    // Only stores references; nothing is null-checked, so a null provider surfaces as a
    // NullPointerException later, when injectMembers calls it.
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
    this.fileUtilProvider = fileUtilProvider;
    this.webViewCacheProvider = webViewCacheProvider;
    this.webFontProvider = webFontProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * Static factory that passes its arguments to the constructor in the same order; it returns the
   * MembersInjector interface, so callers don't depend on this class.
   */
  public static MembersInjector<PlaygroundActivity> create(Provider<Bus> busProvider,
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
      Provider<LiveMessageViewModelFactory> liveMessageViewModelFactoryProvider,
      Provider<GroupJamViewModelFactory> groupJamViewModelFactoryProvider,
      Provider<MidaRoSocketHandler> groupJamProvider,
      Provider<GroupJamViewModel> groupJamRepositoryProvider,
      Provider<FileStorage> fileUtilProvider,
      Provider<WebViewCache> webViewCacheProvider,
      Provider<WebFontLoader> webFontProvider,
      Provider<QuestionQueue> dataManagerProvider) {
    // Argument order must match the constructor exactly; the distinct types make any mismatch a
    // compile error.
    return new PlaygroundActivityMembersInjector(busProvider, rxApiServiceProvider,
        sharedPreferencesHelperProvider, loginNetworkControllerProvider, logoutNetworkControllerProvider, picassoHelperProvider, displayUtilProvider, gsonProvider, compositeSubscriptionProvider, obveLinControllerProvider, spoSkillControllerProvider, localizationUtilProvider, crashlyticsProvider, skillProvider, bitmapsCacheProvider, serverDefinedErrorHelperProvider, liveMessageViewModelFactoryProvider, groupJamViewModelFactoryProvider, groupJamProvider, groupJamRepositoryProvider, fileUtilProvider, webViewCacheProvider, webFontProvider, dataManagerProvider);
  }

  /**
   * Static so other injectors can reuse it; it writes the activity's dataManager field directly,
   * which must be visible from this package, and stores the value as given, null included.
   */
  public static void injectDataManager(PlaygroundActivity instance, QuestionQueue dataManager) {
    instance.dataManager = dataManager;
  }

  /**
   * Writes the activity's gson field; injectMembers also passes a Gson to
   * BaseActivityMembersInjector earlier, and if both reach one field, this later value remains.
   */
  public static void injectGson(PlaygroundActivity instance, Gson gson) {
    instance.gson = gson;
  }

  /**
   * Writes the activity's webViewCache field; WebActivityInjector receives a WebViewCache first,
   * and if both reach one field, this later value remains.
   */
  public static void injectWebViewCache(PlaygroundActivity instance, WebViewCache webViewCache) {
    instance.webViewCache = webViewCache;
  }

  /**
   * Order matters only where two calls write the same field, since later assignments win. Each
   * provider's get runs once per call site, so gson and webViewCache are each requested twice, and
   * an unscoped provider may hand back two distinct instances.
   */
  @Override
  public void injectMembers(PlaygroundActivity instance) {
    // The first sixteen calls fill fields through BaseActivityMembersInjector, beginning with the
    // Bus.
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
    // Next come four values for GroupJamMembersInjector: the two view-model factories, the
    // MidaRoSocketHandler and the GroupJamViewModel.
    GroupJamMembersInjector.injectLiveMessageViewModelFactory(instance, liveMessageViewModelFactoryProvider.get());
    GroupJamMembersInjector.injectGroupJamViewModelFactory(instance, groupJamViewModelFactoryProvider.get());
    GroupJamMembersInjector.injectGroupJamProvider(instance, groupJamProvider.get());
    GroupJamMembersInjector.injectGroupJamRepository(instance, groupJamRepositoryProvider.get());
    // Then WebActivityInjector receives the FileStorage, WebViewCache and WebFontLoader.
    WebActivityInjector.injectFileUtil(instance, fileUtilProvider.get());
    WebActivityInjector.injectWebViewCache(instance, webViewCacheProvider.get());
    WebActivityInjector.injectWebFontProvider(instance, webFontProvider.get());
    // Last come this class's own three fields, beginning with the QuestionQueue.
    injectDataManager(instance, dataManagerProvider.get());
    // A second get on webViewCacheProvider, separate from the one handed to WebActivityInjector
    // above.
    injectWebViewCache(instance, webViewCacheProvider.get());
    // A second get on gsonProvider, separate from the one handed to BaseActivityMembersInjector
    // above.
    injectGson(instance, gsonProvider.get());
  }
}
