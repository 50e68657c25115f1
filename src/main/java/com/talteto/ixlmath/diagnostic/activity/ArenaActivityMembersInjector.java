/*
 * Fills the dependency fields of an ArenaActivity from 25 javax.inject providers, implementing
 * Dagger's MembersInjector. The constructor and the static create factory only store the
 * providers, and nothing is resolved until injectMembers runs. injectMembers calls get() on every
 * provider once and hands each value to a static setter in a fixed order. Sixteen go through
 * BaseActivityMembersInjector, four through GroupJamMembersInjector, three through
 * WebActivityInjector, and the last two through this class's own setters, which assign
 * ArenaActivity fields directly. Adding a dependency means adding a field, a constructor and
 * create parameter, an assignment and a setter call, all kept in step.
 */
package com.talteto.ixlmath.diagnostic.activity;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.talteto.ixlmath.application.BaseActivityMembersInjector;
import com.talteto.ixlmath.application.GroupJamMembersInjector;
import com.talteto.ixlmath.diagnostic.viewmodel.ArenaViewModelFactory;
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
import com.talteto.ixlmath.network.BrowserLauncher;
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
import com.squareup.otto.Bus;

import javax.inject.Provider;

import dagger.MembersInjector;
import rx.subscriptions.CompositeSubscription;

public final class ArenaActivityMembersInjector implements MembersInjector<ArenaActivity> {
  private final Provider<Bus> busProvider;

  /**
   * Supplies an ApiRepository, which is handed to injectRxApiService.
   */
  private final Provider<ApiRepository> rxApiServiceProvider;

  private final Provider<UserSettings> sharedPreferencesHelperProvider;

  /**
   * Supplies a LoginManager, which is handed to injectLoginNetworkController.
   */
  private final Provider<LoginManager> loginNetworkControllerProvider;

  private final Provider<LogoutNetworkController> logoutNetworkControllerProvider;

  private final Provider<PicassoHelper> picassoHelperProvider;

  /**
   * Supplies a ViewUtils, which is handed to injectDisplayUtil.
   */
  private final Provider<ViewUtils> displayUtilProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Supplies an RxJava CompositeSubscription; the binding behind this provider decides whether
   * each injection gets a new one or a shared one.
   */
  private final Provider<CompositeSubscription> compositeSubscriptionProvider;

  private final Provider<ObveLinController> obveLinControllerProvider;

  /**
   * Supplies a SpoSkillRepository, which is handed to injectSpoSkillController.
   */
  private final Provider<SpoSkillRepository> spoSkillControllerProvider;

  /**
   * Supplies a LocaleEditionManager, which is handed to injectLocalizationUtil.
   */
  private final Provider<LocaleEditionManager> localizationUtilProvider;

  private final Provider<FirebaseCrashlytics> crashlyticsProvider;

  private final Provider<SkillRepository> skillProvider;

  /**
   * Supplies a BitmapCache, which is handed to injectBitmapsCache.
   */
  private final Provider<BitmapCache> bitmapsCacheProvider;

  /**
   * Supplies a ServerErrorParser, which is handed to injectServerDefinedErrorHelper.
   */
  private final Provider<ServerErrorParser> serverDefinedErrorHelperProvider;

  private final Provider<LiveMessageViewModelFactory> liveMessageViewModelFactoryProvider;

  private final Provider<GroupJamViewModelFactory> groupJamViewModelFactoryProvider;

  private final Provider<MidaRoSocketHandler> groupJamProvider;

  private final Provider<GroupJamViewModel> groupJamRepositoryProvider;

  /**
   * Supplies a FileStorage for WebActivityInjector.injectFileUtil.
   */
  private final Provider<FileStorage> fileUtilProvider;

  private final Provider<WebViewCache> webViewCacheProvider;

  /**
   * Supplies a WebFontLoader for WebActivityInjector.injectWebFontProvider.
   */
  private final Provider<WebFontLoader> webFontProvider;

  /**
   * This provider and mobileWebHelperProvider are the only two whose values go through this
   * class's own setters instead of a shared helper.
   */
  private final Provider<ArenaViewModelFactory> arenaViewModelFactoryProvider;

  /**
   * Supplies a BrowserLauncher, which ends up in the activity's mobileWebHelper field.
   */
  private final Provider<BrowserLauncher> mobileWebHelperProvider;

