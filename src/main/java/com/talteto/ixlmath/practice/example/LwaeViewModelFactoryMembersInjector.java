/*
 * Sets the four injectable fields of an ExampleQuestionViewModelFactory that already exists.
 * injectMembers takes one value from each stored Provider and hands it to a static setter, in this
 * order: settings, example-questions cache, practice network controller, then video tutorial
 * repository. LwaeViewModelFactoryFactory uses the same static setters after constructing a
 * factory itself.
 */
package com.talteto.ixlmath.practice.example;

import com.talteto.ixlmath.settings.UserSettings;
import com.talteto.ixlmath.videotutorials.repository.VideoTutorialRepository;
import controller.PracticeNetworkController;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class LwaeViewModelFactoryMembersInjector implements MembersInjector<ExampleQuestionViewModelFactory> {
  private final Provider<UserSettings> sharedPreferencesHelperProvider;

  private final Provider<ExampleQuestionsCache> exampleQuestionsCacheProvider;

  private final Provider<PracticeNetworkController> practiceNetworkControllerProvider;

  private final Provider<VideoTutorialRepository> videoTutorialsRepositoryProvider;

  /**
   * Only stores the Providers; nothing is resolved until injectMembers runs.
   */
  public LwaeViewModelFactoryMembersInjector(
      Provider<UserSettings> sharedPreferencesHelperProvider,
      Provider<ExampleQuestionsCache> exampleQuestionsCacheProvider,
      Provider<PracticeNetworkController> practiceNetworkControllerProvider,
      Provider<VideoTutorialRepository> videoTutorialsRepositoryProvider) {
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.exampleQuestionsCacheProvider = exampleQuestionsCacheProvider;
    this.practiceNetworkControllerProvider = practiceNetworkControllerProvider;
    this.videoTutorialsRepositoryProvider = videoTutorialsRepositoryProvider;
  }

  /**
   * Returns the injector under the MembersInjector interface, forwarding the four Providers
   * unchanged.
   */
  public static MembersInjector<ExampleQuestionViewModelFactory> create(
      Provider<UserSettings> sharedPreferencesHelperProvider,
      Provider<ExampleQuestionsCache> exampleQuestionsCacheProvider,
      Provider<PracticeNetworkController> practiceNetworkControllerProvider,
      Provider<VideoTutorialRepository> videoTutorialsRepositoryProvider) {
    return new LwaeViewModelFactoryMembersInjector(sharedPreferencesHelperProvider, exampleQuestionsCacheProvider, practiceNetworkControllerProvider, videoTutorialsRepositoryProvider);
  }

  /**
   * Each static setter writes one field directly, so the field must be visible in this package.
   * Any value, including null, is accepted.
   */
  public static void injectExampleQuestionsCache(ExampleQuestionViewModelFactory instance,
      ExampleQuestionsCache exampleQuestionsCache) {
    instance.exampleQuestionsCache = exampleQuestionsCache;
  }

  public static void injectPracticeNetworkController(ExampleQuestionViewModelFactory instance,
      PracticeNetworkController practiceNetworkController) {
    instance.practiceNetworkController = practiceNetworkController;
  }

  /**
   * sharedPreferencesHelper is typed UserSettings; the setter name follows the field, not the
   * type.
   */
  public static void injectSharedPreferencesHelper(ExampleQuestionViewModelFactory instance,
      UserSettings sharedPreferencesHelper) {
    instance.sharedPreferencesHelper = sharedPreferencesHelper;
  }

  public static void injectVideoTutorialsRepository(ExampleQuestionViewModelFactory instance,
      VideoTutorialRepository videoTutorialsRepository) {
    instance.videoTutorialsRepository = videoTutorialsRepository;
  }

  /**
   * Overwrites all four fields on every call, so injecting the same factory twice replaces the
   * earlier values with fresh Provider results.
   */
  @Override
  public void injectMembers(ExampleQuestionViewModelFactory instance) {
    injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
    injectExampleQuestionsCache(instance, exampleQuestionsCacheProvider.get());
    injectPracticeNetworkController(instance, practiceNetworkControllerProvider.get());
    injectVideoTutorialsRepository(instance, videoTutorialsRepositoryProvider.get());
  }
}
