/*
 * Writes fifteen dependencies into a DiagnosticStatsFragment, each taken from a Dagger Provider
 * captured when the injector is built through create or the constructor. On every injectMembers
 * call, each provider's get() runs once in a fixed order. The bus and display utility come first,
 * then the eleven fields handled by BaseFragmentMembersInjector, and last the two view-model
 * factories set here. Whether get() returns a shared or a fresh object depends on the provider's
 * binding, not on this class. The static setters are public and write straight into the fragment's
 * fields, so code outside this class can set a single field without a full injector.
 */
package com.talteto.ixlmath.diagnostic;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.talteto.ixlmath.application.DisplayBusMembersInjector;
import com.talteto.ixlmath.application.BaseFragmentMembersInjector;
import com.talteto.ixlmath.application.viewmodel.BottomNavViewModelFactory;
import com.talteto.ixlmath.diagnostic.viewmodel.DiagnosticStatsViewModelFactory;
import com.talteto.ixlmath.obveLin.SkillRepository;
import com.talteto.ixlmath.obveLin.ObveLinController;
import com.talteto.ixlmath.login.LoginManager;
import com.talteto.ixlmath.login.LogoutNetworkController;
import com.talteto.ixlmath.network.ApiRepository;
import com.talteto.ixlmath.network.BrowserLauncher;
import com.talteto.ixlmath.settings.UserSettings;
import com.talteto.ixlmath.util.EventHolderViewModelFactory;
import com.talteto.ixlmath.util.PicassoHelper;
import com.talteto.ixlmath.util.ViewUtils;
import com.squareup.otto.Bus;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * The only instance type this injector accepts is DiagnosticStatsFragment. Bus, display and
 * session fields go through DisplayBusMembersInjector and BaseFragmentMembersInjector. Only the two
 * view-model factories use this class's own static setters.
 */
public final class ApplicationActivityMembersInjector implements MembersInjector {
  /**
   * Supplies the Bus passed to DisplayBusMembersInjector.injectBus.
   */
  private final Provider<Bus> busProvider;

  /**
   * Supplies the ViewUtils passed to injectDisplayUtil.
   */
  private final Provider<ViewUtils> displayUtilProvider;

  /**
   * Supplies the UserSettings passed to injectSharedPreferencesHelper.
   */
  private final Provider<UserSettings> sharedPreferencesHelperProvider;

  private final Provider<LogoutNetworkController> logoutNetworkControllerProvider;

  /**
   * Typed LoginManager but passed to injectLoginNetworkController; that setter decides which field
   * receives it.
   */
  private final Provider<LoginManager> loginNetworkControllerProvider;

  private final Provider<ObveLinController> obveLinControllerProvider;

  /**
   * Supplies the SkillRepository passed to injectSkillProvider.
   */
  private final Provider<SkillRepository> skillProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Supplies the ApiRepository passed to injectRxApiService.
   */
  private final Provider<ApiRepository> rxApiServiceProvider;

  private final Provider<PicassoHelper> picassoHelperProvider;

  /**
   * Supplies the BrowserLauncher passed to injectMobileWebHelper.
   */
  private final Provider<BrowserLauncher> mobileWebHelperProvider;

  /**
   * Supplies the FirebaseCrashlytics instance passed to
   * BaseFragmentMembersInjector.injectCrashlytics.
   */
  private final Provider<FirebaseCrashlytics> crashlyticsProvider;

  private final Provider<BottomNavViewModelFactory> bottomNavigationViewModelFactoryProvider;

  /**
   * Read only by this class's own injectEventHolderViewModelFactory.
   */
  private final Provider<EventHolderViewModelFactory> eventHolderViewModelFactoryProvider;

  /**
   * Read only by this class's own injectStatsViewModelFactory.
   */
  private final Provider<DiagnosticStatsViewModelFactory> statsViewModelFactoryProvider;

  /**
   * Each provider has a distinct type argument, so passing them in the wrong order fails to
   * compile rather than wiring the wrong object.
   */
  public ApplicationActivityMembersInjector(Provider<Bus> busProvider,
      Provider<ViewUtils> displayUtilProvider,
      Provider<UserSettings> sharedPreferencesHelperProvider,
      Provider<LogoutNetworkController> logoutNetworkControllerProvider,
      Provider<LoginManager> loginNetworkControllerProvider,
      Provider<ObveLinController> obveLinControllerProvider,
      Provider<SkillRepository> skillProvider, Provider<Gson> gsonProvider,
      Provider<ApiRepository> rxApiServiceProvider, Provider<PicassoHelper> picassoHelperProvider,
      Provider<BrowserLauncher> mobileWebHelperProvider, Provider<FirebaseCrashlytics> crashlyticsProvider,
      Provider<BottomNavViewModelFactory> bottomNavigationViewModelFactoryProvider,
      Provider<EventHolderViewModelFactory> eventHolderViewModelFactoryProvider,
      Provider<DiagnosticStatsViewModelFactory> statsViewModelFactoryProvider) {
    this.busProvider = busProvider;
    this.displayUtilProvider = displayUtilProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.logoutNetworkControllerProvider = logoutNetworkControllerProvider;
    this.loginNetworkControllerProvider = loginNetworkControllerProvider;
    this.obveLinControllerProvider = obveLinControllerProvider;
    this.skillProvider = skillProvider;
    this.gsonProvider = gsonProvider;
    this.rxApiServiceProvider = rxApiServiceProvider;
    this.picassoHelperProvider = picassoHelperProvider;
    this.mobileWebHelperProvider = mobileWebHelperProvider;
    this.crashlyticsProvider = crashlyticsProvider;
    this.bottomNavigationViewModelFactoryProvider = bottomNavigationViewModelFactoryProvider;
    this.eventHolderViewModelFactoryProvider = eventHolderViewModelFactoryProvider;
    this.statsViewModelFactoryProvider = statsViewModelFactoryProvider;
  }

