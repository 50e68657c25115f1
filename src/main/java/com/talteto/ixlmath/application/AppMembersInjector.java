/*
 * Fills the injectable fields of a BasePracticeActivity from twenty-four Dagger providers held by
 * one injector instance. The constructor and the create factory only store the providers, and
 * nothing is fetched until injectMembers runs. That method calls get() on each provider once and
 * hands the value to a static setter. Sixteen values go through BaseActivityMembersInjector's
 * setters, four through GroupJamMembersInjector's, and the last four through this class's own
 * setters, which write the activity's fields directly. Because every setter is static, any one
 * field can be set on its own without building an injector.
 */
package com.talteto.ixlmath.application;

import androidx.databinding.ViewDataBinding;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.talteto.ixlmath.obveLin.ObveLinController;
import com.talteto.ixlmath.obveLin.SkillRepository;
import com.talteto.ixlmath.obveLin.SpoSkillRepository;
import com.talteto.ixlmath.midaro.viewmodel.GroupJamViewModel;
import com.talteto.ixlmath.midaro.viewmodel.GroupJamViewModelFactory;
import com.talteto.ixlmath.livemessage.LiveMessageViewModelFactory;
import com.talteto.ixlmath.login.LoginManager;
import com.talteto.ixlmath.login.LogoutNetworkController;
import com.talteto.ixlmath.practice.webview.WebViewCache;
import com.talteto.ixlmath.util.ViewUtils;

import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Implements Dagger's MembersInjector, which fills the fields of an object that already exists;
 * Android creates activities itself rather than through Dagger, so field injection is how they
 * receive these values.
 */
public final class AppMembersInjector implements MembersInjector<BasePracticeActivity> {
  /**
   * This provider and the ones down to serverDefinedErrorHelperProvider feed the matching
   * BaseActivityMembersInjector setters in injectMembers.
   */
  private final Provider<com.squareup.otto.Bus> busProvider;

  private final Provider<com.talteto.ixlmath.network.ApiRepository> rxApiServiceProvider;

  private final Provider<com.talteto.ixlmath.settings.UserSettings> sharedPreferencesHelperProvider;

  private final Provider<LoginManager> loginNetworkControllerProvider;

  private final Provider<LogoutNetworkController> logoutNetworkControllerProvider;

  private final Provider<com.talteto.ixlmath.util.PicassoHelper> picassoHelperProvider;

  private final Provider<ViewUtils> displayUtilProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<rx.subscriptions.CompositeSubscription> compositeSubscriptionProvider;

  private final Provider<ObveLinController> obveLinControllerProvider;

  private final Provider<SpoSkillRepository> spoSkillControllerProvider;

  private final Provider<com.talteto.ixlmath.util.LocaleEditionManager> localizationUtilProvider;

  private final Provider<FirebaseCrashlytics> crashlyticsProvider;

  private final Provider<SkillRepository> skillProvider;

  private final Provider<com.talteto.ixlmath.util.BitmapCache> bitmapsCacheProvider;

  private final Provider<com.talteto.ixlmath.network.ServerErrorParser> serverDefinedErrorHelperProvider;

  /**
   * This provider and the next three feed GroupJamMembersInjector's setters.
   */
  private final Provider<LiveMessageViewModelFactory> liveMessageViewModelFactoryProvider;

  private final Provider<GroupJamViewModelFactory> groupJamViewModelFactoryProvider;

  private final Provider<com.talteto.ixlmath.midaro.MidaRoSocketHandler> groupJamProvider;

  /**
   * groupJamProvider supplies a MidaRoSocketHandler and this one a GroupJamViewModel;
   * injectMembers passes them to injectGroupJamProvider and injectGroupJamRepository respectively.
   */
  private final Provider<GroupJamViewModel> groupJamRepositoryProvider;

  /**
   * This provider and the next three feed the static setters declared further down in this class.
   */
  private final Provider<WebViewCache> webViewCacheProvider;

