/*
 * Dagger members injector for AwardsFragment that fills fifteen fields from fifteen providers.
 * injectMembers splits the work three ways: two fields go through DisplayBusMembersInjector,
 * eleven through BaseFragmentMembersInjector, and the last two, the awards view-model factory and
 * the event-holder factory, through this class's own static setters. Each provider is asked once
 * per injectMembers call, in the order written, so a provider that builds new objects gives each
 * fragment its own instance.
 */
package com.talteto.ixlmath.award;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.talteto.ixlmath.application.BaseFragmentMembersInjector;
import com.talteto.ixlmath.application.DisplayBusMembersInjector;
import com.talteto.ixlmath.application.viewmodel.BottomNavViewModelFactory;
import com.talteto.ixlmath.award.viewmodel.AwardsViewModelFactory;
import com.talteto.ixlmath.obveLin.ObveLinController;
import com.talteto.ixlmath.obveLin.SkillRepository;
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

public final class FragmentMembersInjector implements MembersInjector<AwardsFragment> {
  private final Provider<Bus> busProvider;

  /**
   * Supplies ViewUtils, which reaches the fragment through injectDisplayUtil.
   */
  private final Provider<ViewUtils> displayUtilProvider;

  /**
   * Supplies UserSettings for the field named sharedPreferencesHelper.
   */
  private final Provider<UserSettings> sharedPreferencesHelperProvider;

  private final Provider<LogoutNetworkController> logoutNetworkControllerProvider;

  /**
   * Supplies a LoginManager, which is stored through injectLoginNetworkController.
   */
  private final Provider<LoginManager> loginNetworkControllerProvider;

  private final Provider<ObveLinController> obveLinControllerProvider;

  /**
   * Despite its name this is a Provider of SkillRepository, passed to injectSkillProvider.
   */
  private final Provider<SkillRepository> skillProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Supplies an ApiRepository, which is stored through injectRxApiService.
   */
  private final Provider<ApiRepository> rxApiServiceProvider;

  private final Provider<PicassoHelper> picassoHelperProvider;

  /**
   * Supplies a BrowserLauncher, which is stored through injectMobileWebHelper.
   */
  private final Provider<BrowserLauncher> mobileWebHelperProvider;

  private final Provider<FirebaseCrashlytics> crashlyticsProvider;

  /**
   * Supplies the bottom-navigation view-model factory, which is set by the base-fragment helper.
   */
  private final Provider<BottomNavViewModelFactory> bottomNavigationViewModelFactoryProvider;

  /**
   * Supplies the AwardsViewModelFactory for the fragment's viewModelFactory field.
   */
  private final Provider<AwardsViewModelFactory> viewModelFactoryProvider;

  private final Provider<EventHolderViewModelFactory> eventHolderViewModelFactoryProvider;

  /**
   * Only stores the fifteen providers; no get() runs until injectMembers, so building the injector
   * creates no dependencies.
   */
  public FragmentMembersInjector(
      Provider<Bus> busProvider,
      Provider<ViewUtils> displayUtilProvider,
      Provider<UserSettings> sharedPreferencesHelperProvider,
      Provider<LogoutNetworkController> logoutNetworkControllerProvider,
      Provider<LoginManager> loginNetworkControllerProvider,
      Provider<ObveLinController> obveLinControllerProvider,
      Provider<SkillRepository> skillProvider,
      Provider<Gson> gsonProvider,
      Provider<ApiRepository> rxApiServiceProvider,
      Provider<PicassoHelper> picassoHelperProvider,
      Provider<BrowserLauncher> mobileWebHelperProvider,
      Provider<FirebaseCrashlytics> crashlyticsProvider,
      Provider<BottomNavViewModelFactory> bottomNavigationViewModelFactoryProvider,
      Provider<AwardsViewModelFactory> viewModelFactoryProvider,
      Provider<EventHolderViewModelFactory> eventHolderViewModelFactoryProvider) {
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
    this.eventHolderViewModelFactoryProvider = eventHolderViewModelFactoryProvider;
  }

  /**
   * Static factory with exactly the constructor's arguments, in the same order, returned as the
   * MembersInjector interface.
   */
  public static MembersInjector<AwardsFragment> create(
      Provider<Bus> busProvider,
      Provider<ViewUtils> displayUtilProvider,
      Provider<UserSettings> sharedPreferencesHelperProvider,
      Provider<LogoutNetworkController> logoutNetworkControllerProvider,
      Provider<LoginManager> loginNetworkControllerProvider,
      Provider<ObveLinController> obveLinControllerProvider,
      Provider<SkillRepository> skillProvider,
      Provider<Gson> gsonProvider,
      Provider<ApiRepository> rxApiServiceProvider,
      Provider<PicassoHelper> picassoHelperProvider,
      Provider<BrowserLauncher> mobileWebHelperProvider,
      Provider<FirebaseCrashlytics> crashlyticsProvider,
      Provider<BottomNavViewModelFactory> bottomNavigationViewModelFactoryProvider,
      Provider<AwardsViewModelFactory> viewModelFactoryProvider,
      Provider<EventHolderViewModelFactory> eventHolderViewModelFactoryProvider) {
    return new FragmentMembersInjector(
        busProvider,
        displayUtilProvider,
        sharedPreferencesHelperProvider,
        logoutNetworkControllerProvider,
        loginNetworkControllerProvider,
        obveLinControllerProvider,
        skillProvider,
        gsonProvider,
        rxApiServiceProvider,
        picassoHelperProvider,
        mobileWebHelperProvider,
        crashlyticsProvider,
        bottomNavigationViewModelFactoryProvider,
        viewModelFactoryProvider,
        eventHolderViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AwardsFragment instance) {
    // The bus and ViewUtils are injected first through the display-bus helper, before any
    // base-fragment field.
    DisplayBusMembersInjector.injectBus(instance, busProvider.get());
    DisplayBusMembersInjector.injectDisplayUtil(instance, displayUtilProvider.get());
    // Eleven base-fragment fields follow, each set by BaseFragmentMembersInjector from a fresh
    // get() on its provider.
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
    // The last two fields are not handled by either shared helper, so this class sets them with
    // its own setters.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectEventHolderViewModelFactory(instance, eventHolderViewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, which requires it to be visible from this package.
   */
  public static void injectViewModelFactory(
      AwardsFragment instance, AwardsViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectEventHolderViewModelFactory(
      AwardsFragment instance,
      EventHolderViewModelFactory eventHolderViewModelFactory) {
    instance.eventHolderViewModelFactory = eventHolderViewModelFactory;
  }
}