  /**
   * Returns a new injector typed as the raw MembersInjector interface; the result is the same as
   * calling the constructor.
   */
  public static MembersInjector create(
      Provider<Bus> busProvider, Provider<ViewUtils> displayUtilProvider,
      Provider<UserSettings> sharedPreferencesHelperProvider,
      Provider<LogoutNetworkController> logoutNetworkControllerProvider,
      Provider<LoginManager> loginNetworkControllerProvider,
      Provider<ObveLinController> obveLinControllerProvider,
      Provider<SkillRepository> skillProvider, Provider<Gson> gsonProvider,
      Provider<ApiRepository> rxApiServiceProvider, Provider<PicassoHelper> picassoHelperProvider,
      Provider<BrowserLauncher> mobileWebHelperProvider, Provider<FirebaseCrashlytics> crashlyticsProvider,
      Provider<BottomNavViewModelFactory> bottomNavigationViewModelFactoryProvider,
      Provider<EventHolderViewModelFactory> eventHolderViewModelFactoryProvider,
      Provider<DiagnosticStatsViewModelFactory> statsViewModelFactoryProvider) {
    return new ApplicationActivityMembersInjector(busProvider, displayUtilProvider, sharedPreferencesHelperProvider, logoutNetworkControllerProvider, loginNetworkControllerProvider, obveLinControllerProvider, skillProvider, gsonProvider, rxApiServiceProvider, picassoHelperProvider, mobileWebHelperProvider, crashlyticsProvider, bottomNavigationViewModelFactoryProvider, eventHolderViewModelFactoryProvider, statsViewModelFactoryProvider);
  }

  /**
   * Sets just this one field with no provider involved, for callers that already hold the factory.
   */
  public static void injectEventHolderViewModelFactory(DiagnosticStatsFragment instance,
      EventHolderViewModelFactory eventHolderViewModelFactory) {
    instance.eventHolderViewModelFactory = eventHolderViewModelFactory;
  }

  public static void injectStatsViewModelFactory(DiagnosticStatsFragment instance,
      DiagnosticStatsViewModelFactory statsViewModelFactory) {
    instance.statsViewModelFactory = statsViewModelFactory;
  }

  @Override
  public void injectMembers(Object instance) {
    // Casts first, so any object that is not a DiagnosticStatsFragment throws ClassCastException
    // before any field is written.
    injectMembers((DiagnosticStatsFragment) instance);
  }

  public void injectMembers(DiagnosticStatsFragment instance) {
    // get() is called once per field as its line runs, so a provider that throws stops injection
    // partway, with the earlier fields already set.
    DisplayBusMembersInjector.injectBus(instance, busProvider.get());
    DisplayBusMembersInjector.injectDisplayUtil(instance, displayUtilProvider.get());
    BaseFragmentMembersInjector.injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
    BaseFragmentMembersInjector.injectLogoutNetworkController(instance, logoutNetworkControllerProvider.get());
    BaseFragmentMembersInjector.injectLoginNetworkController(instance, loginNetworkControllerProvider.get());
    BaseFragmentMembersInjector.injectObveLinController(instance, obveLinControllerProvider.get());
    BaseFragmentMembersInjector.injectSkillProvider(instance, skillProvider.get());
    BaseFragmentMembersInjector.injectGson(instance, gsonProvider.get());
    BaseFragmentMembersInjector.injectRxApiService(instance, rxApiServiceProvider.get());
    BaseFragmentMembersInjector.injectPicassoHelper(instance, picassoHelperProvider.get());
    BaseFragmentMembersInjector.injectMobileWebHelper(instance, mobileWebHelperProvider.get());
    BaseFragmentMembersInjector.injectCrashlytics(instance, crashlyticsProvider.get());
    BaseFragmentMembersInjector.injectBottomNavigationViewModelFactory(instance, bottomNavigationViewModelFactoryProvider.get());
    // Written last, after every field reached through the other two injectors.
    injectEventHolderViewModelFactory(instance, eventHolderViewModelFactoryProvider.get());
    injectStatsViewModelFactory(instance, statsViewModelFactoryProvider.get());
  }
}
