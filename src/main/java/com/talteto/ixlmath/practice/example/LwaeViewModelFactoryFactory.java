/*
 * Builds ExampleQuestionViewModelFactory objects for injection. get() creates one through
 * newInstance() and then fills its four fields by calling LwaeViewModelFactoryMembersInjector's
 * static setters, resolving each stored Provider once per call. Every get() therefore returns a
 * new factory with all four fields populated. create() and the constructor only hold the four
 * Providers.
 */
package com.talteto.ixlmath.practice.example;

import com.talteto.ixlmath.settings.UserSettings;
import com.talteto.ixlmath.videotutorials.repository.VideoTutorialRepository;
import controller.PracticeNetworkController;

import javax.inject.Provider;

public final class LwaeViewModelFactoryFactory implements Provider<ExampleQuestionViewModelFactory> {
  private final Provider<UserSettings> sharedPreferencesHelperProvider;

  private final Provider<ExampleQuestionsCache> exampleQuestionsCacheProvider;

  private final Provider<PracticeNetworkController> practiceNetworkControllerProvider;

  private final Provider<VideoTutorialRepository> videoTutorialsRepositoryProvider;

  public LwaeViewModelFactoryFactory(Provider<UserSettings> sharedPreferencesHelperProvider,
      Provider<ExampleQuestionsCache> exampleQuestionsCacheProvider,
      Provider<PracticeNetworkController> practiceNetworkControllerProvider,
      Provider<VideoTutorialRepository> videoTutorialsRepositoryProvider) {
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.exampleQuestionsCacheProvider = exampleQuestionsCacheProvider;
    this.practiceNetworkControllerProvider = practiceNetworkControllerProvider;
    this.videoTutorialsRepositoryProvider = videoTutorialsRepositoryProvider;
  }

  /**
   * Field injection must follow construction because the factory is built with its no-argument
   * constructor. The setter order matches LwaeViewModelFactoryMembersInjector.injectMembers, so
   * both paths call the four Providers in the same sequence.
   */
  @Override
  public ExampleQuestionViewModelFactory get() {
    ExampleQuestionViewModelFactory instance = newInstance();
    LwaeViewModelFactoryMembersInjector.injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
    LwaeViewModelFactoryMembersInjector.injectExampleQuestionsCache(instance, exampleQuestionsCacheProvider.get());
    LwaeViewModelFactoryMembersInjector.injectPracticeNetworkController(instance, practiceNetworkControllerProvider.get());
    LwaeViewModelFactoryMembersInjector.injectVideoTutorialsRepository(instance, videoTutorialsRepositoryProvider.get());
    return instance;
  }

  public static LwaeViewModelFactoryFactory create(
      Provider<UserSettings> sharedPreferencesHelperProvider,
      Provider<ExampleQuestionsCache> exampleQuestionsCacheProvider,
      Provider<PracticeNetworkController> practiceNetworkControllerProvider,
      Provider<VideoTutorialRepository> videoTutorialsRepositoryProvider) {
    return new LwaeViewModelFactoryFactory(sharedPreferencesHelperProvider, exampleQuestionsCacheProvider, practiceNetworkControllerProvider, videoTutorialsRepositoryProvider);
  }

  /**
   * Returns a bare factory with none of its four fields set. Code that uses this instead of get()
   * must inject them itself, for example through LwaeViewModelFactoryMembersInjector.
   */
  public static ExampleQuestionViewModelFactory newInstance() {
    return new ExampleQuestionViewModelFactory();
  }
}
