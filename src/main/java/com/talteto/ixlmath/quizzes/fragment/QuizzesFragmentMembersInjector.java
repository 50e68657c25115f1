/*
 * Fills the injected fields of a QuizzesFragment from fifteen providers. The constructor and
 * create only keep the providers. Each call to injectMembers then calls get on every provider and
 * passes the result to a setter, so what a field receives is whatever that provider's binding
 * returns at that moment. Fields the fragment shares with other screens are set through the static
 * helpers of DisplayBusMembersInjector and BaseFragmentMembersInjector. Only the last three
 * assignments go through this class's own helpers.
 */
package com.talteto.ixlmath.quizzes.fragment;

import dagger.MembersInjector;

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
import com.talteto.ixlmath.quizzes.viewmodel.QuizRepository;
import com.talteto.ixlmath.settings.UserSettings;
import com.talteto.ixlmath.util.PicassoHelper;
import com.talteto.ixlmath.util.ViewUtils;
import com.squareup.otto.Bus;

import javax.inject.Provider;

/**
 * Implements the raw MembersInjector type, so the interface method takes an Object and the typed
 * overload below does the real work.
 */
public final class QuizzesFragmentMembersInjector implements MembersInjector {
  private final Provider<Bus> busProvider;

  private final Provider<ViewUtils> displayUtilProvider;

  /**
   * One provider serves two fields, the base settings field and the fragment's own
   * sharedPreferenceHelper. It is read twice per injection, once for each field.
   */
  private final Provider<UserSettings> sharedPreferenceHelperAndSharedPreferencesHelperProvider;

  private final Provider<LogoutNetworkController> logoutNetworkControllerProvider;

  private final Provider<LoginManager> loginNetworkControllerProvider;

  private final Provider<ObveLinController> obveLinControllerProvider;

  private final Provider<SkillRepository> skillProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ApiRepository> rxApiServiceProvider;

  private final Provider<PicassoHelper> picassoHelperProvider;

  private final Provider<BrowserLauncher> mobileWebHelperProvider;

  private final Provider<FirebaseCrashlytics> crashlyticsProvider;

  private final Provider<BottomNavViewModelFactory> bottomNavigationViewModelFactoryProvider;

  private final Provider<QuizRepository> quizzesRepositoryProvider;

  private final Provider<QuizHomepageViewModelFactory> quizzesHomeViewModelFactoryProvider;

  /**
   * Only stores the providers and calls get on none of them, so building the injector creates or
   * touches no bound object.
   */
  public QuizzesFragmentMembersInjector(
      Provider<Bus> busProvider,
      Provider<ViewUtils> displayUtilProvider,
      Provider<UserSettings> sharedPreferenceHelperAndSharedPreferencesHelperProvider,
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
      Provider<QuizRepository> quizzesRepositoryProvider,
      Provider<QuizHomepageViewModelFactory> quizzesHomeViewModelFactoryProvider) {
    this.busProvider = busProvider;
    this.displayUtilProvider = displayUtilProvider;
    this.sharedPreferenceHelperAndSharedPreferencesHelperProvider = sharedPreferenceHelperAndSharedPreferencesHelperProvider;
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
    this.quizzesRepositoryProvider = quizzesRepositoryProvider;
    this.quizzesHomeViewModelFactoryProvider = quizzesHomeViewModelFactoryProvider;
  }

  /**
   * Returns the raw MembersInjector type, so a caller holding the result reaches the typed
   * injectMembers overload only by casting. Through the interface it goes through the Object
   * version and its cast.
   */
  public static MembersInjector create(
      Provider<Bus> busProvider,
      Provider<ViewUtils> displayUtilProvider,
      Provider<UserSettings> sharedPreferenceHelperAndSharedPreferencesHelperProvider,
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
      Provider<QuizRepository> quizzesRepositoryProvider,
      Provider<QuizHomepageViewModelFactory> quizzesHomeViewModelFactoryProvider) {
    return new QuizzesFragmentMembersInjector(busProvider, displayUtilProvider, sharedPreferenceHelperAndSharedPreferencesHelperProvider, logoutNetworkControllerProvider, loginNetworkControllerProvider, obveLinControllerProvider, skillProvider, gsonProvider, rxApiServiceProvider, picassoHelperProvider, mobileWebHelperProvider, crashlyticsProvider, bottomNavigationViewModelFactoryProvider, quizzesRepositoryProvider, quizzesHomeViewModelFactoryProvider);
  }

  /**
   * Assigns the fragment field directly with no null check, so a null argument leaves the field
   * null. It is public and static, so it can set this one field without an injector instance.
   */
  public static void injectQuizzesHomeViewModelFactory(QuizzesFragment instance, QuizHomepageViewModelFactory quizzesHomeViewModelFactory) {
    instance.quizzesHomeViewModelFactory = quizzesHomeViewModelFactory;
  }

  public static void injectQuizzesRepository(QuizzesFragment instance,
      QuizRepository quizzesRepository) {
    instance.quizzesRepository = quizzesRepository;
  }

  public static void injectSharedPreferenceHelper(QuizzesFragment instance,
      UserSettings sharedPreferenceHelper) {
    instance.sharedPreferenceHelper = sharedPreferenceHelper;
  }

  /**
   * The cast throws ClassCastException when given anything that is not a QuizzesFragment, before
   * any field is set.
   */
  @Override
  public void injectMembers(Object instance) {
    injectMembers((QuizzesFragment) instance);
  }

  /**
   * Every field is overwritten on each call, so injecting the same fragment twice fetches all
   * fifteen values again. The settings provider is read at the start and again at the end. If its
   * binding is not scoped, the base field and the fragment's own field may hold two different
   * UserSettings objects.
   */
  public void injectMembers(QuizzesFragment instance) {
    // Display and event bus fields come first, followed by the base fragment fields. If any get
    // call throws, every field after it stays unset.
    DisplayBusMembersInjector.injectBus(instance, busProvider.get());
    DisplayBusMembersInjector.injectDisplayUtil(instance, displayUtilProvider.get());
    BaseFragmentMembersInjector.injectSharedPreferencesHelper(instance, sharedPreferenceHelperAndSharedPreferencesHelperProvider.get());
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
    // The quiz-specific fields come last. Their setters live in this class because the fields
    // belong to QuizzesFragment itself.
    injectQuizzesRepository(instance, quizzesRepositoryProvider.get());
    injectQuizzesHomeViewModelFactory(instance, quizzesHomeViewModelFactoryProvider.get());
    injectSharedPreferenceHelper(instance, sharedPreferenceHelperAndSharedPreferencesHelperProvider.get());
  }
}
