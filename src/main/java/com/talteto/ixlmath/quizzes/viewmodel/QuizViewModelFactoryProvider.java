/*
 * Builds a new QuizViewModelFactory on each get call, in two steps. The quiz repository goes
 * through the constructor, and the user settings and skill repository are then set as fields
 * through QuizViewModelMembersInjector's static helpers. The three providers are stored at
 * construction and read only inside get.
 */
package com.talteto.ixlmath.quizzes.viewmodel;

import com.talteto.ixlmath.obveLin.SkillRepository;
import com.talteto.ixlmath.settings.UserSettings;

import javax.inject.Provider;

public final class QuizViewModelFactoryProvider implements Provider<QuizViewModelFactory> {
  private final Provider<QuizRepository> quizRepositoryProvider;

  private final Provider<UserSettings> sharedPreferencesHelperProvider;

  private final Provider<SkillRepository> skillProvider;

  public QuizViewModelFactoryProvider(Provider<QuizRepository> quizRepositoryProvider,
      Provider<UserSettings> sharedPreferencesHelperProvider,
      Provider<SkillRepository> skillProvider) {
    this.quizRepositoryProvider = quizRepositoryProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.skillProvider = skillProvider;
  }

  public static QuizViewModelFactoryProvider create(Provider<QuizRepository> quizRepositoryProvider,
      Provider<UserSettings> sharedPreferencesHelperProvider,
      Provider<SkillRepository> skillProvider) {
    return new QuizViewModelFactoryProvider(quizRepositoryProvider, sharedPreferencesHelperProvider, skillProvider);
  }

  /**
   * Runs only the constructor step. The factory it returns still has its settings and skill fields
   * unset until a caller injects them.
   */
  public static QuizViewModelFactory newInstance(QuizRepository quizRepository) {
    return new QuizViewModelFactory(quizRepository);
  }

  @Override
  public QuizViewModelFactory get() {
    // The constructor must run before the two field assignments, because they need the instance.
    // Callers of get therefore always receive a factory with all three values filled.
    QuizViewModelFactory instance = newInstance(quizRepositoryProvider.get());
    QuizViewModelMembersInjector.injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
    QuizViewModelMembersInjector.injectSkillProvider(instance, skillProvider.get());
    return instance;
  }
}