  private final Provider<com.talteto.ixlmath.customcomponent.calculator.CalculatorWebViewProvider> calcWebViewCacheProvider;

  private final Provider<com.talteto.ixlmath.util.FileStorage> fileUtilProvider;

  private final Provider<com.talteto.ixlmath.practice.network.WebFontLoader> webFontProvider;

  /**
   * Only stores the providers, so no dependency is requested before injectMembers runs.
   */
  public AppMembersInjector(Provider<com.squareup.otto.Bus> busProvider,
      Provider<com.talteto.ixlmath.network.ApiRepository> rxApiServiceProvider,
      Provider<com.talteto.ixlmath.settings.UserSettings> sharedPreferencesHelperProvider,
      Provider<LoginManager> loginNetworkControllerProvider,
      Provider<LogoutNetworkController> logoutNetworkControllerProvider,
      Provider<com.talteto.ixlmath.util.PicassoHelper> picassoHelperProvider,
      Provider<ViewUtils> displayUtilProvider,
      Provider<Gson> gsonProvider,
      Provider<rx.subscriptions.CompositeSubscription> compositeSubscriptionProvider,
      Provider<ObveLinController> obveLinControllerProvider,
      Provider<SpoSkillRepository> spoSkillControllerProvider,
      Provider<com.talteto.ixlmath.util.LocaleEditionManager> localizationUtilProvider,
      Provider<FirebaseCrashlytics> crashlyticsProvider,
      Provider<SkillRepository> skillProvider,
      Provider<com.talteto.ixlmath.util.BitmapCache> bitmapsCacheProvider,
      Provider<com.talteto.ixlmath.network.ServerErrorParser> serverDefinedErrorHelperProvider,
      Provider<LiveMessageViewModelFactory> liveMessageViewModelFactoryProvider,
      Provider<GroupJamViewModelFactory> groupJamViewModelFactoryProvider,
      Provider<com.talteto.ixlmath.midaro.MidaRoSocketHandler> groupJamProvider,
      Provider<GroupJamViewModel> groupJamRepositoryProvider,
      Provider<WebViewCache> webViewCacheProvider,
      Provider<com.talteto.ixlmath.customcomponent.calculator.CalculatorWebViewProvider> calcWebViewCacheProvider,
      Provider<com.talteto.ixlmath.util.FileStorage> fileUtilProvider,
      Provider<com.talteto.ixlmath.practice.network.WebFontLoader> webFontProvider) {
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
  }

  /**
   * Forwards its arguments unchanged and in the same order to the constructor. All twenty-four
   * Provider parameters have distinct type arguments, so swapping two of them fails to compile
   * instead of wiring a field to the wrong object.
   */
  public static <T extends ViewDataBinding> MembersInjector<BasePracticeActivity> create(
      Provider<com.squareup.otto.Bus> busProvider,
      Provider<com.talteto.ixlmath.network.ApiRepository> rxApiServiceProvider,
      Provider<com.talteto.ixlmath.settings.UserSettings> sharedPreferencesHelperProvider,
      Provider<LoginManager> loginNetworkControllerProvider,
      Provider<LogoutNetworkController> logoutNetworkControllerProvider,
      Provider<com.talteto.ixlmath.util.PicassoHelper> picassoHelperProvider,
      Provider<ViewUtils> displayUtilProvider,
      Provider<Gson> gsonProvider,
      Provider<rx.subscriptions.CompositeSubscription> compositeSubscriptionProvider,
      Provider<ObveLinController> obveLinControllerProvider,
      Provider<SpoSkillRepository> spoSkillControllerProvider,
      Provider<com.talteto.ixlmath.util.LocaleEditionManager> localizationUtilProvider,
      Provider<FirebaseCrashlytics> crashlyticsProvider,
      Provider<SkillRepository> skillProvider,
      Provider<com.talteto.ixlmath.util.BitmapCache> bitmapsCacheProvider,
      Provider<com.talteto.ixlmath.network.ServerErrorParser> serverDefinedErrorHelperProvider,
      Provider<LiveMessageViewModelFactory> liveMessageViewModelFactoryProvider,
      Provider<GroupJamViewModelFactory> groupJamViewModelFactoryProvider,
      Provider<com.talteto.ixlmath.midaro.MidaRoSocketHandler> groupJamProvider,
      Provider<GroupJamViewModel> groupJamRepositoryProvider,
      Provider<WebViewCache> webViewCacheProvider,
      Provider<com.talteto.ixlmath.customcomponent.calculator.CalculatorWebViewProvider> calcWebViewCacheProvider,
      Provider<com.talteto.ixlmath.util.FileStorage> fileUtilProvider,
      Provider<com.talteto.ixlmath.practice.network.WebFontLoader> webFontProvider) {
    return new AppMembersInjector(busProvider, rxApiServiceProvider, sharedPreferencesHelperProvider, loginNetworkControllerProvider, logoutNetworkControllerProvider, picassoHelperProvider, displayUtilProvider, gsonProvider, compositeSubscriptionProvider, obveLinControllerProvider, spoSkillControllerProvider, localizationUtilProvider, crashlyticsProvider, skillProvider, bitmapsCacheProvider, serverDefinedErrorHelperProvider, liveMessageViewModelFactoryProvider, groupJamViewModelFactoryProvider, groupJamProvider, groupJamRepositoryProvider, webViewCacheProvider, calcWebViewCacheProvider, fileUtilProvider, webFontProvider);
  }

