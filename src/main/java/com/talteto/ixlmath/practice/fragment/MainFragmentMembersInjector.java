/*
 * Fills the dependency fields of a PracticeFragment for Dagger. Fourteen providers are captured
 * once, through the constructor or the static create factory. Each call to injectMembers asks
 * every provider for a value and hands it to a setter. Most fields are written through static
 * helpers of DisplayBusMembersInjector and BaseFragmentMembersInjector; only the view model
 * factory is written by this class's own helper. The injector keeps no state beyond the providers,
 * so one instance can inject many fragments; whether those fragments share objects depends on how
 * each provider is bound.
 */
package com.talteto.ixlmath.practice.fragment;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.talteto.ixlmath.application.BaseFragmentMembersInjector;
import com.talteto.ixlmath.application.DisplayBusMembersInjector;
import com.talteto.ixlmath.application.viewmodel.BottomNavViewModelFactory;
import com.talteto.ixlmath.obveLin.ObveLinController;
import com.talteto.ixlmath.obveLin.SkillRepository;
import com.talteto.ixlmath.login.LoginManager;
import com.talteto.ixlmath.login.LogoutNetworkController;
import com.talteto.ixlmath.network.ApiRepository;
import com.talteto.ixlmath.network.BrowserLauncher;
import com.talteto.ixlmath.practice.InspectorViewModelFactory;
import com.talteto.ixlmath.settings.UserSettings;
import com.talteto.ixlmath.util.PicassoHelper;
import com.talteto.ixlmath.util.ViewUtils;
import com.squareup.otto.Bus;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Implements the raw MembersInjector type, so callers that hold it through that interface reach
 * the Object overload below.
 */
public final class MainFragmentMembersInjector implements MembersInjector {
  /**
   * Each provider field is final and set once in the constructor. Its type alone decides which
   * fragment field it feeds in injectMembers.
   */
  private final Provider<Bus> busProvider;

  private final Provider<ViewUtils> displayUtilProvider;

  private final Provider<UserSettings> sharedPreferencesHelperProvider;

  private final Provider<LogoutNetworkController> logoutNetworkControllerProvider;

  /**
   * Holds LoginManager values, which injectMembers passes to injectLoginNetworkController.
   */
  private final Provider<LoginManager> loginNetworkControllerProvider;

  private final Provider<ObveLinController> obveLinControllerProvider;

  private final Provider<SkillRepository> skillProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ApiRepository> rxApiServiceProvider;

  private final Provider<PicassoHelper> picassoHelperProvider;

  private final Provider<BrowserLauncher> mobileWebHelperProvider;

  private final Provider<FirebaseCrashlytics> crashlyticsProvider;

  private final Provider<BottomNavViewModelFactory> bottomNavigationViewModelFactoryProvider;

  private final Provider<InspectorViewModelFactory> viewModelFactoryProvider;

  /**
   * Stores the providers without calling them, so nothing is obtained until injectMembers runs.
   * The argument order is the same as in create.
   */
  public MainFragmentMembersInjector(Provider<Bus> busProvider,
      Provider<ViewUtils> displayUtilProvider,
      Provider<UserSettings> sharedPreferencesHelperProvider,
      Provider<LogoutNetworkController> logoutNetworkControllerProvider,
      Provider<LoginManager> loginNetworkControllerProvider,
      Provider<ObveLinController> obveLinControllerProvider,
      Provider<SkillRepository> skillProvider, Provider<Gson> gsonProvider,
      Provider<ApiRepository> rxApiServiceProvider,
      Provider<PicassoHelper> picassoHelperProvider,
      Provider<BrowserLauncher> mobileWebHelperProvider,
      Provider<FirebaseCrashlytics> crashlyticsProvider,
      Provider<BottomNavViewModelFactory> bottomNavigationViewModelFactoryProvider,
      Provider<InspectorViewModelFactory> viewModelFactoryProvider) {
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
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static factory returning the raw interface type. It only forwards its arguments, in the same
   * order, to the constructor.
   */
  public static MembersInjector create(Provider<Bus> busProvider,
      Provider<ViewUtils> displayUtilProvider,
      Provider<UserSettings> sharedPreferencesHelperProvider,
      Provider<LogoutNetworkController> logoutNetworkControllerProvider,
      Provider<LoginManager> loginNetworkControllerProvider,
      Provider<ObveLinController> obveLinControllerProvider,
      Provider<SkillRepository> skillProvider, Provider<Gson> gsonProvider,
      Provider<ApiRepository> rxApiServiceProvider,
      Provider<PicassoHelper> picassoHelperProvider,
      Provider<BrowserLauncher> mobileWebHelperProvider,
      Provider<FirebaseCrashlytics> crashlyticsProvider,
      Provider<BottomNavViewModelFactory> bottomNavigationViewModelFactoryProvider,
      Provider<InspectorViewModelFactory> viewModelFactoryProvider) {
    return new MainFragmentMembersInjector(busProvider, displayUtilProvider, sharedPreferencesHelperProvider, logoutNetworkControllerProvider, loginNetworkControllerProvider, obveLinControllerProvider, skillProvider, gsonProvider, rxApiServiceProvider, picassoHelperProvider, mobileWebHelperProvider, crashlyticsProvider, bottomNavigationViewModelFactoryProvider, viewModelFactoryProvider);
  }

  /**
   * Assigns the field directly, so viewModelFactory must stay visible from this package. Being
   * static, it can also set a value obtained elsewhere, with no injector instance.
   */
  public static void injectViewModelFactory(PracticeFragment instance,
      InspectorViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * The cast is unchecked, so passing anything that is not a PracticeFragment throws
   * ClassCastException before any field is set.
   */
  @Override
  public void injectMembers(Object instance) {
    injectMembers((PracticeFragment) instance);
  }

  /**
   * Calls get on every provider exactly once per injection, in the order listed. If a provider
   * throws, the fields before it are already assigned and the ones after it stay unset.
   */
  public void injectMembers(PracticeFragment instance) {
    // The bus and display utility are set first, through DisplayBusMembersInjector, before the
    // BaseFragmentMembersInjector group.
    DisplayBusMembersInjector.injectBus(instance, busProvider.get());
    DisplayBusMembersInjector.injectDisplayUtil(instance, displayUtilProvider.get());
    BaseFragmentMembersInjector.injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
    BaseFragmentMembersInjector.injectLogoutNetworkController(instance, logoutNetworkControllerProvider.get());
    // The LoginManager value goes into the setter named for a login network controller; the
    // parameter type must accept LoginManager for this to compile.
    BaseFragmentMembersInjector.injectLoginNetworkController(instance, loginNetworkControllerProvider.get());
    BaseFragmentMembersInjector.injectObveLinController(instance, obveLinControllerProvider.get());
    BaseFragmentMembersInjector.injectSkillProvider(instance, skillProvider.get());
    BaseFragmentMembersInjector.injectGson(instance, gsonProvider.get());
    BaseFragmentMembersInjector.injectRxApiService(instance, rxApiServiceProvider.get());
    BaseFragmentMembersInjector.injectPicassoHelper(instance, picassoHelperProvider.get());
    BaseFragmentMembersInjector.injectMobileWebHelper(instance, mobileWebHelperProvider.get());
    BaseFragmentMembersInjector.injectCrashlytics(instance, crashlyticsProvider.get());
    BaseFragmentMembersInjector.injectBottomNavigationViewModelFactory(instance, bottomNavigationViewModelFactoryProvider.get());
    // The last step is the only field this class writes itself, through injectViewModelFactory
    // above.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
