/*
 * Dagger provider that builds LogoutNetworkController instances. get() constructs a controller
 * from the settings and API providers. It then fills the eight injected fields through the static
 * setters of LogoutNetworkControllerMembersInjector, so every call returns a fully wired
 * controller. create() builds the factory itself, and newInstance() performs constructor injection
 * alone.
 */
package com.talteto.ixlmath.login;

import com.talteto.ixlmath.obveLin.ObveLinController;
import com.talteto.ixlmath.obveLin.SkillRepository;
import com.talteto.ixlmath.midaro.MidaRoSocketHandler;
import com.talteto.ixlmath.midaro.viewmodel.GroupJamViewModel;
import com.talteto.ixlmath.livemessage.LiveMessageRepository;
import com.talteto.ixlmath.network.ApiRepository;
import com.talteto.ixlmath.practice.example.ExampleQuestionsCache;
import com.talteto.ixlmath.practice.util.DrawableCache;
import com.talteto.ixlmath.settings.UserSettings;

import javax.inject.Provider;

import notifications.pubsub.NotificationListener;

public final class LogoutNetworkControllerFactory implements Provider<LogoutNetworkController> {
  /**
   * One provider per dependency; none of them is resolved until get() runs.
   */
  private final Provider<ApiRepository> rxApiServiceProvider;

  private final Provider<ObveLinController> obveLinControllerProvider;

  private final Provider<SkillRepository> skillProvider;

  private final Provider<ExampleQuestionsCache> exampleQuestionsCacheProvider;

  private final Provider<DrawableCache> drawableCacheProvider;

  private final Provider<LiveMessageRepository> liveMessageProvider;

  private final Provider<GroupJamViewModel> groupJamRepositoryProvider;

  private final Provider<NotificationListener> pubSubGeneralProvider;

  private final Provider<MidaRoSocketHandler> groupJamProvider;

  private final Provider<UserSettings> sharedPreferencesHelperProvider;

  /**
   * Settings and API come first in the parameter list, followed by the eight field dependencies.
   * The fields are assigned in a different order, but every provider type is distinct, so a mix-up
   * fails to compile.
   */
  public LogoutNetworkControllerFactory(
      Provider<UserSettings> sharedPreferencesHelperProvider,
      Provider<ApiRepository> rxApiServiceProvider,
      Provider<ObveLinController> obveLinControllerProvider,
      Provider<SkillRepository> skillProvider,
      Provider<ExampleQuestionsCache> exampleQuestionsCacheProvider,
      Provider<DrawableCache> drawableCacheProvider,
      Provider<LiveMessageRepository> liveMessageProvider,
      Provider<GroupJamViewModel> groupJamRepositoryProvider,
      Provider<NotificationListener> pubSubGeneralProvider,
      Provider<MidaRoSocketHandler> groupJamProvider) {
    this.rxApiServiceProvider = rxApiServiceProvider;
    this.obveLinControllerProvider = obveLinControllerProvider;
    this.skillProvider = skillProvider;
    this.exampleQuestionsCacheProvider = exampleQuestionsCacheProvider;
    this.drawableCacheProvider = drawableCacheProvider;
    this.liveMessageProvider = liveMessageProvider;
    this.groupJamRepositoryProvider = groupJamRepositoryProvider;
    this.pubSubGeneralProvider = pubSubGeneralProvider;
    this.groupJamProvider = groupJamProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
  }

  @Override
  public LogoutNetworkController get() {
    // The constructor has to run first because the setters need an instance. Every provider is
    // asked again on each get(), so unless a provider is scoped, each controller receives its own
    // dependencies.
    LogoutNetworkController instance = newInstance(sharedPreferencesHelperProvider.get(), rxApiServiceProvider.get());
    // These setter calls must cover every @Inject field of LogoutNetworkController. A field added
    // there without a provider and a setter call here stays null, and logoutAndClearAll then
    // throws partway through.
    LogoutNetworkControllerMembersInjector.injectObveLinController(instance, obveLinControllerProvider.get());
    LogoutNetworkControllerMembersInjector.injectSkillProvider(instance, skillProvider.get());
    LogoutNetworkControllerMembersInjector.injectExampleQuestionsCache(instance, exampleQuestionsCacheProvider.get());
    LogoutNetworkControllerMembersInjector.injectDrawableCache(instance, drawableCacheProvider.get());
    LogoutNetworkControllerMembersInjector.injectLiveMessageProvider(instance, liveMessageProvider.get());
    LogoutNetworkControllerMembersInjector.injectGroupJamRepository(instance, groupJamRepositoryProvider.get());
    LogoutNetworkControllerMembersInjector.injectPubSubGeneralProvider(instance, pubSubGeneralProvider.get());
    LogoutNetworkControllerMembersInjector.injectGroupJamProvider(instance, groupJamProvider.get());
    // The controller is not cached, so a second get() builds a separate one.
    return instance;
  }

  /**
   * Static factory with the same parameter order as the constructor.
   */
  public static LogoutNetworkControllerFactory create(
      Provider<UserSettings> sharedPreferencesHelperProvider,
      Provider<ApiRepository> rxApiServiceProvider,
      Provider<ObveLinController> obveLinControllerProvider,
      Provider<SkillRepository> skillProvider,
      Provider<ExampleQuestionsCache> exampleQuestionsCacheProvider,
      Provider<DrawableCache> drawableCacheProvider,
      Provider<LiveMessageRepository> liveMessageProvider,
      Provider<GroupJamViewModel> groupJamRepositoryProvider,
      Provider<NotificationListener> pubSubGeneralProvider,
      Provider<MidaRoSocketHandler> groupJamProvider) {
    return new LogoutNetworkControllerFactory(sharedPreferencesHelperProvider, rxApiServiceProvider, obveLinControllerProvider, skillProvider, exampleQuestionsCacheProvider, drawableCacheProvider, liveMessageProvider, groupJamRepositoryProvider, pubSubGeneralProvider, groupJamProvider);
  }

  /**
   * Performs constructor injection only, so all eight fields are null until the members injector
   * runs. A logoutAndClearAll call before then sends the server and Google sign-outs and then
   * fails at the first cache call.
   */
  public static LogoutNetworkController newInstance(UserSettings sharedPreferencesHelper, ApiRepository rxApiService) {
    return new LogoutNetworkController(sharedPreferencesHelper, rxApiService);
  }
}
