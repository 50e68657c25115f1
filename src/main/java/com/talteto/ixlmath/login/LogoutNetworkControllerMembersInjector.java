/*
 * Dagger members injector that fills the eight @Inject fields of an existing
 * LogoutNetworkController. injectMembers resolves each provider once per call and passes the value
 * to the matching static setter. The factory reuses these same setters after constructing the
 * controller, so both paths write the same fields.
 */
package com.talteto.ixlmath.login;

import com.talteto.ixlmath.obveLin.ObveLinController;
import com.talteto.ixlmath.obveLin.SkillRepository;
import com.talteto.ixlmath.midaro.MidaRoSocketHandler;
import com.talteto.ixlmath.midaro.viewmodel.GroupJamViewModel;
import com.talteto.ixlmath.livemessage.LiveMessageRepository;
import com.talteto.ixlmath.practice.example.ExampleQuestionsCache;
import com.talteto.ixlmath.practice.util.DrawableCache;

import javax.inject.Provider;

import dagger.MembersInjector;
import notifications.pubsub.NotificationListener;

public final class LogoutNetworkControllerMembersInjector implements MembersInjector<LogoutNetworkController> {
  private final Provider<ObveLinController> obveLinControllerProvider;

  private final Provider<SkillRepository> skillProvider;

  private final Provider<ExampleQuestionsCache> exampleQuestionsCacheProvider;

  private final Provider<DrawableCache> drawableCacheProvider;

  private final Provider<LiveMessageRepository> liveMessageProvider;

  private final Provider<GroupJamViewModel> groupJamRepositoryProvider;

  private final Provider<NotificationListener> pubSubGeneralProvider;

  private final Provider<MidaRoSocketHandler> groupJamProvider;

  /**
   * There are no settings or API providers here, because those are constructor arguments of an
   * instance that already exists.
   */
  public LogoutNetworkControllerMembersInjector(
      Provider<ObveLinController> obveLinControllerProvider,
      Provider<SkillRepository> skillProvider,
      Provider<ExampleQuestionsCache> exampleQuestionsCacheProvider,
      Provider<DrawableCache> drawableCacheProvider,
      Provider<LiveMessageRepository> liveMessageProvider,
      Provider<GroupJamViewModel> groupJamRepositoryProvider,
      Provider<NotificationListener> pubSubGeneralProvider,
      Provider<MidaRoSocketHandler> groupJamProvider) {
    this.obveLinControllerProvider = obveLinControllerProvider;
    this.skillProvider = skillProvider;
    this.exampleQuestionsCacheProvider = exampleQuestionsCacheProvider;
    this.drawableCacheProvider = drawableCacheProvider;
    this.liveMessageProvider = liveMessageProvider;
    this.groupJamRepositoryProvider = groupJamRepositoryProvider;
    this.pubSubGeneralProvider = pubSubGeneralProvider;
    this.groupJamProvider = groupJamProvider;
  }

  public static MembersInjector<LogoutNetworkController> create(
      Provider<ObveLinController> obveLinControllerProvider,
      Provider<SkillRepository> skillProvider,
      Provider<ExampleQuestionsCache> exampleQuestionsCacheProvider,
      Provider<DrawableCache> drawableCacheProvider,
      Provider<LiveMessageRepository> liveMessageProvider,
      Provider<GroupJamViewModel> groupJamRepositoryProvider,
      Provider<NotificationListener> pubSubGeneralProvider,
      Provider<MidaRoSocketHandler> groupJamProvider) {
    return new LogoutNetworkControllerMembersInjector(obveLinControllerProvider, skillProvider, exampleQuestionsCacheProvider, drawableCacheProvider, liveMessageProvider, groupJamRepositoryProvider, pubSubGeneralProvider, groupJamProvider);
  }

  /**
   * A repeated call replaces every field with fresh provider values and does not check whether the
   * fields were already set.
   */
  @Override
  public void injectMembers(LogoutNetworkController instance) {
    injectObveLinController(instance, obveLinControllerProvider.get());
    injectSkillProvider(instance, skillProvider.get());
    injectExampleQuestionsCache(instance, exampleQuestionsCacheProvider.get());
    injectDrawableCache(instance, drawableCacheProvider.get());
    injectLiveMessageProvider(instance, liveMessageProvider.get());
    injectGroupJamRepository(instance, groupJamRepositoryProvider.get());
    injectPubSubGeneralProvider(instance, pubSubGeneralProvider.get());
    // The two socket handlers set last are the ones logoutAndClearAll disconnects, after it has
    // cleared all caches.
    injectGroupJamProvider(instance, groupJamProvider.get());
  }

  /**
   * The setters assign protected fields directly, which works only because this class shares
   * LogoutNetworkController's package.
   */
  public static void injectObveLinController(LogoutNetworkController instance,
      ObveLinController obveLinController) {
    instance.obveLinController = obveLinController;
  }

  public static void injectSkillProvider(LogoutNetworkController instance,
      SkillRepository skillProvider) {
    instance.skillProvider = skillProvider;
  }

  public static void injectExampleQuestionsCache(LogoutNetworkController instance,
      ExampleQuestionsCache exampleQuestionsCache) {
    instance.exampleQuestionsCache = exampleQuestionsCache;
  }

  public static void injectDrawableCache(LogoutNetworkController instance,
      DrawableCache drawableCache) {
    instance.drawableCache = drawableCache;
  }

  public static void injectLiveMessageProvider(LogoutNetworkController instance,
      LiveMessageRepository liveMessageProvider) {
    instance.liveMessageProvider = liveMessageProvider;
  }

  /**
   * groupJamRepository holds a GroupJamViewModel, while groupJamProvider holds a
   * MidaRoSocketHandler, so match setters by type rather than by name when editing.
   */
  public static void injectGroupJamRepository(LogoutNetworkController instance,
      GroupJamViewModel groupJamRepository) {
    instance.groupJamRepository = groupJamRepository;
  }

  /**
   * pubSubGeneralProvider stores the resolved NotificationListener instance, not a provider.
   */
  public static void injectPubSubGeneralProvider(LogoutNetworkController instance,
      NotificationListener pubSubGeneralProvider) {
    instance.pubSubGeneralProvider = pubSubGeneralProvider;
  }

  public static void injectGroupJamProvider(LogoutNetworkController instance,
      MidaRoSocketHandler groupJamProvider) {
    instance.groupJamProvider = groupJamProvider;
  }
}