  public ArenaActivityMembersInjector(Provider<Bus> busProvider,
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
      Provider<GroupJamViewModel> groupJamRepositoryProvider, Provider<FileStorage> fileUtilProvider,
      Provider<WebViewCache> webViewCacheProvider, Provider<WebFontLoader> webFontProvider,
      Provider<ArenaViewModelFactory> arenaViewModelFactoryProvider,
      Provider<BrowserLauncher> mobileWebHelperProvider) {
    // Only stores the providers and calls none of them, so every value is resolved later, when
    // injectMembers runs.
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
    this.arenaViewModelFactoryProvider = arenaViewModelFactoryProvider;
    this.mobileWebHelperProvider = mobileWebHelperProvider;
  }

  public static MembersInjector<ArenaActivity> create(Provider<Bus> busProvider,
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
      Provider<GroupJamViewModel> groupJamRepositoryProvider, Provider<FileStorage> fileUtilProvider,
      Provider<WebViewCache> webViewCacheProvider, Provider<WebFontLoader> webFontProvider,
      Provider<ArenaViewModelFactory> arenaViewModelFactoryProvider,
      Provider<BrowserLauncher> mobileWebHelperProvider) {
    // Passes its 25 arguments straight to the constructor in the same order. Every Provider here
    // has a distinct type argument, so swapping two of them fails to compile instead of wiring a
    // field with the wrong object.
    return new ArenaActivityMembersInjector(busProvider, rxApiServiceProvider,
        sharedPreferencesHelperProvider, loginNetworkControllerProvider,
        logoutNetworkControllerProvider, picassoHelperProvider, displayUtilProvider,
        gsonProvider, compositeSubscriptionProvider, obveLinControllerProvider,
        spoSkillControllerProvider, localizationUtilProvider, crashlyticsProvider, skillProvider,
        bitmapsCacheProvider, serverDefinedErrorHelperProvider,
        liveMessageViewModelFactoryProvider, groupJamViewModelFactoryProvider, groupJamProvider,
        groupJamRepositoryProvider, fileUtilProvider, webViewCacheProvider, webFontProvider,
        arenaViewModelFactoryProvider, mobileWebHelperProvider);
  }

  @Override
  public void injectMembers(ArenaActivity instance) {
    // Each provider's get() runs exactly once per call, in the order below. An unscoped binding
    // therefore yields a fresh object for every activity injected, while a scoped one yields its
    // shared object. If a get() or setter throws, the setters before it have run and the rest have
    // not, leaving the activity partly injected.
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
    // Note the provider types here: groupJamProvider supplies a MidaRoSocketHandler, and
    // groupJamRepositoryProvider supplies a GroupJamViewModel.
    GroupJamMembersInjector.injectLiveMessageViewModelFactory(instance, liveMessageViewModelFactoryProvider.get());
    GroupJamMembersInjector.injectGroupJamViewModelFactory(instance, groupJamViewModelFactoryProvider.get());
    GroupJamMembersInjector.injectGroupJamProvider(instance, groupJamProvider.get());
    GroupJamMembersInjector.injectGroupJamRepository(instance, groupJamRepositoryProvider.get());
    // Web values go through WebActivityInjector's static setters, which accept an ArenaActivity
    // just as the base and group-jam setters above do.
    WebActivityInjector.injectFileUtil(instance, fileUtilProvider.get());
    WebActivityInjector.injectWebViewCache(instance, webViewCacheProvider.get());
    WebActivityInjector.injectWebFontProvider(instance, webFontProvider.get());
    // Only these last two assignments are made by this class itself.
    injectArenaViewModelFactory(instance, arenaViewModelFactoryProvider.get());
    injectMobileWebHelper(instance, mobileWebHelperProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so arenaViewModelFactory must be at least
   * package-visible in ArenaActivity, which shares this package. A null argument leaves the field
   * null.
   */
  public static void injectArenaViewModelFactory(ArenaActivity instance,
      ArenaViewModelFactory arenaViewModelFactory) {
    instance.arenaViewModelFactory = arenaViewModelFactory;
  }

  /**
   * Follows the same rule as injectArenaViewModelFactory: a direct write of the BrowserLauncher to
   * the activity's mobileWebHelper field, with no null check.
   */
  public static void injectMobileWebHelper(ArenaActivity instance, BrowserLauncher mobileWebHelper) {
    instance.mobileWebHelper = mobileWebHelper;
  }
}