  /**
   * Writes straight to the activity's field, which therefore has to be visible from this package.
   * injectMembers uses it, and it can also be called alone to set just this one field, the same
   * way this class calls the other injectors' setters.
   */
  public static <T extends ViewDataBinding> void injectCalcWebViewCache(
      BasePracticeActivity instance,
      com.talteto.ixlmath.customcomponent.calculator.CalculatorWebViewProvider calcWebViewCache) {
    instance.calcWebViewCache = calcWebViewCache;
  }

  public static <T extends ViewDataBinding> void injectFileUtil(
      BasePracticeActivity instance, com.talteto.ixlmath.util.FileStorage fileUtil) {
    instance.fileUtil = fileUtil;
  }

  public static <T extends ViewDataBinding> void injectWebFontProvider(
      BasePracticeActivity instance, com.talteto.ixlmath.practice.network.WebFontLoader webFontProvider
      ) {
    instance.webFontProvider = webFontProvider;
  }

  public static <T extends ViewDataBinding> void injectWebViewCache(
      BasePracticeActivity instance, WebViewCache webViewCache) {
    instance.webViewCache = webViewCache;
  }

  /**
   * Each call asks every provider for a value exactly once, so whether two activities receive the
   * same object depends on how that provider is bound. If any get() throws, the fields assigned
   * before it stay set and the ones after it are left untouched.
   */
  @Override
  public void injectMembers(BasePracticeActivity instance) {
    // The base activity fields come first, starting with the event bus and the API service.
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
    // Then the four group-related fields.
    GroupJamMembersInjector.injectLiveMessageViewModelFactory(instance, liveMessageViewModelFactoryProvider.get());
    GroupJamMembersInjector.injectGroupJamViewModelFactory(instance, groupJamViewModelFactoryProvider.get());
    GroupJamMembersInjector.injectGroupJamProvider(instance, groupJamProvider.get());
    GroupJamMembersInjector.injectGroupJamRepository(instance, groupJamRepositoryProvider.get());
    // Last come the fields owned by this class: the web view cache, the calculator web view, the
    // file storage and the web font loader.
    injectWebViewCache(instance, webViewCacheProvider.get());
    injectCalcWebViewCache(instance, calcWebViewCacheProvider.get());
    injectFileUtil(instance, fileUtilProvider.get());
    // Here webFontProvider is the injector's Provider field; get() unwraps it to the
    // WebFontLoader, which is stored on the activity under the same name.
    injectWebFontProvider(instance, webFontProvider.get());
  }
}
